/*
 * Binds the dialog_sign_in layout's ConstraintLayout root and five children to final fields: two
 * ImageFilterViews, a RecyclerView, a Space and a TextView. inflate creates the tree and passes
 * its root to bind. bind looks each child up by id and throws on the first one absent; otherwise
 * it builds the binding through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers configure it after
   * binding.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space spaceRvTop;

  @NonNull
  public final TextView tvSignOperation;

  public DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBg,
      @NonNull ImageFilterView ivClose, @NonNull RecyclerView rvContent,
      @NonNull Space spaceRvTop, @NonNull TextView tvSignOperation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.spaceRvTop = spaceRvTop;
    this.tvSignOperation = tvSignOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id set to the missing view's id; the
    // return inside runs only when all five are found.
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

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spaceRvTop;
      Space spaceRvTop = rootView.findViewById(id);
      if (spaceRvTop == null) {
        break missingId;
      }

      id = R.id.tvSignOperation;
      TextView tvSignOperation = rootView.findViewById(id);
      if (tvSignOperation == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must be a ConstraintLayout or this cast
      // throws.
      return new DialogSignInBinding((ConstraintLayout) rootView, ivBg, ivClose, rvContent,
          spaceRvTop, tvSignOperation);
    }
    // Reports the first missing view by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
