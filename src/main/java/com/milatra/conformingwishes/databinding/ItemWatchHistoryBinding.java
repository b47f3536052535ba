/*
 * Binds one watch-history item made of a picture and the tvDramaName and tvWatchIndex texts.
 * inflate creates the item view and calls bind. bind checks three ids in order and returns a
 * binding or throws a NullPointerException naming the first missing one.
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
 * Holds the views of R.layout.item_watch_history, one drama of the watch history strip.
 */
public final class ItemWatchHistoryBinding implements ViewBinding {
  /**
   * Top view of the item, handed out by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvWatchIndex;

  /**
   * Does no checks; use bind or inflate to get views verified as present.
   */
  public ItemWatchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivDramaPicture, @NonNull TextView tvDramaName, @NonNull TextView tvWatchIndex) {
    this.rootView = rootView;
    this.ivDramaPicture = ivDramaPicture;
    this.tvDramaName = tvDramaName;
    this.tvWatchIndex = tvWatchIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the flag below decides whether the item is
    // attached.
    View root = inflater.inflate(R.layout.item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in sequence, each recording its id before searching so a failure can name
    // it.
    missingId: {
      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvWatchIndex;
      TextView tvWatchIndex = rootView.findViewById(id);
      if (tvWatchIndex == null) {
        break missingId;
      }

      return new ItemWatchHistoryBinding((ConstraintLayout) rootView, ivDramaPicture, tvDramaName, tvWatchIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example one ending in id/tvWatchIndex when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
