/*
 * Binds the view_video_bottom_native_ad layout to a frame container, an image view and a plain
 * View. inflate creates the tree from the resource, may add it to a parent, and then calls bind.
 * bind resolves the three children by ID in order and builds the holder. If any child is absent,
 * bind throws a NullPointerException naming that ID.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class ViewVideoBottomNativeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdContainer;

  @NonNull
  public final ImageFilterView ivNativeAdSlogan;

  /**
   * Typed as plain View, so a view of any class with this ID binds without a cast.
   */
  @NonNull
  public final View viewNativeAdBoard;

  public ViewVideoBottomNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdContainer, @NonNull ImageFilterView ivNativeAdSlogan,
      @NonNull View viewNativeAdBoard) {
    this.rootView = rootView;
    this.flNativeAdContainer = flNativeAdContainer;
    this.ivNativeAdSlogan = ivNativeAdSlogan;
    this.viewNativeAdBoard = viewNativeAdBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBottomNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBottomNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the returned view is the layout's own
    // root, never the parent.
    View root = inflater.inflate(R.layout.view_video_bottom_native_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBottomNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is found first, so its absence is reported even if the other two children
      // are also absent.
      id = R.id.flNativeAdContainer;
      FrameLayout flNativeAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.ivNativeAdSlogan;
      ImageFilterView ivNativeAdSlogan = (ImageFilterView) rootView.findViewById(id);
      if (ivNativeAdSlogan == null) {
        break missingId;
      }

      id = R.id.viewNativeAdBoard;
      // No cast is applied, so only a missing view, never a class mismatch, stops binding at this
      // step.
      View viewNativeAdBoard = rootView.findViewById(id);
      if (viewNativeAdBoard == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another class.
      return new ViewVideoBottomNativeAdBinding((ConstraintLayout) rootView, flNativeAdContainer,
          ivNativeAdSlogan, viewNativeAdBoard);
    }
    // Builds the error text from the last ID tried, e.g. a missing board view yields a name ending
    // in id/viewNativeAdBoard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
