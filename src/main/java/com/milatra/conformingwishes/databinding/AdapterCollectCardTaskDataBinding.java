/*
 * Binds one list-item layout that has two images and four text views, giving typed, non-null
 * references to them. Callers either inflate the item through inflate or pass an existing item
 * view to bind. bind resolves the six children one by one by id and casts each one. It stops at
 * the first one that is absent and reports that id in a NullPointerException. The fields are final
 * and are set only through the constructor, so one binding stays tied to a single inflated item.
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
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class AdapterCollectCardTaskDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  public AdapterCollectCardTaskDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoins, @NonNull ImageView ivContent, @NonNull TextView tvCoins,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.ivContent = ivContent;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the caller usually passes the RecyclerView as parent with attachToParent
    // false, so that the row gets the list's layout parameters without being added to it.
    View root = inflater.inflate(R.layout.adapter_collect_card_task_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectCardTaskDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: iv_coins, iv_content, tv_coins, tv_desc, tv_name, tv_next.
    // If several views are missing, the one that comes first in this order is the one reported.
    missingId: {
      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) rootView.findViewById(id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top-level element must be a
      // ConstraintLayout; any other root throws ClassCastException here rather than the
      // missing-view exception.
      return new AdapterCollectCardTaskDataBinding((ConstraintLayout) rootView, ivCoins, ivContent,
          tvCoins, tvDesc, tvName, tvNext);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name, so the exception names the view that is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
