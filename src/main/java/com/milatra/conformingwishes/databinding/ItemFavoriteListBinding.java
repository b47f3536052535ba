/*
 * Binds the item_favorite_list layout: one ImageFilterView and two TextViews under a
 * ConstraintLayout root, each kept in a public final field. Creation always ends in bind, either
 * directly on an existing root or through inflate. bind either returns an instance with every
 * field set or throws, naming the first id it could not find.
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

public final class ItemFavoriteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvWatchIndex;

  public ItemFavoriteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDramaPicture, @NonNull TextView tvDramaName,
      @NonNull TextView tvWatchIndex) {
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
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks straight out of the labelled block to the throw, skipping the
    // constructor. id is assigned before every lookup, so at the throw it always names the view
    // that failed.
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

      return new ItemFavoriteListBinding((ConstraintLayout) rootView, ivDramaPicture, tvDramaName,
          tvWatchIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
