/*
 * Binds the dialog_commit_success layout to final fields: a ConstraintLayout root holding a Space,
 * three ImageFilterViews and three TextViews. Either inflate overload inflates the layout and
 * delegates to bind. bind searches rootView for seven ids in turn and constructs the binding once
 * the last is found, or throws for the first one missing.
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

public final class DialogCommitSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space SpaceCopy;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageFilterView ivInfoBoard;

  @NonNull
  public final TextView tvConcatInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOperation;

  public DialogCommitSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Space SpaceCopy,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivClose,
      @NonNull ImageFilterView ivInfoBoard, @NonNull TextView tvConcatInfo,
      @NonNull TextView tvCopy, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.SpaceCopy = SpaceCopy;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivInfoBoard = ivInfoBoard;
    this.tvConcatInfo = tvConcatInfo;
    this.tvCopy = tvCopy;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, the same object on every call; all the other fields point
    // into its subtree.
    return rootView;
  }

  @NonNull
  public static DialogCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attachment happens below, so
    // the method returns the root itself either way.
    View root = inflater.inflate(R.layout.dialog_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SpaceCopy;
      // findViewById checks rootView itself and then its descendants; if an id appears more than
      // once, the first match found is the one bound.
      Space SpaceCopy = rootView.findViewById(id);
      if (SpaceCopy == null) {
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

      id = R.id.ivInfoBoard;
      ImageFilterView ivInfoBoard = rootView.findViewById(id);
      if (ivInfoBoard == null) {
        break missingId;
      }

      id = R.id.tvConcatInfo;
      TextView tvConcatInfo = rootView.findViewById(id);
      if (tvConcatInfo == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null values, so each @NonNull field holds
      // a real view.
      return new DialogCommitSuccessBinding((ConstraintLayout) rootView, SpaceCopy, ivBg, ivClose,
          ivInfoBoard, tvConcatInfo, tvCopy, tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it; with tvCopy missing but
    // SpaceCopy through tvConcatInfo present, the message names tvCopy after five successful
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
