/*
 * Holds typed references to the views of the fragment_welfare_tab layout, whose root is a
 * SmartRefreshLayout. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes an already inflated root straight to bind. bind looks up each child by
 * id and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. When every view is found, bind passes all the references to the constructor, which stores
 * them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;
import com.milatra.conformingwishes.ui.widget.UserBalanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhang.library.view.XMAutoFitStatusHeightView;

/**
 * Every field is final, so an instance stays tied to the one view tree it was bound from, and a
 * new tree needs a new instance.
 */
public final class FragmentWelfareTabBinding implements ViewBinding {
  /**
   * bind fills this from the same object it puts in layoutSwipeRefresh, so the two fields refer to
   * one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ActivityBubbleView bubbleView1;

  @NonNull
  public final ActivityBubbleView bubbleView2;

  @NonNull
  public final ActivityBubbleView bubbleView3;

  @NonNull
  public final ActivityBubbleView bubbleView4;

  @NonNull
  public final ActivityBubbleView bubbleView5;

  @NonNull
  public final ActivityBubbleView bubbleView6;

  @NonNull
  public final ActivityBubbleView bubbleView7;

  /**
   * A ConstraintLayout Group, which sets visibility on the views it references together; bind
   * requires it to be present like every other child.
   */
  @NonNull
  public final Group groupActivityBoxAvailable;

  @NonNull
  public final ImageFilterView ivActivityBox;

  @NonNull
  public final ImageFilterView ivActivityBoxAvailable;

  @NonNull
  public final ImageFilterView ivActivityReceiveAll;

  @NonNull
  public final ImageFilterView ivActivityRule;

  @NonNull
  public final ImageFilterView ivCollectCard;

  @NonNull
  public final ImageFilterView ivTopBoard;

  @NonNull
  public final ImageFilterView ivTurntable;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final SmartRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final Space spaceActivityBoardStart;

  @NonNull
  public final TextView tvActivityBalance;

  @NonNull
  public final TextView tvActivityBoxAvailable;

  @NonNull
  public final TextView tvActivityExchange;

  @NonNull
  public final UserBalanceView userBalanceView;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Stores each reference as given and checks nothing; the null checks happen in bind before it
   * calls this.
   */
  public FragmentWelfareTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ActivityBubbleView bubbleView1, @NonNull ActivityBubbleView bubbleView2,
      @NonNull ActivityBubbleView bubbleView3, @NonNull ActivityBubbleView bubbleView4,
      @NonNull ActivityBubbleView bubbleView5, @NonNull ActivityBubbleView bubbleView6,
      @NonNull ActivityBubbleView bubbleView7, @NonNull Group groupActivityBoxAvailable,
      @NonNull ImageFilterView ivActivityBox, @NonNull ImageFilterView ivActivityBoxAvailable,
      @NonNull ImageFilterView ivActivityReceiveAll, @NonNull ImageFilterView ivActivityRule,
      @NonNull ImageFilterView ivCollectCard, @NonNull ImageFilterView ivTopBoard,
      @NonNull ImageFilterView ivTurntable, @NonNull SmartRefreshLayout layoutSwipeRefresh,
      @NonNull Space spaceActivityBoardStart, @NonNull TextView tvActivityBalance,
      @NonNull TextView tvActivityBoxAvailable, @NonNull TextView tvActivityExchange,
      @NonNull UserBalanceView userBalanceView, @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.bubbleView3 = bubbleView3;
    this.bubbleView4 = bubbleView4;
    this.bubbleView5 = bubbleView5;
    this.bubbleView6 = bubbleView6;
    this.bubbleView7 = bubbleView7;
    this.groupActivityBoxAvailable = groupActivityBoxAvailable;
    this.ivActivityBox = ivActivityBox;
    this.ivActivityBoxAvailable = ivActivityBoxAvailable;
    this.ivActivityReceiveAll = ivActivityReceiveAll;
    this.ivActivityRule = ivActivityRule;
    this.ivCollectCard = ivCollectCard;
    this.ivTopBoard = ivTopBoard;
    this.ivTurntable = ivTurntable;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.spaceActivityBoardStart = spaceActivityBoardStart;
    this.tvActivityBalance = tvActivityBalance;
    this.tvActivityBoxAvailable = tvActivityBoxAvailable;
    this.tvActivityExchange = tvActivityExchange;
    this.userBalanceView = userBalanceView;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to SmartRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentWelfareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and the attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_welfare_tab, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById also matches the root itself and searches all its descendants. The root must be a
   * SmartRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentWelfareTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that failed. For example, if bubbleView1 to
    // bubbleView3 are found but bubbleView4 is not, the block exits with id equal to
    // R.id.bubbleView4, the later views are never searched, and the message names bubbleView4.
    missingId: {
      // Lookups run in field-name order, so when several views are missing the exception names
      // whichever comes first in that order.
      id = R.id.bubbleView1;
      // The cast assumes the view with this id is an ActivityBubbleView; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ActivityBubbleView bubbleView1 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView1 == null) {
        break missingId;
      }

      id = R.id.bubbleView2;
      ActivityBubbleView bubbleView2 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView2 == null) {
        break missingId;
      }

      id = R.id.bubbleView3;
      ActivityBubbleView bubbleView3 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView3 == null) {
        break missingId;
      }

      id = R.id.bubbleView4;
      ActivityBubbleView bubbleView4 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView4 == null) {
        break missingId;
      }

      id = R.id.bubbleView5;
      ActivityBubbleView bubbleView5 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView5 == null) {
        break missingId;
      }

      id = R.id.bubbleView6;
      ActivityBubbleView bubbleView6 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView6 == null) {
        break missingId;
      }

      id = R.id.bubbleView7;
      ActivityBubbleView bubbleView7 = (ActivityBubbleView) rootView.findViewById(id);
      if (bubbleView7 == null) {
        break missingId;
      }

      id = R.id.groupActivityBoxAvailable;
      Group groupActivityBoxAvailable = (Group) rootView.findViewById(id);
      if (groupActivityBoxAvailable == null) {
        break missingId;
      }

      id = R.id.ivActivityBox;
      ImageFilterView ivActivityBox = (ImageFilterView) rootView.findViewById(id);
      if (ivActivityBox == null) {
        break missingId;
      }

      id = R.id.ivActivityBoxAvailable;
      ImageFilterView ivActivityBoxAvailable = (ImageFilterView) rootView.findViewById(id);
      if (ivActivityBoxAvailable == null) {
        break missingId;
      }

      id = R.id.ivActivityReceiveAll;
      ImageFilterView ivActivityReceiveAll = (ImageFilterView) rootView.findViewById(id);
      if (ivActivityReceiveAll == null) {
        break missingId;
      }

      id = R.id.ivActivityRule;
      ImageFilterView ivActivityRule = (ImageFilterView) rootView.findViewById(id);
      if (ivActivityRule == null) {
        break missingId;
      }

      id = R.id.ivCollectCard;
      ImageFilterView ivCollectCard = (ImageFilterView) rootView.findViewById(id);
      if (ivCollectCard == null) {
        break missingId;
      }

      id = R.id.ivTopBoard;
      ImageFilterView ivTopBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivTopBoard == null) {
        break missingId;
      }

      id = R.id.ivTurntable;
      ImageFilterView ivTurntable = (ImageFilterView) rootView.findViewById(id);
      if (ivTurntable == null) {
        break missingId;
      }

      // No id and no null check are needed, since the value is the root that bind was given.
      SmartRefreshLayout layoutSwipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.spaceActivityBoardStart;
      Space spaceActivityBoardStart = (Space) rootView.findViewById(id);
      if (spaceActivityBoardStart == null) {
        break missingId;
      }

      id = R.id.tvActivityBalance;
      TextView tvActivityBalance = (TextView) rootView.findViewById(id);
      if (tvActivityBalance == null) {
        break missingId;
      }

      id = R.id.tvActivityBoxAvailable;
      TextView tvActivityBoxAvailable = (TextView) rootView.findViewById(id);
      if (tvActivityBoxAvailable == null) {
        break missingId;
      }

      id = R.id.tvActivityExchange;
      TextView tvActivityExchange = (TextView) rootView.findViewById(id);
      if (tvActivityExchange == null) {
        break missingId;
      }

      id = R.id.userBalanceView;
      UserBalanceView userBalanceView = (UserBalanceView) rootView.findViewById(id);
      if (userBalanceView == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = (XMAutoFitStatusHeightView) rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // layoutSwipeRefresh.
      return new FragmentWelfareTabBinding((SmartRefreshLayout) rootView, bubbleView1, bubbleView2,
          bubbleView3, bubbleView4, bubbleView5, bubbleView6, bubbleView7, groupActivityBoxAvailable,
          ivActivityBox, ivActivityBoxAvailable, ivActivityReceiveAll, ivActivityRule,
          ivCollectCard, ivTopBoard, ivTurntable, layoutSwipeRefresh, spaceActivityBoardStart,
          tvActivityBalance, tvActivityBoxAvailable, tvActivityExchange, userBalanceView,
          viewAutoFitStatus);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which id
    // was absent rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
