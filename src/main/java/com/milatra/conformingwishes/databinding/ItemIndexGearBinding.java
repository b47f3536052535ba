/*
 * Wraps the item_index_gear layout, a ConstraintLayout root with one TextView, so callers read
 * tvIndexRange without doing their own lookup. The inflate overloads feed into bind, which checks
 * for that one child and throws if it is absent.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class ItemIndexGearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndexRange;

  public ItemIndexGearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndexRange) {
    this.rootView = rootView;
    this.tvIndexRange = tvIndexRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the new root detached, so the inflater returns the layout's own root
    // for bind to search. Attaching follows only when asked.
    View root = inflater.inflate(R.layout.item_index_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexGearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvIndexRange;
      TextView tvIndexRange = rootView.findViewById(id);
      if (tvIndexRange == null) {
        break missingId;
      }

      return new ItemIndexGearBinding((ConstraintLayout) rootView, tvIndexRange);
    }
    // The message carries the full resource name of the missing id. A layout that has lost
    // tvIndexRange therefore fails at bind time with that name, rather than failing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
