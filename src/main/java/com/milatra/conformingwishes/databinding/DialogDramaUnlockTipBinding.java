/*
 * Gives typed access to the unlock-tip dialog's views. inflate builds the layout and passes its
 * root to bind, which looks up each required child by id. bind then either returns a binding
 * holding all of them or throws naming the first id it could not find. The fields are final and
 * set once by the constructor.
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

/**
 * Holds the views of R.layout.dialog_drama_unlock_tip: the unlock cost text, the auto-unlock toggle and the buttons.
 */
public final class DialogDramaUnlockTipBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so the layout
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final TextView tvAutoUnlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  public DialogDramaUnlockTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivClose, @NonNull TextView tvAutoUnlock, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAutoUnlock = tvAutoUnlock;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params until it is added somewhere.
   */
  @NonNull
  public static DialogDramaUnlockTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaUnlockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens separately below, so a
    // true attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_drama_unlock_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaUnlockTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // at the view that was absent.
    missingId: {
      id = R.id.ivClose;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAutoUnlock;
      TextView tvAutoUnlock = rootView.findViewById(id);
      if (tvAutoUnlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogDramaUnlockTipBinding((ConstraintLayout) rootView, ivClose, tvAutoUnlock, tvCancel, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
