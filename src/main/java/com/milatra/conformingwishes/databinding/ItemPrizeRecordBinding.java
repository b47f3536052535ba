/*
 * Keeps direct references to the views of the prize record row, so callers can fill in its
 * picture, progress bar and six text fields without searching the tree again. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by ID in a fixed
 * order and hands them all to the constructor. The fields are final, so an instance always points
 * at the same views.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class ItemPrizeRecordBinding implements ViewBinding {
  /**
   * Top-level view of the row; bind casts its argument to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  @NonNull
  public final ProgressBar pbPrizeProgress;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeOperation;

  @NonNull
  public final TextView tvPrizeProgressCurrent;

  @NonNull
  public final TextView tvPrizeProgressRequired;

  @NonNull
  public final TextView tvPrizeSource;

  @NonNull
  public final TextView tvPrizeTime;

  /**
   * Stores each reference as given without checking it; bind is the path that makes sure none is
   * null.
   */
  public ItemPrizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPrizePicture, @NonNull ProgressBar pbPrizeProgress,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeOperation,
      @NonNull TextView tvPrizeProgressCurrent, @NonNull TextView tvPrizeProgressRequired,
      @NonNull TextView tvPrizeSource, @NonNull TextView tvPrizeTime) {
    this.rootView = rootView;
    this.ivPrizePicture = ivPrizePicture;
    this.pbPrizeProgress = pbPrizeProgress;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeOperation = tvPrizeOperation;
    this.tvPrizeProgressCurrent = tvPrizeProgressCurrent;
    this.tvPrizeProgressRequired = tvPrizeProgressRequired;
    this.tvPrizeSource = tvPrizeSource;
    this.tvPrizeTime = tvPrizeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here, and addView below does the
    // attaching. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_prize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id naming
    // the first view not found. For example, if tvPrizeName is absent, the first two lookups
    // succeed and the message reports tvPrizeName.
    missingId: {
      id = R.id.ivPrizePicture;
      ImageFilterView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.pbPrizeProgress;
      ProgressBar pbPrizeProgress = rootView.findViewById(id);
      if (pbPrizeProgress == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvPrizeOperation;
      TextView tvPrizeOperation = rootView.findViewById(id);
      if (tvPrizeOperation == null) {
        break missingId;
      }

      id = R.id.tvPrizeProgressCurrent;
      TextView tvPrizeProgressCurrent = rootView.findViewById(id);
      if (tvPrizeProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tvPrizeProgressRequired;
      TextView tvPrizeProgressRequired = rootView.findViewById(id);
      if (tvPrizeProgressRequired == null) {
        break missingId;
      }

      id = R.id.tvPrizeSource;
      TextView tvPrizeSource = rootView.findViewById(id);
      if (tvPrizeSource == null) {
        break missingId;
      }

      id = R.id.tvPrizeTime;
      TextView tvPrizeTime = rootView.findViewById(id);
      if (tvPrizeTime == null) {
        break missingId;
      }

      return new ItemPrizeRecordBinding((ConstraintLayout) rootView, ivPrizePicture, pbPrizeProgress,
          tvPrizeName, tvPrizeOperation, tvPrizeProgressCurrent, tvPrizeProgressRequired,
          tvPrizeSource, tvPrizeTime);
    }
    // This String shares the label's name, which Java allows because labels and variables live in
    // separate namespaces; getResourceName turns the number back into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
