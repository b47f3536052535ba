/*
 * Binds the prize preview dialog layout: an operation image, a self-sizing prize picture and the
 * prize name text. inflate creates the view tree and hands its root to bind. bind resolves each
 * view by id in a fixed order and keeps them, with the ConstraintLayout root, in final fields for
 * callers. A missing id stops bind with an exception naming that id, so an instance is only
 * returned when all three views exist.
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

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class DialogPrizePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivOperation;

  @NonNull
  public final XMAutoHeightImageView ivPrizePicture;

  @NonNull
  public final TextView tvPrizeName;

  public DialogPrizePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivOperation, @NonNull XMAutoHeightImageView ivPrizePicture,
      @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivPrizePicture = ivPrizePicture;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind requires; parent, if given,
    // only shapes the layout params here.
    View root = inflater.inflate(R.layout.dialog_prize_preview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivOperation;
      ImageFilterView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture;
      // findViewById's result is cast to XMAutoHeightImageView by this assignment. A view with
      // this id of another type throws ClassCastException rather than taking the missing-view
      // path.
      XMAutoHeightImageView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogPrizePreviewBinding((ConstraintLayout) rootView, ivOperation,
          ivPrizePicture, tvPrizeName);
    }
    // The break leaves id at the id that failed, so the message names the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
