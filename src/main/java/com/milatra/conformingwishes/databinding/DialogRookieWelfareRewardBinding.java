/*
 * Binds the views of the dialog_rookie_welfare_reward layout to typed final fields so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up eleven views by id, checks each for null and hands them,
 * with the root, to the constructor. The object holds only these references, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogRookieWelfareRewardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; every other field is found by id
   * within this view's tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCircleLight;

  @NonNull
  public final ImageFilterView ivCircleOuter;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final ImageFilterView ivOperation;

  @NonNull
  public final ImageFilterView ivPictureUnderlay;

  @NonNull
  public final ImageFilterView ivRewardTitle;

  @NonNull
  public final ImageFilterView ivTheatreEntrance;

  @NonNull
  public final Space spaceCircleTop;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvSpaceContinue;

  public DialogRookieWelfareRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCircleLight, @NonNull ImageFilterView ivCircleOuter,
      @NonNull ImageFilterView ivDramaPicture, @NonNull ImageFilterView ivOperation,
      @NonNull ImageFilterView ivPictureUnderlay, @NonNull ImageFilterView ivRewardTitle,
      @NonNull ImageFilterView ivTheatreEntrance, @NonNull Space spaceCircleTop,
      @NonNull TextView tvDramaName, @NonNull TextView tvOperation,
      @NonNull TextView tvSpaceContinue) {
    this.rootView = rootView;
    this.ivCircleLight = ivCircleLight;
    this.ivCircleOuter = ivCircleOuter;
    this.ivDramaPicture = ivDramaPicture;
    this.ivOperation = ivOperation;
    this.ivPictureUnderlay = ivPictureUnderlay;
    this.ivRewardTitle = ivRewardTitle;
    this.ivTheatreEntrance = ivTheatreEntrance;
    this.spaceCircleTop = spaceCircleTop;
    this.tvDramaName = tvDramaName;
    this.tvOperation = tvOperation;
    this.tvSpaceContinue = tvSpaceContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRookieWelfareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no parent to supply layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRookieWelfareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent is used only to build the root's layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rookie_welfare_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRookieWelfareRewardBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a check breaks out of the block it
    // names the first view that was not found.
    int id;
    // Each null check breaks out of this labeled block; the return inside runs only when all
    // eleven lookups succeed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivCircleLight;
      ImageFilterView ivCircleLight = rootView.findViewById(id);
      if (ivCircleLight == null) {
        break missingId;
      }

      id = R.id.ivCircleOuter;
      ImageFilterView ivCircleOuter = rootView.findViewById(id);
      if (ivCircleOuter == null) {
        break missingId;
      }

      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageFilterView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivPictureUnderlay;
      ImageFilterView ivPictureUnderlay = rootView.findViewById(id);
      if (ivPictureUnderlay == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageFilterView ivRewardTitle = rootView.findViewById(id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.ivTheatreEntrance;
      ImageFilterView ivTheatreEntrance = rootView.findViewById(id);
      if (ivTheatreEntrance == null) {
        break missingId;
      }

      id = R.id.spaceCircleTop;
      Space spaceCircleTop = rootView.findViewById(id);
      if (spaceCircleTop == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvSpaceContinue;
      TextView tvSpaceContinue = rootView.findViewById(id);
      if (tvSpaceContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after every child lookup has succeeded.
      return new DialogRookieWelfareRewardBinding((ConstraintLayout) rootView, ivCircleLight,
          ivCircleOuter, ivDramaPicture, ivOperation, ivPictureUnderlay, ivRewardTitle,
          ivTheatreEntrance, spaceCircleTop, tvDramaName, tvOperation, tvSpaceContinue);
    }
    // Turns the int id into its full resource name; if ivTheatreEntrance were absent, the seventh
    // check would break out and the message would carry that entry's name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
