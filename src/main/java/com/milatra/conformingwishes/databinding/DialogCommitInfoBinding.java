/*
 * Binds the dialog_commit_info layout: two EditTexts, two ImageFilterViews and a TextView under a
 * ConstraintLayout root. inflate builds the tree without attaching it, adds it to parent only on
 * request, then calls bind. bind resolves every child by id before constructing the binding and
 * throws on the first one absent.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogCommitInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeChat;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final TextView tvCommitOperation;

  /**
   * The constructor checks nothing itself; bind passes it only values that were already checked
   * against null.
   */
  public DialogCommitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etWeChat, @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivClose,
      @NonNull TextView tvCommitOperation) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etWeChat = etWeChat;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvCommitOperation = tvCommitOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id is still in scope after a break.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etWeChat;
      EditText etWeChat = rootView.findViewById(id);
      if (etWeChat == null) {
        break missingId;
      }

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

      id = R.id.tvCommitOperation;
      TextView tvCommitOperation = rootView.findViewById(id);
      if (tvCommitOperation == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type throws ClassCastException here even if
      // all five children were found.
      return new DialogCommitInfoBinding((ConstraintLayout) rootView, etPhone, etWeChat, ivBg,
          ivClose, tvCommitOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The order of checks decides what is reported: with both etWeChat and tvCommitOperation
    // absent, the search stops at etWeChat and only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
