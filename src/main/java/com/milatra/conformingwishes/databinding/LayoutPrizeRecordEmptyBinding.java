/*
 * Binds layout_prize_record_empty to a ConstraintLayout root and one XMAutoHeightImageView,
 * ivPrizeEmptyIcon. Either inflate overload creates the view tree and routes it through bind. bind
 * looks up the image view and builds the holder only if it is found; otherwise it throws with the
 * id's resource name.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class LayoutPrizeRecordEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as XMAutoHeightImageView, so the view in the layout must be that class or a subclass for
   * the assignment in bind to hold at runtime.
   */
  @NonNull
  public final XMAutoHeightImageView ivPrizeEmptyIcon;

  public LayoutPrizeRecordEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivPrizeEmptyIcon) {
    this.rootView = rootView;
    this.ivPrizeEmptyIcon = ivPrizeEmptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; adding to it happens in the explicit step
    // below.
    View root = inflater.inflate(R.layout.layout_prize_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeRecordEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPrizeEmptyIcon;
      // The generic findViewById infers XMAutoHeightImageView from the variable type, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      XMAutoHeightImageView ivPrizeEmptyIcon = rootView.findViewById(id);
      if (ivPrizeEmptyIcon == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must also be a ConstraintLayout.
      return new LayoutPrizeRecordEmptyBinding((ConstraintLayout) rootView, ivPrizeEmptyIcon);
    }
    // id still names ivPrizeEmptyIcon here, the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
