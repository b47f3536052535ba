/*
 * Binds the fragment_test layout, a ConstraintLayout root holding five Buttons, each exposed as a
 * final field. inflate hands the inflated root to bind, which finds the buttons by id in field
 * order and throws on the first one that is absent, naming it by resource name; otherwise the
 * constructor stores the root and all five buttons.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCoordinatorlayout;

  @NonNull
  public final Button btnTabsActivity;

  @NonNull
  public final Button btnVideos;

  @NonNull
  public final Button btnWebActivity;

  @NonNull
  public final Button tvHelloWord;

  /**
   * All five view parameters are Buttons and positional, so swapping two arguments compiles and
   * binds the wrong button; bind passes them in field order.
   */
  public FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCoordinatorlayout, @NonNull Button btnTabsActivity,
      @NonNull Button btnVideos, @NonNull Button btnWebActivity, @NonNull Button tvHelloWord) {
    this.rootView = rootView;
    this.btnCoordinatorlayout = btnCoordinatorlayout;
    this.btnTabsActivity = btnTabsActivity;
    this.btnVideos = btnVideos;
    this.btnWebActivity = btnWebActivity;
    this.tvHelloWord = tvHelloWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind needs;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break carries the current id out of the block; success returns before the throw below.
    missingId: {
      id = R.id.btn_coordinatorlayout;
      Button btnCoordinatorlayout = (Button) rootView.findViewById(id);
      if (btnCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.btn_tabs_activity;
      Button btnTabsActivity = (Button) rootView.findViewById(id);
      if (btnTabsActivity == null) {
        break missingId;
      }

      id = R.id.btn_videos;
      Button btnVideos = (Button) rootView.findViewById(id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.btn_web_activity;
      Button btnWebActivity = (Button) rootView.findViewById(id);
      if (btnWebActivity == null) {
        break missingId;
      }

      id = R.id.tv_hello_word;
      // Cast to Button like the other four, so the view with this id must be a Button or
      // ClassCastException is thrown.
      Button tvHelloWord = (Button) rootView.findViewById(id);
      if (tvHelloWord == null) {
        break missingId;
      }

      return new FragmentTestBinding((ConstraintLayout) rootView, btnCoordinatorlayout,
          btnTabsActivity, btnVideos, btnWebActivity, tvHelloWord);
    }
    // For example, if btn_videos is absent, the first two lookups pass, id holds R.id.btn_videos
    // at the break, and the message ends in id/btn_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
