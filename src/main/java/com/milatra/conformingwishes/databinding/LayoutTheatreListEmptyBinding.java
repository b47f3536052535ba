/*
 * Binds layout_theatre_list_empty: a ConstraintLayout root holding an ImageFilterView and two
 * TextViews. inflate creates the tree and passes it to bind. bind then checks ivDefaultIcon,
 * tvDefaultContent and tvDefaultOperation in that order, stopping at the first one missing. Only
 * when all three exist does it call the constructor, so every field of a bound instance is set.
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

public final class LayoutTheatreListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDefaultIcon;

  @NonNull
  public final TextView tvDefaultContent;

  @NonNull
  public final TextView tvDefaultOperation;

  /**
   * Accepts the views directly; bind is the path that checks them first.
   */
  public LayoutTheatreListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDefaultIcon, @NonNull TextView tvDefaultContent,
      @NonNull TextView tvDefaultOperation) {
    this.rootView = rootView;
    this.ivDefaultIcon = ivDefaultIcon;
    this.tvDefaultContent = tvDefaultContent;
    this.tvDefaultOperation = tvDefaultOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTheatreListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTheatreListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_theatre_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTheatreListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break, id identifies exactly the
      // view that was missing.
      id = R.id.ivDefaultIcon;
      ImageFilterView ivDefaultIcon = rootView.findViewById(id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.tvDefaultContent;
      // Reached only if ivDefaultIcon was found. For example, if the icon exists but this TextView
      // does not, the exception names tvDefaultContent, and tvDefaultOperation is never checked.
      TextView tvDefaultContent = rootView.findViewById(id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      id = R.id.tvDefaultOperation;
      TextView tvDefaultOperation = rootView.findViewById(id);
      if (tvDefaultOperation == null) {
        break missingId;
      }

      // All three lookups passed; the cast still needs the layout root to be a ConstraintLayout.
      return new LayoutTheatreListEmptyBinding((ConstraintLayout) rootView, ivDefaultIcon,
          tvDefaultContent, tvDefaultOperation);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
