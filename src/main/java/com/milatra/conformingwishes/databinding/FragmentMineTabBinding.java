/*
 * Wraps an inflated view tree whose root is a SmartRefreshLayout and gives typed references to its
 * image views, banner, two lists, spacer and text views, so callers need no lookups of their own.
 * The one-argument inflate calls the three-argument one, which inflates fragment_mine_tab and
 * passes the root to bind. bind looks up each child by id once, in field order, and throws on the
 * first one that is absent, so the constructor only receives a complete set. Every field is final
 * and set once, so an instance belongs to one inflated tree and a new tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.view.MyRecyclerView;

import com.milatra.conformingwishes.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMineTabBinding implements ViewBinding {
  /**
   * Holds the same object as layoutSwipeRefresh, because bind passes the root view for both;
   * getRoot returns this field.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageFilterView ivBalanceBoard;

  @NonNull
  public final ImageFilterView ivDramaBoard;

  @NonNull
  public final ImageFilterView ivFunctionBoard;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageFilterView ivHeadBoard;

  @NonNull
  public final ImageFilterView ivSetting;

  @NonNull
  public final ImageFilterView ivSignInRed;

  @NonNull
  public final ImageFilterView ivTaskBoard;

  @NonNull
  public final ImageFilterView ivTopBoard;

  /**
   * Not found by id: bind reuses the root view, so this and rootView always refer to one
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final Banner resourceBanner;

  @NonNull
  public final RecyclerView rvTaskCenter;

  @NonNull
  public final MyRecyclerView rvWatchHistory;

  @NonNull
  public final Space spaceFunctionTop;

  @NonNull
  public final TextView tvDramaSubtitle;

  @NonNull
  public final TextView tvFunctionAddress;

  @NonNull
  public final TextView tvFunctionFeedback;

  @NonNull
  public final TextView tvFunctionPrize;

  @NonNull
  public final TextView tvFunctionServices;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTaskSubtitle;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each argument as given, with no lookups or null checks; bind is the path that ensures
   * every view is present, so a direct caller must supply the real children itself.
   */
  public FragmentMineTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageFilterView ivBalanceBoard, @NonNull ImageFilterView ivDramaBoard,
      @NonNull ImageFilterView ivFunctionBoard, @NonNull ImageFilterView ivHead,
      @NonNull ImageFilterView ivHeadBoard, @NonNull ImageFilterView ivSetting,
      @NonNull ImageFilterView ivSignInRed, @NonNull ImageFilterView ivTaskBoard,
      @NonNull ImageFilterView ivTopBoard, @NonNull SmartRefreshLayout layoutSwipeRefresh,
      @NonNull Banner resourceBanner, @NonNull RecyclerView rvTaskCenter,
      @NonNull MyRecyclerView rvWatchHistory, @NonNull Space spaceFunctionTop,
      @NonNull TextView tvDramaSubtitle, @NonNull TextView tvFunctionAddress,
      @NonNull TextView tvFunctionFeedback, @NonNull TextView tvFunctionPrize,
      @NonNull TextView tvFunctionServices, @NonNull TextView tvGoldNum, @NonNull TextView tvSignIn,
      @NonNull TextView tvTaskSubtitle, @NonNull TextView tvUserCode, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBalanceBoard = ivBalanceBoard;
    this.ivDramaBoard = ivDramaBoard;
    this.ivFunctionBoard = ivFunctionBoard;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivSetting = ivSetting;
    this.ivSignInRed = ivSignInRed;
    this.ivTaskBoard = ivTaskBoard;
    this.ivTopBoard = ivTopBoard;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.resourceBanner = resourceBanner;
    this.rvTaskCenter = rvTaskCenter;
    this.rvWatchHistory = rvWatchHistory;
    this.spaceFunctionTop = spaceFunctionTop;
    this.tvDramaSubtitle = tvDramaSubtitle;
    this.tvFunctionAddress = tvFunctionAddress;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvFunctionPrize = tvFunctionPrize;
    this.tvFunctionServices = tvFunctionServices;
    this.tvGoldNum = tvGoldNum;
    this.tvSignIn = tvSignIn;
    this.tvTaskSubtitle = tvTaskSubtitle;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
  }

  /**
   * The covariant SmartRefreshLayout return lets callers use the refresh layout's API on the root
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns this layout's
    // root rather than the parent, which bind needs; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_mine_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so after a break id names exactly the
    // missing view; on success the return inside the block is taken and the throw below is never
    // reached.
    missingId: {
      id = R.id.ivBalanceBoard;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if the view with this id has another type, while a null result passes the cast and is
      // caught on the next line.
      ImageFilterView ivBalanceBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivBalanceBoard == null) {
        break missingId;
      }

      id = R.id.ivDramaBoard;
      ImageFilterView ivDramaBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivDramaBoard == null) {
        break missingId;
      }

      id = R.id.ivFunctionBoard;
      ImageFilterView ivFunctionBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivFunctionBoard == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = (ImageFilterView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageFilterView ivHeadBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageFilterView ivSetting = (ImageFilterView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSignInRed;
      ImageFilterView ivSignInRed = (ImageFilterView) rootView.findViewById(id);
      if (ivSignInRed == null) {
        break missingId;
      }

      id = R.id.ivTaskBoard;
      ImageFilterView ivTaskBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivTaskBoard == null) {
        break missingId;
      }

      id = R.id.ivTopBoard;
      ImageFilterView ivTopBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivTopBoard == null) {
        break missingId;
      }

      // Uses the root itself with no lookup or null check, so the layout's root must be a
      // SmartRefreshLayout or this cast throws ClassCastException.
      SmartRefreshLayout layoutSwipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.resourceBanner;
      Banner resourceBanner = (Banner) rootView.findViewById(id);
      if (resourceBanner == null) {
        break missingId;
      }

      id = R.id.rvTaskCenter;
      RecyclerView rvTaskCenter = (RecyclerView) rootView.findViewById(id);
      if (rvTaskCenter == null) {
        break missingId;
      }

      id = R.id.rvWatchHistory;
      MyRecyclerView rvWatchHistory = (MyRecyclerView) rootView.findViewById(id);
      if (rvWatchHistory == null) {
        break missingId;
      }

      id = R.id.spaceFunctionTop;
      Space spaceFunctionTop = (Space) rootView.findViewById(id);
      if (spaceFunctionTop == null) {
        break missingId;
      }

      id = R.id.tvDramaSubtitle;
      TextView tvDramaSubtitle = (TextView) rootView.findViewById(id);
      if (tvDramaSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFunctionAddress;
      TextView tvFunctionAddress = (TextView) rootView.findViewById(id);
      if (tvFunctionAddress == null) {
        break missingId;
      }

      id = R.id.tvFunctionFeedback;
      TextView tvFunctionFeedback = (TextView) rootView.findViewById(id);
      if (tvFunctionFeedback == null) {
        break missingId;
      }

      id = R.id.tvFunctionPrize;
      TextView tvFunctionPrize = (TextView) rootView.findViewById(id);
      if (tvFunctionPrize == null) {
        break missingId;
      }

      id = R.id.tvFunctionServices;
      TextView tvFunctionServices = (TextView) rootView.findViewById(id);
      if (tvFunctionServices == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = (TextView) rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = (TextView) rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTaskSubtitle;
      TextView tvTaskSubtitle = (TextView) rootView.findViewById(id);
      if (tvTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = (TextView) rootView.findViewById(id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; many share a
      // type, such as the nine TextViews, so swapping two still compiles and silently binds the
      // wrong view.
      return new FragmentMineTabBinding((SmartRefreshLayout) rootView, ivBalanceBoard, ivDramaBoard,
          ivFunctionBoard, ivHead, ivHeadBoard, ivSetting, ivSignInRed, ivTaskBoard, ivTopBoard,
          layoutSwipeRefresh, resourceBanner, rvTaskCenter, rvWatchHistory, spaceFunctionTop,
          tvDramaSubtitle, tvFunctionAddress, tvFunctionFeedback, tvFunctionPrize,
          tvFunctionServices, tvGoldNum, tvSignIn, tvTaskSubtitle, tvUserCode, tvUserName);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name, so a missing tvGoldNum gives a message ending in id/tvGoldNum
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
