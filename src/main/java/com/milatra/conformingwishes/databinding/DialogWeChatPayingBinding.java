/*
 * Exposes the views of the dialog_we_chat_paying layout as final fields: a ConstraintLayout Group,
 * two XMRoundedImageViews, an ImageFilterView and two TextViews. Both inflate paths end in bind,
 * which looks each one up by id in field order and throws naming the first absent id. A binding
 * therefore exists only when all six were found. The root must be a ConstraintLayout for the final
 * cast to succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMRoundedImageView;

public final class DialogWeChatPayingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupPaying;

  /**
   * findViewById is generic, so the cast to XMRoundedImageView happens at assignment; a view of
   * another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final XMRoundedImageView ivPayingContent;

  @NonNull
  public final ImageFilterView ivPayingSuccess;

  @NonNull
  public final XMRoundedImageView ivPayingTitle;

  @NonNull
  public final TextView tvPayingContent;

  @NonNull
  public final TextView tvPayingTitle;

  public DialogWeChatPayingBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPaying,
      @NonNull XMRoundedImageView ivPayingContent, @NonNull ImageFilterView ivPayingSuccess,
      @NonNull XMRoundedImageView ivPayingTitle, @NonNull TextView tvPayingContent,
      @NonNull TextView tvPayingTitle) {
    this.rootView = rootView;
    this.groupPaying = groupPaying;
    this.ivPayingContent = ivPayingContent;
    this.ivPayingSuccess = ivPayingSuccess;
    this.ivPayingTitle = ivPayingTitle;
    this.tvPayingContent = tvPayingContent;
    this.tvPayingTitle = tvPayingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeChatPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeChatPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_we_chat_paying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeChatPayingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If groupPaying is absent, none of the later lookups run and the error names groupPaying.
    missingId: {
      id = R.id.groupPaying;
      Group groupPaying = rootView.findViewById(id);
      if (groupPaying == null) {
        break missingId;
      }

      id = R.id.ivPayingContent;
      XMRoundedImageView ivPayingContent = rootView.findViewById(id);
      if (ivPayingContent == null) {
        break missingId;
      }

      id = R.id.ivPayingSuccess;
      ImageFilterView ivPayingSuccess = rootView.findViewById(id);
      if (ivPayingSuccess == null) {
        break missingId;
      }

      id = R.id.ivPayingTitle;
      XMRoundedImageView ivPayingTitle = rootView.findViewById(id);
      if (ivPayingTitle == null) {
        break missingId;
      }

      id = R.id.tvPayingContent;
      TextView tvPayingContent = rootView.findViewById(id);
      if (tvPayingContent == null) {
        break missingId;
      }

      id = R.id.tvPayingTitle;
      TextView tvPayingTitle = rootView.findViewById(id);
      if (tvPayingTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so each @NonNull field really holds one.
      return new DialogWeChatPayingBinding((ConstraintLayout) rootView, groupPaying, ivPayingContent,
          ivPayingSuccess, ivPayingTitle, tvPayingContent, tvPayingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
