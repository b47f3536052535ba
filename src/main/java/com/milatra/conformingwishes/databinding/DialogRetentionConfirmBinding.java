/*
 * Binds the retention confirmation dialog layout: a nested container, a close image, two text
 * buttons, and two background images. inflate builds the view tree and hands its root to bind.
 * bind finds each view by its snake_case id and stores it, with the outer ConstraintLayout root,
 * in camelCase final fields. Callers use these fields, and getRoot, directly. bind checks views in
 * order and throws at the first absent id, so a returned binding always has all six views set.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class DialogRetentionConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout bgReferenceContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView btnRightNow;

  @NonNull
  public final XMAutoHeightImageView ivContentBg;

  @NonNull
  public final ImageView ivTipsBg;

  public DialogRetentionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgReferenceContainer, @NonNull ImageView btnClose,
      @NonNull TextView btnLeave, @NonNull TextView btnRightNow,
      @NonNull XMAutoHeightImageView ivContentBg, @NonNull ImageView ivTipsBg) {
    this.rootView = rootView;
    this.bgReferenceContainer = bgReferenceContainer;
    this.btnClose = btnClose;
    this.btnLeave = btnLeave;
    this.btnRightNow = btnRightNow;
    this.ivContentBg = ivContentBg;
    this.ivTipsBg = ivTipsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetentionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetentionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. Any parent still sets the
    // layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.dialog_retention_confirm, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetentionConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids here use snake_case resource names, so a failure message shows the resource form. For
      // example, a missing btn_leave is reported as package:id/btn_leave, not as the field name
      // btnLeave.
      id = R.id.bg_reference_container;
      ConstraintLayout bgReferenceContainer = rootView.findViewById(id);
      if (bgReferenceContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      TextView btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_right_now;
      TextView btnRightNow = rootView.findViewById(id);
      if (btnRightNow == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      // The assignment casts to XMAutoHeightImageView, so a different view type under this id
      // throws ClassCastException.
      XMAutoHeightImageView ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_tips_bg;
      ImageView ivTipsBg = rootView.findViewById(id);
      if (ivTipsBg == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new DialogRetentionConfirmBinding((ConstraintLayout) rootView, bgReferenceContainer,
          btnClose, btnLeave, btnRightNow, ivContentBg, ivTipsBg);
    }
    // id is left at the first id whose lookup returned null, and that id is the one named in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
