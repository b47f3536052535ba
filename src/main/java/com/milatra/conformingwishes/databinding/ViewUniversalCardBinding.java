/*
 * Binds the view_universal_card layout to typed references for its child views. inflate turns the
 * layout resource into a view tree, may add that tree to a parent, and then passes it to bind.
 * bind looks up each required child by ID in the order of the fields and stops at the first child
 * it cannot find. In that case it throws a NullPointerException carrying that ID's resource name.
 * Every field is final and set once, so a holder always reflects the tree it was bound to.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class ViewUniversalCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout whose root
   * is any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBg;

  @NonNull
  public final ImageFilterView ivChargeOperation;

  @NonNull
  public final ImageFilterView ivOperationIcon;

  @NonNull
  public final TextView tvUniversal1;

  @NonNull
  public final TextView tvUniversal2;

  @NonNull
  public final TextView tvUniversal3;

  @NonNull
  public final TextView tvUniversal4;

  @NonNull
  public final TextView tvUniversal5;

  @NonNull
  public final ProgressBar viewRating;

  public ViewUniversalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBg, @NonNull ImageFilterView ivChargeOperation,
      @NonNull ImageFilterView ivOperationIcon, @NonNull TextView tvUniversal1,
      @NonNull TextView tvUniversal2, @NonNull TextView tvUniversal3, @NonNull TextView tvUniversal4,
      @NonNull TextView tvUniversal5, @NonNull ProgressBar viewRating) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChargeOperation = ivChargeOperation;
    this.ivOperationIcon = ivOperationIcon;
    this.tvUniversal1 = tvUniversal1;
    this.tvUniversal2 = tvUniversal2;
    this.tvUniversal3 = tvUniversal3;
    this.tvUniversal4 = tvUniversal4;
    this.tvUniversal5 = tvUniversal5;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root
    // element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUniversalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_universal_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUniversalCardBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break the error below names the child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block; only a complete set of children reaches the
    // return inside it.
    missingId: {
      id = R.id.iv_bg;
      // The result is cast, so a view that has this ID but is of another class throws
      // ClassCastException instead of the missing-view error.
      XMAutoHeightImageView ivBg = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChargeOperation;
      ImageFilterView ivChargeOperation = (ImageFilterView) rootView.findViewById(id);
      if (ivChargeOperation == null) {
        break missingId;
      }

      id = R.id.ivOperationIcon;
      ImageFilterView ivOperationIcon = (ImageFilterView) rootView.findViewById(id);
      if (ivOperationIcon == null) {
        break missingId;
      }

      id = R.id.tv_universal_1;
      TextView tvUniversal1 = (TextView) rootView.findViewById(id);
      if (tvUniversal1 == null) {
        break missingId;
      }

      id = R.id.tv_universal_2;
      TextView tvUniversal2 = (TextView) rootView.findViewById(id);
      if (tvUniversal2 == null) {
        break missingId;
      }

      id = R.id.tv_universal_3;
      TextView tvUniversal3 = (TextView) rootView.findViewById(id);
      if (tvUniversal3 == null) {
        break missingId;
      }

      id = R.id.tv_universal_4;
      TextView tvUniversal4 = (TextView) rootView.findViewById(id);
      if (tvUniversal4 == null) {
        break missingId;
      }

      id = R.id.tv_universal_5;
      TextView tvUniversal5 = (TextView) rootView.findViewById(id);
      if (tvUniversal5 == null) {
        break missingId;
      }

      id = R.id.view_rating;
      ProgressBar viewRating = (ProgressBar) rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      return new ViewUniversalCardBinding((ConstraintLayout) rootView, ivBg, ivChargeOperation,
          ivOperationIcon, tvUniversal1, tvUniversal2, tvUniversal3, tvUniversal4, tvUniversal5,
          viewRating);
    }
    // getResourceName turns the numeric ID into its package:type/name form, e.g. a missing iv_bg
    // gives a name ending in id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
