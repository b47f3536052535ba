/*
 * Gives typed access to the children of its layout, a head image and two TextViews under a
 * ConstraintLayout root, found once and kept in final fields. inflate produces the tree and hands
 * it to bind. bind can also take a root that other code already inflated, as long as it carries
 * the same ids.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.view.CircleImageView;

import com.milatra.conformingwishes.R;

/**
 * Holds the views of item_invite_friend_list; ivHead is a CircleImageView from
 * cn.lanlelin.quicklibrary.
 */
public final class ItemInviteFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the references exactly as given, with no checks. The fields therefore point at the live
   * views in the tree under rootView.
   */
  public ItemInviteFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups use the ids iv_head, tv_name and tv_time in that order, and the first null
    // stops the search. A root missing tv_name reports tv_name even if tv_time is also absent.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInviteFriendListBinding((ConstraintLayout) rootView, ivHead, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
