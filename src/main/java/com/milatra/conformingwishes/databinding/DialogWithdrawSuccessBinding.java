/*
 * Binds the dialog_withdraw_success layout: four ImageFilterViews, two Spaces and four TextViews
 * under a ConstraintLayout root, each kept in a final field. Both inflate overloads create the
 * tree and pass its root to bind, which resolves the ten children by id in field order. If all are
 * found it builds the binding. Otherwise it stops at the first absent id and throws a
 * NullPointerException whose message carries that id's resource name. Once built, the binding
 * never re-queries the tree, so views swapped out later are not reflected in the fields.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivNotificationBoard;

  @NonNull
  public final ImageFilterView ivNotificationIcon;

  @NonNull
  public final ImageFilterView ivOperation;

  /**
   * Both Space fields draw nothing; they matter only for their position and size in the layout,
   * which code can read through these references.
   */
  @NonNull
  public final Space spaceNotificationAnimRange;

  @NonNull
  public final Space spaceNotificationTop;

  @NonNull
  public final TextView tvNotificationContentPrefix;

  @NonNull
  public final TextView tvNotificationContentSuffix;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * Parameters follow the field order used by bind; none are checked for null here.
   */
  public DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivNotificationBoard,
      @NonNull ImageFilterView ivNotificationIcon, @NonNull ImageFilterView ivOperation,
      @NonNull Space spaceNotificationAnimRange, @NonNull Space spaceNotificationTop,
      @NonNull TextView tvNotificationContentPrefix, @NonNull TextView tvNotificationContentSuffix,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvWithdrawAmount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivNotificationBoard = ivNotificationBoard;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivOperation = ivOperation;
    this.spaceNotificationAnimRange = spaceNotificationAnimRange;
    this.spaceNotificationTop = spaceNotificationTop;
    this.tvNotificationContentPrefix = tvNotificationContentPrefix;
    this.tvNotificationContentSuffix = tvNotificationContentSuffix;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the very view passed to bind, whose descendants are the views held in the fields.
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: inflate never attaches, and addView below runs only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With ivOperation and tvWithdrawAmount both absent, ivOperation is the id reported, as it is
    // checked first.
    missingId: {
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivNotificationBoard;
      ImageFilterView ivNotificationBoard = rootView.findViewById(id);
      if (ivNotificationBoard == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageFilterView ivNotificationIcon = rootView.findViewById(id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageFilterView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.spaceNotificationAnimRange;
      Space spaceNotificationAnimRange = rootView.findViewById(id);
      if (spaceNotificationAnimRange == null) {
        break missingId;
      }

      id = R.id.spaceNotificationTop;
      Space spaceNotificationTop = rootView.findViewById(id);
      if (spaceNotificationTop == null) {
        break missingId;
      }

      id = R.id.tvNotificationContentPrefix;
      TextView tvNotificationContentPrefix = rootView.findViewById(id);
      if (tvNotificationContentPrefix == null) {
        break missingId;
      }

      id = R.id.tvNotificationContentSuffix;
      TextView tvNotificationContentSuffix = rootView.findViewById(id);
      if (tvNotificationContentSuffix == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout or this cast throws
      // ClassCastException after all ten lookups succeed.
      return new DialogWithdrawSuccessBinding((ConstraintLayout) rootView, ivBg, ivNotificationBoard,
          ivNotificationIcon, ivOperation, spaceNotificationAnimRange, spaceNotificationTop,
          tvNotificationContentPrefix, tvNotificationContentSuffix, tvNotificationTitle,
          tvWithdrawAmount);
    }
    // Only the failure path pays for the name lookup; id still holds the last id assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // com.milatra.conformingwishes:id/tvWithdrawAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
