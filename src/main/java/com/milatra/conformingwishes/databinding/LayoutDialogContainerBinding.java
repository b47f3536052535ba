/*
 * Binds layout_dialog_container to a ConstraintLayout root, a FrameLayout flContainer and a plain
 * View viewDialogBackground. inflate creates the tree, then bind looks up the two children in a
 * fixed order and throws at the first one that is absent. The constructor is reached only after
 * both lookups succeed, so all three fields are non-null.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class LayoutDialogContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View viewDialogBackground;

  /**
   * Takes views already found; passing null here bypasses bind's checks.
   */
  public LayoutDialogContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View viewDialogBackground) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.viewDialogBackground = viewDialogBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params, but attachment is false and done separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in order: fl_container first, then view_dialog_background. If both are
      // missing, id still equals fl_container when the block exits, so only that name appears in
      // the message.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.view_dialog_background;
      // Typed as plain View, so any widget carrying this id is accepted.
      View viewDialogBackground = rootView.findViewById(id);
      if (viewDialogBackground == null) {
        break missingId;
      }

      // Both children were found; the cast still needs the layout root to be a ConstraintLayout.
      return new LayoutDialogContainerBinding((ConstraintLayout) rootView, flContainer,
          viewDialogBackground);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
