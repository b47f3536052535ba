/*
 * Gives typed access to the views of the activity_collect_cards layout, from image and text views
 * to the card, task, mining, selection and vertical banner widgets, each held in a final field.
 * The one-argument inflate calls the three-argument one, which inflates the layout unattached,
 * adds it to parent only when asked and passes the root to bind. bind looks up 24 child IDs in a
 * fixed order, stops at the first miss and throws with that ID's resource name. If every lookup
 * succeeds, it passes them to the constructor with the root itself as ttRootView. A binding is
 * built once and never refreshed, so it holds the views found at bind time.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.collect.cards.ui.widget.Collect9CardView;
import cn.lanlelin.collect.cards.ui.widget.CollectCardTaskView;
import cn.lanlelin.collect.cards.ui.widget.MiningView;
import cn.lanlelin.collect.cards.ui.widget.SelectActivityView;
import cn.lanlelin.collect.cards.ui.widget.UniversalCardView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;
import com.third.verticalbannerview.VerticalBannerView;

/**
 * The constructor stores its arguments without checking them, so bind is the path that ensures
 * each field is non-null.
 */
public final class ActivityCollectCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  @NonNull
  public final ImageFilterView ivSubmit;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout ttRootView;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final UniversalCardView viewCharge;

  @NonNull
  public final Collect9CardView viewCollectCard;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  @NonNull
  public final ConstraintLayout viewDetail;

  @NonNull
  public final TextView viewGuideTarget2;

  @NonNull
  public final TextView viewGuideTarget3;

  @NonNull
  public final TextView viewGuideTarget4;

  @NonNull
  public final MiningView viewMing;

  @NonNull
  public final ConstraintLayout viewPatchwork;

  @NonNull
  public final NestedScrollView viewScrollView;

  @NonNull
  public final SelectActivityView viewSelect;

  @NonNull
  public final CollectCardTaskView viewTask;

  @NonNull
  public final VerticalBannerView viewVerticalBanner;

  public ActivityCollectCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivPrizePicture, @NonNull ImageFilterView ivSubmit,
      @NonNull LinearLayout layoutBanner, @NonNull LinearLayout llCard,
      @NonNull LinearLayout ttRootView, @NonNull TextView tvCountTime, @NonNull TextView tvFinish,
      @NonNull TextView tvGoodsName, @NonNull TextView tvProcess, @NonNull TextView tvRank,
      @NonNull TextView tvRule, @NonNull TextView tvShare, @NonNull UniversalCardView viewCharge,
      @NonNull Collect9CardView viewCollectCard, @NonNull CustomTitleView viewCustomTitle,
      @NonNull ConstraintLayout viewDetail, @NonNull TextView viewGuideTarget2,
      @NonNull TextView viewGuideTarget3, @NonNull TextView viewGuideTarget4,
      @NonNull MiningView viewMing, @NonNull ConstraintLayout viewPatchwork,
      @NonNull NestedScrollView viewScrollView, @NonNull SelectActivityView viewSelect,
      @NonNull CollectCardTaskView viewTask, @NonNull VerticalBannerView viewVerticalBanner) {
    this.rootView = rootView;
    this.ivPrizePicture = ivPrizePicture;
    this.ivSubmit = ivSubmit;
    this.layoutBanner = layoutBanner;
    this.llCard = llCard;
    this.ttRootView = ttRootView;
    this.tvCountTime = tvCountTime;
    this.tvFinish = tvFinish;
    this.tvGoodsName = tvGoodsName;
    this.tvProcess = tvProcess;
    this.tvRank = tvRank;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.viewCharge = viewCharge;
    this.viewCollectCard = viewCollectCard;
    this.viewCustomTitle = viewCustomTitle;
    this.viewDetail = viewDetail;
    this.viewGuideTarget2 = viewGuideTarget2;
    this.viewGuideTarget3 = viewGuideTarget3;
    this.viewGuideTarget4 = viewGuideTarget4;
    this.viewMing = viewMing;
    this.viewPatchwork = viewPatchwork;
    this.viewScrollView = viewScrollView;
    this.viewSelect = viewSelect;
    this.viewTask = viewTask;
    this.viewVerticalBanner = viewVerticalBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as ttRootView; the narrower LinearLayout return type spares callers
    // a cast that ViewBinding's View contract would need.
    return rootView;
  }

  @NonNull
  public static ActivityCollectCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, so the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; with attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step stores the next ID in id before its lookup, so a break leaves id on the view that
    // was missing; views after the first miss are never searched.
    missingId: {
      id = R.id.ivPrizePicture;
      // findViewById is generic, so the result is cast to ImageFilterView on assignment; a view
      // with this ID but of another class throws ClassCastException here instead of taking the
      // missing-ID path.
      ImageFilterView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageFilterView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      // ttRootView is the root view itself, not a child lookup, so it cannot be missing and needs
      // no null check; the cast throws ClassCastException if the root is any other type.
      LinearLayout ttRootView = (LinearLayout) rootView;

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_charge;
      UniversalCardView viewCharge = rootView.findViewById(id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_collect_card;
      Collect9CardView viewCollectCard = rootView.findViewById(id);
      if (viewCollectCard == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      id = R.id.view_detail;
      ConstraintLayout viewDetail = rootView.findViewById(id);
      if (viewDetail == null) {
        break missingId;
      }

      // If an ID appears more than once in the tree, findViewById returns the first match its
      // search meets, so only that one is bound.
      id = R.id.view_guide_target2;
      TextView viewGuideTarget2 = rootView.findViewById(id);
      if (viewGuideTarget2 == null) {
        break missingId;
      }

      id = R.id.view_guide_target3;
      TextView viewGuideTarget3 = rootView.findViewById(id);
      if (viewGuideTarget3 == null) {
        break missingId;
      }

      id = R.id.view_guide_target4;
      TextView viewGuideTarget4 = rootView.findViewById(id);
      if (viewGuideTarget4 == null) {
        break missingId;
      }

      id = R.id.viewMing;
      MiningView viewMing = rootView.findViewById(id);
      if (viewMing == null) {
        break missingId;
      }

      id = R.id.view_patchwork;
      ConstraintLayout viewPatchwork = rootView.findViewById(id);
      if (viewPatchwork == null) {
        break missingId;
      }

      id = R.id.view_scroll_view;
      NestedScrollView viewScrollView = rootView.findViewById(id);
      if (viewScrollView == null) {
        break missingId;
      }

      id = R.id.view_select;
      SelectActivityView viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_task;
      CollectCardTaskView viewTask = rootView.findViewById(id);
      if (viewTask == null) {
        break missingId;
      }

      id = R.id.view_vertical_banner;
      VerticalBannerView viewVerticalBanner = rootView.findViewById(id);
      if (viewVerticalBanner == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root reaches the constructor twice, as
      // rootView and as ttRootView.
      return new ActivityCollectCardsBinding((LinearLayout) rootView, ivPrizePicture, ivSubmit,
          layoutBanner, llCard, ttRootView, tvCountTime, tvFinish, tvGoodsName, tvProcess, tvRank,
          tvRule, tvShare, viewCharge, viewCollectCard, viewCustomTitle, viewDetail, viewGuideTarget2,
          viewGuideTarget3, viewGuideTarget4, viewMing, viewPatchwork, viewScrollView, viewSelect,
          viewTask, viewVerticalBanner);
    }
    // Reached only through a break: if the first eleven lookups succeed but view_charge is
    // missing, id still equals R.id.view_charge and the message ends with that ID's full resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads, so a layout that lacks any of these IDs fails at setup with the ID named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
