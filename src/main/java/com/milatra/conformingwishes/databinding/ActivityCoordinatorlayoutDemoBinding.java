/*
 * Gives typed access to the views of the activity_coordinatorlayout_demo layout: a LinearLayout
 * root plus an app bar layout, a tab layout, a collapsing toolbar layout, a toolbar and a view
 * pager found under it. The one-argument inflate calls the three-argument one, which inflates
 * unattached, optionally adds the root to parent and hands it to bind. bind resolves the five
 * child IDs in a fixed order and either builds the binding or throws naming the first missing ID.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milatra.conformingwishes.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCoordinatorlayoutDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbaretail;

  @NonNull
  public final ViewPager viewpager;

  public ActivityCoordinatorlayoutDemoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TabLayout tabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbaretail,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbaretail = toolbaretail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorlayoutDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorlayoutDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not parent; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coordinatorlayout_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorlayoutDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failed ID; a view of the wrong
    // class throws ClassCastException at assignment instead.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbaretail;
      Toolbar toolbaretail = rootView.findViewById(id);
      if (toolbaretail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCoordinatorlayoutDemoBinding((LinearLayout) rootView, appbarlayout, tabLayout,
          toolbarLayout, toolbaretail, viewpager);
    }
    // If appbarlayout and tab_layout are found but toolbar_layout is not, id equals
    // R.id.toolbar_layout and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
