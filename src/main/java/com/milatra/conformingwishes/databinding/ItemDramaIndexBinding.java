/*
 * Gives typed access to the three ImageFilterViews and one TextView of the item_drama_index layout
 * under its ConstraintLayout root. inflate builds the view tree and delegates to bind. bind
 * resolves each child with findViewById, which searches the root and its descendants. The object
 * keeps only the references and does not set any text or image itself.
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

public final class ItemDramaIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCurrentBorder;

  @NonNull
  public final ImageFilterView ivCurrentIndex;

  @NonNull
  public final ImageFilterView ivIndexNew;

  @NonNull
  public final TextView tvIndexNum;

  /**
   * Takes views already found under rootView. bind is the path that guarantees every argument is
   * non-null, so code that calls this constructor directly must keep that rule itself.
   */
  public ItemDramaIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCurrentBorder, @NonNull ImageFilterView ivCurrentIndex,
      @NonNull ImageFilterView ivIndexNew, @NonNull TextView tvIndexNum) {
    this.rootView = rootView;
    this.ivCurrentBorder = ivCurrentBorder;
    this.ivCurrentIndex = ivCurrentIndex;
    this.ivIndexNew = ivIndexNew;
    this.tvIndexNum = tvIndexNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemDramaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If both ivCurrentIndex and tvIndexNum are absent, id still holds
    // ivCurrentIndex when the break happens, so only that name appears in the exception.
    missingId: {
      id = R.id.ivCurrentBorder;
      ImageFilterView ivCurrentBorder = rootView.findViewById(id);
      if (ivCurrentBorder == null) {
        break missingId;
      }

      id = R.id.ivCurrentIndex;
      ImageFilterView ivCurrentIndex = rootView.findViewById(id);
      if (ivCurrentIndex == null) {
        break missingId;
      }

      id = R.id.ivIndexNew;
      ImageFilterView ivIndexNew = rootView.findViewById(id);
      if (ivIndexNew == null) {
        break missingId;
      }

      id = R.id.tvIndexNum;
      TextView tvIndexNum = rootView.findViewById(id);
      if (tvIndexNum == null) {
        break missingId;
      }

      return new ItemDramaIndexBinding((ConstraintLayout) rootView, ivCurrentBorder, ivCurrentIndex,
          ivIndexNew, tvIndexNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
