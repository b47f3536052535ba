/*
 * Holds the views of one inflated dialog_combine_confirm layout as final fields: the root
 * ConstraintLayout and five children. Both inflate overloads build the tree and pass it to bind,
 * which can also take a tree the caller already has. bind looks up each child by id in a fixed
 * order and builds the binding only if all five are found; otherwise it throws, naming the first
 * id it could not find.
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

public final class DialogCombineConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final TextView tvCombineOperation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRequireActivity;

  public DialogCombineConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivClose,
      @NonNull TextView tvCombineOperation, @NonNull TextView tvContent,
      @NonNull TextView tvRequireActivity) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvCombineOperation = tvCombineOperation;
    this.tvContent = tvContent;
    this.tvRequireActivity = tvRequireActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCombineConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCombineConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, while parent
    // can still supply layout params; with attachToParent true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_combine_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCombineConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw below, so that code runs only after a
    // failed lookup.
    missingId: {
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCombineOperation;
      TextView tvCombineOperation = rootView.findViewById(id);
      if (tvCombineOperation == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRequireActivity;
      TextView tvRequireActivity = rootView.findViewById(id);
      if (tvRequireActivity == null) {
        break missingId;
      }

      return new DialogCombineConfirmBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvCombineOperation, tvContent, tvRequireActivity);
    }
    // id still holds the value set just before the failed lookup: if ivBg is found but ivClose is
    // not, the message names ivClose and the three TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
