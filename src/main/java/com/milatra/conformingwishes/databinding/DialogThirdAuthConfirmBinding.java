/*
 * Binds the dialog_third_auth_confirm layout, exposing its ConstraintLayout root and ten child
 * views (six ImageFilterViews and four TextViews) as final fields. The inflate overloads produce
 * the view tree and delegate to bind. bind fetches each child by id in a fixed order and either
 * constructs the binding or throws naming the first id it could not find. Callers then work with
 * the views through the fields and attach getRoot() to a window or container if inflate did not
 * attach it.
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

public final class DialogThirdAuthConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivCheckStatus;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageFilterView ivConfirmOperation;

  @NonNull
  public final ImageFilterView ivTipBoard;

  @NonNull
  public final ImageFilterView ivWeChatIcon;

  @NonNull
  public final TextView tvConfirmOperation;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views in the same order bind finds them; nothing here checks for null, so direct callers
   * must supply every view themselves.
   */
  public DialogThirdAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivCheckStatus,
      @NonNull ImageFilterView ivClose, @NonNull ImageFilterView ivConfirmOperation,
      @NonNull ImageFilterView ivTipBoard, @NonNull ImageFilterView ivWeChatIcon,
      @NonNull TextView tvConfirmOperation, @NonNull TextView tvProtocolContent,
      @NonNull TextView tvTipContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheckStatus = ivCheckStatus;
    this.ivClose = ivClose;
    this.ivConfirmOperation = ivConfirmOperation;
    this.ivTipBoard = ivTipBoard;
    this.ivWeChatIcon = ivWeChatIcon;
    this.tvConfirmOperation = tvConfirmOperation;
    this.tvProtocolContent = tvProtocolContent;
    this.tvTipContent = tvTipContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, the tree that all the other fields point into.
    return rootView;
  }

  @NonNull
  public static DialogThirdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and its layout_
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; addView below does that instead, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_third_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdAuthConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A child missing from the layout jumps straight past the return to the throw; a later lookup
    // never runs once an earlier one fails.
    missingId: {
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageFilterView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirmOperation;
      ImageFilterView ivConfirmOperation = rootView.findViewById(id);
      if (ivConfirmOperation == null) {
        break missingId;
      }

      id = R.id.ivTipBoard;
      ImageFilterView ivTipBoard = rootView.findViewById(id);
      if (ivTipBoard == null) {
        break missingId;
      }

      id = R.id.ivWeChatIcon;
      ImageFilterView ivWeChatIcon = rootView.findViewById(id);
      if (ivWeChatIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirmOperation;
      TextView tvConfirmOperation = rootView.findViewById(id);
      if (tvConfirmOperation == null) {
        break missingId;
      }

      id = R.id.tvProtocolContent;
      TextView tvProtocolContent = rootView.findViewById(id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new DialogThirdAuthConfirmBinding((ConstraintLayout) rootView, ivBg, ivCheckStatus,
          ivClose, ivConfirmOperation, ivTipBoard, ivWeChatIcon, tvConfirmOperation,
          tvProtocolContent, tvTipContent, tvTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // com.milatra.conformingwishes:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a mismatch between layout and binding surfaces at bind time instead of as
    // a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
