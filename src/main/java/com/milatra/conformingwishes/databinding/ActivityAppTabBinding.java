/*
 * Gives typed access to the two children of the activity_app_tab layout, a TabLayout and a
 * ViewPager, under a LinearLayout root. inflate builds the tree and calls bind, which looks up
 * both children by ID and throws a NullPointerException naming the first one missing.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.milatra.conformingwishes.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAppTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vPager;

  public ActivityAppTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned root is the layout's own;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTabBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked before vPager, so if both are missing only tab_layout is named in the
    // error.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = (ViewPager) rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      return new ActivityAppTabBinding((LinearLayout) rootView, tabLayout, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
