/*
 * Binds the fragment_theatre_child layout, a LinearLayout root with a PageRecyclerView and two
 * TextViews. The three-argument inflate builds the tree, adds it to the parent when asked, and
 * passes the root to bind, which finds the three children by id and either returns the binding or
 * throws, naming the first missing id.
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

import cn.lanlelin.quicklibrary.view.PageRecyclerView;

import com.milatra.conformingwishes.R;

public final class FragmentTheatreChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageRecyclerView rvDramaList;

  @NonNull
  public final TextView tvDramaCount;

  @NonNull
  public final TextView tvViewFilter;

  public FragmentTheatreChildBinding(@NonNull LinearLayout rootView,
      @NonNull PageRecyclerView rvDramaList, @NonNull TextView tvDramaCount,
      @NonNull TextView tvViewFilter) {
    this.rootView = rootView;
    this.rvDramaList = rvDramaList;
    this.tvDramaCount = tvDramaCount;
    this.tvViewFilter = tvViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheatreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheatreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theatre_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheatreChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rvDramaList;
      // Lookups run in the order list, count, filter, so when several views are absent the error
      // names rvDramaList first.
      PageRecyclerView rvDramaList = (PageRecyclerView) rootView.findViewById(id);
      if (rvDramaList == null) {
        break missingId;
      }

      id = R.id.tvDramaCount;
      TextView tvDramaCount = (TextView) rootView.findViewById(id);
      if (tvDramaCount == null) {
        break missingId;
      }

      id = R.id.tvViewFilter;
      TextView tvViewFilter = (TextView) rootView.findViewById(id);
      if (tvViewFilter == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException here, not earlier.
      return new FragmentTheatreChildBinding((LinearLayout) rootView, rvDramaList, tvDramaCount,
          tvViewFilter);
    }
    // Converts the failing id to its resource name, so the message ends in id/tvViewFilter, for
    // example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
