/*
 * Binds the activity_recyleview layout, whose root is a LinearLayout, to an object holding that
 * root and its titlebar view. inflate builds the tree and hands it to bind, which fails and names
 * the id if titlebar is absent.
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

public final class ActivityRecyleviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  public ActivityRecyleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. Attachment, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recyleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyleviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Only one lookup exists, so a missing-view error here always names titlebar. The cast
      // requires the layout's root to be a LinearLayout.
      return new ActivityRecyleviewBinding((LinearLayout) rootView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
