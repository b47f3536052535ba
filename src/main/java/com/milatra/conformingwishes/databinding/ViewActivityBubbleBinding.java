/*
 * Binds the three child views of the activity bubble layout to typed fields. The inflate overloads
 * build the view tree from the layout and pass its root to bind. bind looks up each view by id and
 * throws a NullPointerException naming the first id it cannot find. The root itself must be a
 * ConstraintLayout, because bind casts it to that type.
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

/**
 * Holds the views of R.layout.view_activity_bubble, one activity task bubble.
 */
public final class ViewActivityBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivActivityIcon;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityNum;

  /**
   * Only stores the views and checks nothing; bind is the path that verifies every view exists
   * before calling this.
   */
  public ViewActivityBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivActivityIcon, @NonNull TextView tvActivityName, @NonNull TextView tvActivityNum) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.tvActivityName = tvActivityName;
    this.tvActivityNum = tvActivityNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // the layout's own root. When a parent is given, that root still gets layout params generated
    // from it. The root is then added by hand only if attachToParent is set.
    View root = inflater.inflate(R.layout.view_activity_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the id
    // that failed. A complete lookup returns from inside the block, so the lines after it run only
    // when a view is missing.
    missingId: {
      id = R.id.ivActivityIcon;
      ImageFilterView ivActivityIcon = rootView.findViewById(id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityNum;
      TextView tvActivityNum = rootView.findViewById(id);
      if (tvActivityNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is any other view type.
      return new ViewActivityBubbleBinding((ConstraintLayout) rootView, ivActivityIcon, tvActivityName, tvActivityNum);
    }
    // getResourceName returns the full "package:id/entry" form, e.g. ending in "id/tvActivityNum"
    // when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
