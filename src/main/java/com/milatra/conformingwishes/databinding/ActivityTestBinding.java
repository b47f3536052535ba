/*
 * Holds typed references to the root and eighteen child views of the activity_test layout: a
 * LinearLayout root with seventeen Buttons and one CustomTitleView. Both inflate methods build the
 * view tree from R.layout.activity_test and pass its root to bind. bind looks up each child by id
 * in a fixed order and either returns a binding with every field set or throws. Callers place the
 * tree with getRoot, then read the public final fields to wire up the views.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

/**
 * Every field is final and there are no setters, so one instance stays tied to the single view
 * tree it was bound to.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * This is the top of the tree. bind casts its argument to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnActivateDrama;

  @NonNull
  public final Button btnAdSwitch;

  @NonNull
  public final Button btnAds;

  @NonNull
  public final Button btnCollectCards;

  @NonNull
  public final Button btnCommitSuccess;

  @NonNull
  public final Button btnCoordinatorlayout;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnHttpEncrypt;

  @NonNull
  public final Button btnLoadCustomized;

  @NonNull
  public final Button btnLotteryDrawAnim;

  @NonNull
  public final Button btnRookieReward;

  @NonNull
  public final Button btnTaskCenter;

  @NonNull
  public final Button btnTestWebView;

  @NonNull
  public final Button btnTurntable;

  @NonNull
  public final Button btnUnlockTip;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final Button btnWebTest;

  /**
   * bind casts the view it finds to CustomTitleView, so the view carrying this id must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomTitleView viewCustomTitle;

  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivateDrama,
      @NonNull Button btnAdSwitch, @NonNull Button btnAds, @NonNull Button btnCollectCards,
      @NonNull Button btnCommitSuccess, @NonNull Button btnCoordinatorlayout,
      @NonNull Button btnDialog, @NonNull Button btnHttpEncrypt, @NonNull Button btnLoadCustomized,
      @NonNull Button btnLotteryDrawAnim, @NonNull Button btnRookieReward,
      @NonNull Button btnTaskCenter, @NonNull Button btnTestWebView, @NonNull Button btnTurntable,
      @NonNull Button btnUnlockTip, @NonNull Button btnWeb, @NonNull Button btnWebTest,
      @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.btnActivateDrama = btnActivateDrama;
    this.btnAdSwitch = btnAdSwitch;
    this.btnAds = btnAds;
    this.btnCollectCards = btnCollectCards;
    this.btnCommitSuccess = btnCommitSuccess;
    this.btnCoordinatorlayout = btnCoordinatorlayout;
    this.btnDialog = btnDialog;
    this.btnHttpEncrypt = btnHttpEncrypt;
    this.btnLoadCustomized = btnLoadCustomized;
    this.btnLotteryDrawAnim = btnLotteryDrawAnim;
    this.btnRookieReward = btnRookieReward;
    this.btnTaskCenter = btnTaskCenter;
    this.btnTestWebView = btnTestWebView;
    this.btnTurntable = btnTurntable;
    this.btnUnlockTip = btnUnlockTip;
    this.btnWeb = btnWeb;
    this.btnWebTest = btnWebTest;
    this.viewCustomTitle = viewCustomTitle;
  }

  /**
   * Returns LinearLayout rather than View, which narrows the interface method's type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent. Nothing is attached, and with no parent
   * LayoutInflater creates no layout params for the root from its XML attributes.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent still supplies
    // layout params, but inflate then returns the new root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any LinearLayout whose subtree holds every required id, so it also works on a tree
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each id may sit at any depth.
      // If an id appears twice, the first match found wins.
      id = R.id.btn_activate_drama;
      // The cast throws ClassCastException if the view with this id is not a Button. A missing
      // view gives null, which the check below turns into a jump out of the block.
      Button btnActivateDrama = (Button) rootView.findViewById(id);
      if (btnActivateDrama == null) {
        break missingId;
      }

      id = R.id.btn_ad_switch;
      Button btnAdSwitch = (Button) rootView.findViewById(id);
      if (btnAdSwitch == null) {
        break missingId;
      }

      id = R.id.btn_ads;
      Button btnAds = (Button) rootView.findViewById(id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btn_collect_cards;
      Button btnCollectCards = (Button) rootView.findViewById(id);
      if (btnCollectCards == null) {
        break missingId;
      }

      id = R.id.btn_commit_success;
      Button btnCommitSuccess = (Button) rootView.findViewById(id);
      if (btnCommitSuccess == null) {
        break missingId;
      }

      id = R.id.btn_coordinatorlayout;
      Button btnCoordinatorlayout = (Button) rootView.findViewById(id);
      if (btnCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = (Button) rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_http_encrypt;
      Button btnHttpEncrypt = (Button) rootView.findViewById(id);
      if (btnHttpEncrypt == null) {
        break missingId;
      }

      id = R.id.btn_load_customized;
      Button btnLoadCustomized = (Button) rootView.findViewById(id);
      if (btnLoadCustomized == null) {
        break missingId;
      }

      id = R.id.btnLotteryDrawAnim;
      Button btnLotteryDrawAnim = (Button) rootView.findViewById(id);
      if (btnLotteryDrawAnim == null) {
        break missingId;
      }

      id = R.id.btnRookieReward;
      Button btnRookieReward = (Button) rootView.findViewById(id);
      if (btnRookieReward == null) {
        break missingId;
      }

      id = R.id.btn_task_center;
      Button btnTaskCenter = (Button) rootView.findViewById(id);
      if (btnTaskCenter == null) {
        break missingId;
      }

      id = R.id.btn_test_web_view;
      Button btnTestWebView = (Button) rootView.findViewById(id);
      if (btnTestWebView == null) {
        break missingId;
      }

      id = R.id.btn_turntable;
      Button btnTurntable = (Button) rootView.findViewById(id);
      if (btnTurntable == null) {
        break missingId;
      }

      id = R.id.btn_unlock_tip;
      Button btnUnlockTip = (Button) rootView.findViewById(id);
      if (btnUnlockTip == null) {
        break missingId;
      }

      id = R.id.btn_web;
      Button btnWeb = (Button) rootView.findViewById(id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_web_test;
      Button btnWebTest = (Button) rootView.findViewById(id);
      if (btnWebTest == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = (CustomTitleView) rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root cast runs last, after every
      // child check.
      return new ActivityTestBinding((LinearLayout) rootView, btnActivateDrama, btnAdSwitch,
          btnAds, btnCollectCards, btnCommitSuccess, btnCoordinatorlayout, btnDialog,
          btnHttpEncrypt, btnLoadCustomized, btnLotteryDrawAnim, btnRookieReward, btnTaskCenter,
          btnTestWebView, btnTurntable, btnUnlockTip, btnWeb, btnWebTest, viewCustomTitle);
    }
    // Lookups run in declaration order, so when several views are missing only the first is named.
    // For example, if only btn_web is absent the message reads "Missing required view with ID:
    // com.milatra.conformingwishes:id/btn_web".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
