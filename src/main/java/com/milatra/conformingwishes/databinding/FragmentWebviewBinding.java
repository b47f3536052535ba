/*
 * Binds the fragment_webview layout, a ConstraintLayout root whose single FrameLayout child is
 * exposed as webViewParent. inflate builds the tree and hands its root to bind, which looks that
 * child up by id and throws, naming it, if it is absent.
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

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout webViewParent;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; a non-null parent only supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.webViewParent;
      // Throws ClassCastException if the view with this id is not a FrameLayout; a null result
      // passes the cast and is caught on the next line.
      FrameLayout webViewParent = (FrameLayout) rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookup has already passed.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, webViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
