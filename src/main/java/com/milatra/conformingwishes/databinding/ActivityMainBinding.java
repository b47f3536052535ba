/*
 * Binds the activity_main layout: a ConstraintLayout holding a content FrameLayout, a bottom
 * navigation view and a text view. The flow is inflate, then bind, then the constructor. bind
 * checks the three IDs in order and stops at the first miss. getRoot returns the same root that
 * bind received, so the caller places it, for example with setContentView.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.NavigationbarBottom;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentMain;

  @NonNull
  public final NavigationbarBottom tabBottom;

  @NonNull
  public final TextView tvTestEntrance;

  /**
   * Assigns the three children and the root once; nothing here verifies they share a hierarchy.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentMain, @NonNull NavigationbarBottom tabBottom,
      @NonNull TextView tvTestEntrance) {
    this.rootView = rootView;
    this.flContentMain = flContentMain;
    this.tabBottom = tabBottom;
    this.tvTestEntrance = tvTestEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are dropped until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fl_content_main, tab_bottom, tv_test_entrance. A break leaves id at the
    // first one that findViewById returned null for.
    missingId: {
      id = R.id.fl_content_main;
      FrameLayout flContentMain = rootView.findViewById(id);
      if (flContentMain == null) {
        break missingId;
      }

      id = R.id.tab_bottom;
      NavigationbarBottom tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // The typed local casts implicitly, so a non-TextView with this ID throws ClassCastException
      // rather than falling into the missing-ID path.
      id = R.id.tv_test_entrance;
      TextView tvTestEntrance = rootView.findViewById(id);
      if (tvTestEntrance == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, flContentMain, tabBottom,
          tvTestEntrance);
    }
    // Resolves the stored ID to a readable resource name so the exception points at the layout
    // entry, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
