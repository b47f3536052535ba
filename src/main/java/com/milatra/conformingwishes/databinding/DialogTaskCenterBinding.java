/*
 * Gives typed access to the views of the dialog_task_center layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and leaves at the
 * first one absent to throw. Otherwise it hands all six children and the root to the constructor.
 * Fields are final, so a binding keeps the views found at bind time for its whole life.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogTaskCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space spaceRvBottom;

  @NonNull
  public final Space spaceRvTop;

  /**
   * Assigns without null checks; the non-null promise on the fields holds only because bind
   * reaches this constructor after every lookup has found a view.
   */
  public DialogTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBg,
      @NonNull ImageFilterView ivClose, @NonNull ProgressBar processBar,
      @NonNull RecyclerView rvContent, @NonNull Space spaceRvBottom, @NonNull Space spaceRvTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.processBar = processBar;
    this.rvContent = rvContent;
    this.spaceRvBottom = spaceRvBottom;
    this.spaceRvTop = spaceRvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params, so it must be non-null
    // whenever attachToParent is true, since addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if ivBg and rvContent are both absent the message names ivBg.
    missingId: {
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = rootView.findViewById(id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spaceRvBottom;
      Space spaceRvBottom = rootView.findViewById(id);
      if (spaceRvBottom == null) {
        break missingId;
      }

      id = R.id.spaceRvTop;
      Space spaceRvTop = rootView.findViewById(id);
      if (spaceRvTop == null) {
        break missingId;
      }

      return new DialogTaskCenterBinding((ConstraintLayout) rootView, ivBg, ivClose, processBar,
          rvContent, spaceRvBottom, spaceRvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
