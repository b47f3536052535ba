/*
 * Binds the activity_sysrem_webview layout, a LinearLayout root holding a TitleNavigationbar and a
 * TextView stored as webview. inflate creates the tree and calls bind, which checks both ids in
 * order and throws on the first one it cannot find.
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

public final class ActivitySysremWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleNavigationbar titlebar;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView webview;

  public ActivitySysremWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TitleNavigationbar titlebar, @NonNull TextView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysremWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysremWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sysrem_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysremWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titlebar;
      TitleNavigationbar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This is reached only if both lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySysremWebviewBinding((LinearLayout) rootView, titlebar, webview);
    }
    // If titlebar is missing, webview is never looked up, so the message names titlebar alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
