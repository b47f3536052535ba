/*
 * Holds the views of the filmstrip prize animation dialog. inflate loads the layout and passes its
 * root to bind, which finds the Lottie filmstrip view and the prize picture by id. The two views
 * and the ConstraintLayout root become final fields, read directly or via getRoot. bind checks the
 * views in order and throws at the first absent one, so no partly filled instance is built.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milatra.conformingwishes.R;

public final class DialogPrizeFilmstripAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivFilmstripAnim;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  public DialogPrizeFilmstripAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivFilmstripAnim, @NonNull ImageFilterView ivPrizePicture) {
    this.rootView = rootView;
    this.ivFilmstripAnim = ivFilmstripAnim;
    this.ivPrizePicture = ivPrizePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeFilmstripAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeFilmstripAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here makes the inflater return the layout root, not parent, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_prize_filmstrip_anim, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeFilmstripAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports. If both views are absent, the message names
      // ivFilmstripAnim; if only the picture is absent, it names ivPrizePicture.
      id = R.id.ivFilmstripAnim;
      LottieAnimationView ivFilmstripAnim = rootView.findViewById(id);
      if (ivFilmstripAnim == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture;
      ImageFilterView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new DialogPrizeFilmstripAnimBinding((ConstraintLayout) rootView, ivFilmstripAnim,
          ivPrizePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
