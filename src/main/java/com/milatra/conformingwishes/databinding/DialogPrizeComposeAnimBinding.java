/*
 * Wraps the prize-compose animation dialog layout and its views. inflate loads the layout and
 * passes its root to bind. bind looks up the picture, the Lottie animation view and three text
 * views by id, then stores them with the ConstraintLayout root in final fields. Callers read views
 * straight from these fields, and the root through getRoot, with no further lookups. bind throws
 * before construction if any view is absent, so a binding built through bind or inflate holds all
 * five views.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milatra.conformingwishes.R;

public final class DialogPrizeComposeAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  @NonNull
  public final LottieAnimationView ivResultAnim;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPrizeName;

  public DialogPrizeComposeAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPrizePicture, @NonNull LottieAnimationView ivResultAnim,
      @NonNull TextView tvFailContent, @NonNull TextView tvOperation,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivPrizePicture = ivPrizePicture;
    this.ivResultAnim = ivResultAnim;
    this.tvFailContent = tvFailContent;
    this.tvOperation = tvOperation;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeComposeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeComposeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching. The inflater still uses parent to
    // build layout params, but returns the layout root rather than parent, and bind needs that
    // root. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_prize_compose_anim, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeComposeAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivPrizePicture;
      ImageFilterView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.ivResultAnim;
      LottieAnimationView ivResultAnim = rootView.findViewById(id);
      if (ivResultAnim == null) {
        break missingId;
      }

      id = R.id.tvFailContent;
      TextView tvFailContent = rootView.findViewById(id);
      if (tvFailContent == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException.
      return new DialogPrizeComposeAnimBinding((ConstraintLayout) rootView, ivPrizePicture,
          ivResultAnim, tvFailContent, tvOperation, tvPrizeName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
