/*
 * Holds typed references to the include_recyclerview layout, a SwipeRefreshLayout root holding a
 * MyRecyclerView. bind needs only the recycler_view lookup to succeed. The refresh layout is the
 * root itself, so swipeRefresh and rootView refer to one object.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.view.MyRecyclerView;

import com.milatra.conformingwishes.R;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public IncludeRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // This is the only lookup that can fail, so any NullPointerException from bind names
      // recycler_view.
      MyRecyclerView recyclerView = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than SwipeRefreshLayout throws ClassCastException here rather
      // than the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new IncludeRecyclerviewBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
