/*
 * Binds one task list row: an icon image and texts for the title, description and operation.
 * inflate builds the row detached and hands its root to bind. bind confirms all four ids exist
 * before returning, so callers can use the fields without null checks.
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
 * Holds the views of R.layout.item_task_center, one row of the daily task list.
 */
public final class ItemTaskCenterBinding implements ViewBinding {
  /**
   * Root of the row and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivTaskIcon;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskOperation;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Public but unchecked; only bind guarantees the views are non-null and come from this layout.
   */
  public ItemTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivTaskIcon, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskOperation, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskOperation = tvTaskOperation;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In a RecyclerView adapter, attachToParent must be false, because the RecyclerView adds item
   * views itself.
   */
  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, if tvTaskDesc is missing, tvTaskOperation and
    // tvTaskTitle are never searched.
    missingId: {
      id = R.id.ivTaskIcon;
      ImageFilterView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskOperation;
      TextView tvTaskOperation = rootView.findViewById(id);
      if (tvTaskOperation == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemTaskCenterBinding((ConstraintLayout) rootView, ivTaskIcon, tvTaskDesc, tvTaskOperation, tvTaskTitle);
    }
    // Converts the failing numeric id into its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
