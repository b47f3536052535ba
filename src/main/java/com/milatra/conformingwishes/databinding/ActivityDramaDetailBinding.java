/*
 * Holds typed references to the root and seventeen child views of the activity_drama_detail
 * layout, so screen code reaches them through fields rather than repeated lookups. Control runs
 * from either inflate overload into bind. The short inflate passes no parent; the long one
 * inflates detached and attaches only on request. bind resolves every ID under the root before the
 * constructor runs. The only state is the set of final fields, filled once, so views swapped into
 * the hierarchy later are not reflected. If any ID is absent, bind throws before a binding object
 * exists.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.VideoBottomNativeAdView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class ActivityDramaDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * referenced views show or hide together.
   */
  @NonNull
  public final Group groupDramaInfo;

  /**
   * An invisible positioning helper that serves only as an anchor for constraints in the layout;
   * it carries no content.
   */
  @NonNull
  public final Guideline guideFunctionLine;

  @NonNull
  public final ImageFilterView ivChooseIndex;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final ImageFilterView ivDramaPictureBoard;

  @NonNull
  public final ImageFilterView ivInfoBoard;

  @NonNull
  public final VideoBottomNativeAdView nativeAdView;

  @NonNull
  public final Space spaceInfoTop;

  @NonNull
  public final TextView tvChooseIndex;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final ExpandableTextView tvDramaDesc;

  @NonNull
  public final TextView tvDramaFavorite;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaShare;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  @NonNull
  public final View viewTopShadow;

  public ActivityDramaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull Group groupDramaInfo,
      @NonNull Guideline guideFunctionLine, @NonNull ImageFilterView ivChooseIndex,
      @NonNull ImageFilterView ivDramaPicture, @NonNull ImageFilterView ivDramaPictureBoard,
      @NonNull ImageFilterView ivInfoBoard, @NonNull VideoBottomNativeAdView nativeAdView,
      @NonNull Space spaceInfoTop, @NonNull TextView tvChooseIndex,
      @NonNull TextView tvCurrentIndex, @NonNull ExpandableTextView tvDramaDesc,
      @NonNull TextView tvDramaFavorite, @NonNull TextView tvDramaName,
      @NonNull TextView tvDramaShare, @NonNull XMAutoFitStatusHeightView viewAutoFitStatus,
      @NonNull View viewTopShadow) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.groupDramaInfo = groupDramaInfo;
    this.guideFunctionLine = guideFunctionLine;
    this.ivChooseIndex = ivChooseIndex;
    this.ivDramaPicture = ivDramaPicture;
    this.ivDramaPictureBoard = ivDramaPictureBoard;
    this.ivInfoBoard = ivInfoBoard;
    this.nativeAdView = nativeAdView;
    this.spaceInfoTop = spaceInfoTop;
    this.tvChooseIndex = tvChooseIndex;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvDramaDesc = tvDramaDesc;
    this.tvDramaFavorite = tvDramaFavorite;
    this.tvDramaName = tvDramaName;
    this.tvDramaShare = tvDramaShare;
    this.viewAutoFitStatus = viewAutoFitStatus;
    this.viewTopShadow = viewTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. With no parent, the root's layout_* attributes have nothing to build
   * LayoutParams from, so they are ignored until the view is added somewhere.
   */
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then only shapes the root's
    // LayoutParams, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    // Attaching needs a non-null parent; nothing here checks for one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, for the
    // error message.
    int id;
    // Any break jumps past the return to the throw below, so success comes only from the
    // constructor call at the end of this block.
    missingId: {
      id = R.id.flVideoContainer;
      // findViewById searches rootView and its descendants. Assigning to a typed local adds an
      // implicit cast, so a view with this ID but another class throws ClassCastException instead
      // of giving null.
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.groupDramaInfo;
      Group groupDramaInfo = rootView.findViewById(id);
      if (groupDramaInfo == null) {
        break missingId;
      }

      id = R.id.guideFunctionLine;
      Guideline guideFunctionLine = rootView.findViewById(id);
      if (guideFunctionLine == null) {
        break missingId;
      }

      id = R.id.ivChooseIndex;
      ImageFilterView ivChooseIndex = rootView.findViewById(id);
      if (ivChooseIndex == null) {
        break missingId;
      }

      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.ivDramaPictureBoard;
      ImageFilterView ivDramaPictureBoard = rootView.findViewById(id);
      if (ivDramaPictureBoard == null) {
        break missingId;
      }

      id = R.id.ivInfoBoard;
      ImageFilterView ivInfoBoard = rootView.findViewById(id);
      if (ivInfoBoard == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      VideoBottomNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.spaceInfoTop;
      Space spaceInfoTop = rootView.findViewById(id);
      if (spaceInfoTop == null) {
        break missingId;
      }

      id = R.id.tvChooseIndex;
      TextView tvChooseIndex = rootView.findViewById(id);
      if (tvChooseIndex == null) {
        break missingId;
      }

      id = R.id.tvCurrentIndex;
      TextView tvCurrentIndex = rootView.findViewById(id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tvDramaDesc;
      ExpandableTextView tvDramaDesc = rootView.findViewById(id);
      if (tvDramaDesc == null) {
        break missingId;
      }

      id = R.id.tvDramaFavorite;
      TextView tvDramaFavorite = rootView.findViewById(id);
      if (tvDramaFavorite == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvDramaShare;
      TextView tvDramaShare = rootView.findViewById(id);
      if (tvDramaShare == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      id = R.id.viewTopShadow;
      View viewTopShadow = rootView.findViewById(id);
      if (viewTopShadow == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. Lookups run in field order and stop
      // at the first miss; if only tvDramaName were absent, the twelve checks before it pass and
      // id ends as R.id.tvDramaName.
      return new ActivityDramaDetailBinding((ConstraintLayout) rootView, flVideoContainer,
          groupDramaInfo, guideFunctionLine, ivChooseIndex, ivDramaPicture, ivDramaPictureBoard,
          ivInfoBoard, nativeAdView, spaceInfoTop, tvChooseIndex, tvCurrentIndex, tvDramaDesc,
          tvDramaFavorite, tvDramaName, tvDramaShare, viewAutoFitStatus, viewTopShadow);
    }
    // Turns the numeric ID into its package:type/entry name, for example
    // com.milatra.conformingwishes:id/tvDramaName, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
