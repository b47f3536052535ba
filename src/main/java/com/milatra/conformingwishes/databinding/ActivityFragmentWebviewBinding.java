/*
 * Binds the activity_fragment_webview layout, a ConstraintLayout with a FrameLayout container and
 * a title view. inflate forwards to bind, which finds both children by ID and throws naming the
 * first one absent. The container is exposed as a plain FrameLayout, so whatever fills it is up to
 * the caller.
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
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

public final class ActivityFragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * Both child references are final and assigned once, so a later change to the hierarchy is not
   * picked up by this object.
   */
  public ActivityFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; attaching happens below so the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // fragment_container is checked before viewCustomTitle. If both are absent, the error names
    // fragment_container only.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ActivityFragmentWebviewBinding((ConstraintLayout) rootView, fragmentContainer,
          viewCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
