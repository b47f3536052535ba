/*
 * Holds the views of a sign-in day item: a board image, a reward icon, day index and status texts,
 * and an auto-sizing reward count. inflate builds the layout and calls bind. bind looks up the
 * five children by ID in order and passes them, with the ConstraintLayout root, to the
 * constructor.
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
import com.zhang.library.view.XMAutoSizeTextView;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDayBoard;

  @NonNull
  public final ImageFilterView ivRewardIcon;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvDayStatus;

  /**
   * Declared as XMAutoSizeTextView, so the view bind finds under this ID must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final XMAutoSizeTextView tvRewardNum;

  public ItemSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDayBoard, @NonNull ImageFilterView ivRewardIcon,
      @NonNull TextView tvDayIndex, @NonNull TextView tvDayStatus,
      @NonNull XMAutoSizeTextView tvRewardNum) {
    this.rootView = rootView;
    this.ivDayBoard = ivDayBoard;
    this.ivRewardIcon = ivRewardIcon;
    this.tvDayIndex = tvDayIndex;
    this.tvDayStatus = tvDayStatus;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the item detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to inflate; addView does the attaching and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go board, reward icon, day index, status, reward count. If tvDayStatus is missing,
    // id holds R.id.tvDayStatus at the break, and tvRewardNum is never searched.
    missingId: {
      id = R.id.ivDayBoard;
      ImageFilterView ivDayBoard = rootView.findViewById(id);
      if (ivDayBoard == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon;
      ImageFilterView ivRewardIcon = rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvDayIndex;
      TextView tvDayIndex = rootView.findViewById(id);
      if (tvDayIndex == null) {
        break missingId;
      }

      id = R.id.tvDayStatus;
      TextView tvDayStatus = rootView.findViewById(id);
      if (tvDayStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardNum;
      XMAutoSizeTextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      return new ItemSignInBinding((ConstraintLayout) rootView, ivDayBoard, ivRewardIcon,
          tvDayIndex, tvDayStatus, tvRewardNum);
    }
    // Turns the recorded ID into a resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
