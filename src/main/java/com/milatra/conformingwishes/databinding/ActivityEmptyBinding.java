/*
 * Binds the activity_empty layout: a LinearLayout root holding one title bar. inflate creates the
 * hierarchy, and bind checks that the title bar exists before building the binding.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.TitleNavigationbar;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar viewTitle;

  public ActivityEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labeled block, so a missing view_title falls through to the
    // named-ID exception rather than returning a binding.
    missingId: {
      id = R.id.view_title;
      TitleNavigationbar viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the field type.
      return new ActivityEmptyBinding((LinearLayout) rootView, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
