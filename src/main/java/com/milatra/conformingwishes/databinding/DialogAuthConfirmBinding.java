/*
 * Gives typed access to the auth-confirmation dialog's views: a close icon, two text views and a
 * plain view. inflate builds the tree from the layout and defers to bind. bind checks that all
 * four children exist before it creates the binding. A missing child stops the lookups at once and
 * raises a NullPointerException that carries that view's resource name.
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

public final class DialogAuthConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * This is declared as a plain View, so the layout can use any widget type for it without
   * breaking bind.
   */
  @NonNull
  public final View viewEmpty;

  public DialogAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root. The boolean decides whether the root is also added
    // to it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageFilterView ivClose = (ImageFilterView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // There is no cast here, because the field type is View and any widget found under this id
      // is accepted.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new DialogAuthConfirmBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvContent, viewEmpty);
    }
    // For example, if only tv_content is missing, the first two lookups succeed, id ends as
    // R.id.tv_content, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
