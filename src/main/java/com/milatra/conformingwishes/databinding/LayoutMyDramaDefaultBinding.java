/*
 * Binds layout_my_drama_default to its ConstraintLayout root and one TextView, tvDefaultContent.
 * inflate always hands the new root to bind. bind either returns the holder with both references
 * set or throws, naming the missing view.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class LayoutMyDramaDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDefaultContent;

  public LayoutMyDramaDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDefaultContent) {
    this.rootView = rootView;
    this.tvDefaultContent = tvDefaultContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance given to the constructor, which callers add to
    // the screen or hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutMyDramaDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDramaDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent is handled
    // below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_my_drama_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDramaDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDefaultContent;
      // This id is spelled in camel case, unlike the snake-case ids in some other layouts, so the
      // lookup must use R.id.tvDefaultContent exactly.
      TextView tvDefaultContent = rootView.findViewById(id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new LayoutMyDramaDefaultBinding((ConstraintLayout) rootView, tvDefaultContent);
    }
    // Converts the failed id into a resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
