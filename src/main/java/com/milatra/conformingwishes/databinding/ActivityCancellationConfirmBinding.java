/*
 * Gives typed access to the views of the activity_cancellation_confirm layout: a LinearLayout
 * root, the titlebar and the tv_cancellation text view. The one-argument inflate calls the
 * three-argument one, which inflates the layout, optionally adds it to parent and hands the root
 * to bind. bind looks up each child once by ID and either builds the binding or throws with the
 * name of the first ID it could not find.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.TitleNavigationbar;

public final class ActivityCancellationConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  @NonNull
  public final TextView tvCancellation;

  public ActivityCancellationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar, @NonNull TextView tvCancellation) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvCancellation = tvCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancellation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityCancellationConfirmBinding((LinearLayout) rootView, titlebar,
          tvCancellation);
    }
    // Reached only through a break, with id still holding the lookup that failed: if titlebar is
    // found but tv_cancellation is not, the message ends with the resource name of
    // tv_cancellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
