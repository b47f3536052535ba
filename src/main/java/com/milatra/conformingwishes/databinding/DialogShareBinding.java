/*
 * Binds the dialog_share layout's ConstraintLayout root and eight children to final fields: one
 * Guideline, two ImageViews, three TextViews and two nested ConstraintLayouts. The inflate
 * overloads create the tree and delegate to bind. bind looks up each child by id, stops at the
 * first one that is missing and reports it by resource name. When all are found, it builds the
 * binding through the constructor.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenterHorizontal;

  @NonNull
  public final ImageView ivWechatCircle;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the next are ConstraintLayouts found beneath the root, so they are separate
   * views from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout viewWechatCircle;

  @NonNull
  public final ConstraintLayout viewWechatFriend;

  /**
   * Only assigns references; nothing here checks that the nested layouts actually sit inside
   * rootView.
   */
  public DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenterHorizontal, @NonNull ImageView ivWechatCircle,
      @NonNull ImageView ivWechatFriend, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewWechatCircle,
      @NonNull ConstraintLayout viewWechatFriend) {
    this.rootView = rootView;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.ivWechatCircle = ivWechatCircle;
    this.ivWechatFriend = ivWechatFriend;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewWechatCircle = viewWechatCircle;
    this.viewWechatFriend = viewWechatFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params here; attachment happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; if several views are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.guide_center_horizontal;
      Guideline guideCenterHorizontal = rootView.findViewById(id);
      if (guideCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_wechat_circle;
      ImageView ivWechatCircle = rootView.findViewById(id);
      if (ivWechatCircle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      ImageView ivWechatFriend = rootView.findViewById(id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This id resource, tv_title, is also used by the select-collectcards binding, and
      // findViewById resolves it only within this root's tree.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these nested layouts may sit at any depth
      // below the root, not only as direct children.
      id = R.id.view_wechat_circle;
      ConstraintLayout viewWechatCircle = rootView.findViewById(id);
      if (viewWechatCircle == null) {
        break missingId;
      }

      id = R.id.view_wechat_friend;
      ConstraintLayout viewWechatFriend = rootView.findViewById(id);
      if (viewWechatFriend == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, guideCenterHorizontal,
          ivWechatCircle, ivWechatFriend, tvCancel, tvDesc, tvTitle, viewWechatCircle,
          viewWechatFriend);
    }
    // getResourceName converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
