/*
 * Turns the activity_prize_record layout into one object with a typed, final reference to each of
 * its thirteen needed child views plus the root. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, then passes it to bind. bind looks each view up by id in a
 * fixed order and either calls the constructor with all of them or throws, naming the first id it
 * could not find. bind can also be used directly on a tree built elsewhere, provided every id is
 * present and the root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is set once in the constructor and never reassigned, so an instance always points
 * into the one tree it was bound from.
 */
public final class ActivityPrizeRecordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns; it is typed ConstraintLayout
   * because bind casts the passed view to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Group groupAddressInfo;

  @NonNull
  public final ImageFilterView ivAddressEdit;

  @NonNull
  public final ImageFilterView ivAddressInfoBoard;

  @NonNull
  public final SmartRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space spacePhoneStart;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressFlag;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvNewAddressBoard;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * Stores the views exactly as given, with no checks. Only bind guarantees that none is null, so
   * a direct caller must supply the real views itself.
   */
  public ActivityPrizeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAddress, @NonNull Group groupAddressInfo,
      @NonNull ImageFilterView ivAddressEdit, @NonNull ImageFilterView ivAddressInfoBoard,
      @NonNull SmartRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView rvContent,
      @NonNull Space spacePhoneStart, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressFlag, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvNewAddressBoard,
      @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.barrierAddress = barrierAddress;
    this.groupAddressInfo = groupAddressInfo;
    this.ivAddressEdit = ivAddressEdit;
    this.ivAddressInfoBoard = ivAddressInfoBoard;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvContent = rvContent;
    this.spacePhoneStart = spacePhoneStart;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressFlag = tvAddressFlag;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvNewAddressBoard = tvNewAddressBoard;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. When a
    // parent is given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_prize_record, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the returned root equal to the layout's top view. A true
      // flag needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that was being searched.
    missingId: {
      id = R.id.barrierAddress;
      // findViewById searches the whole subtree from rootView down, so a view nested at any depth
      // is found. The assignment also casts the result to the declared type.
      Barrier barrierAddress = rootView.findViewById(id);
      if (barrierAddress == null) {
        break missingId;
      }

      id = R.id.groupAddressInfo;
      Group groupAddressInfo = rootView.findViewById(id);
      if (groupAddressInfo == null) {
        break missingId;
      }

      id = R.id.ivAddressEdit;
      ImageFilterView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.ivAddressInfoBoard;
      ImageFilterView ivAddressInfoBoard = rootView.findViewById(id);
      if (ivAddressInfoBoard == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SmartRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spacePhoneStart;
      Space spacePhoneStart = rootView.findViewById(id);
      if (spacePhoneStart == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressFlag;
      TextView tvAddressFlag = rootView.findViewById(id);
      if (tvAddressFlag == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      TextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvNewAddressBoard;
      TextView tvNewAddressBoard = rootView.findViewById(id);
      if (tvNewAddressBoard == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPrizeRecordBinding((ConstraintLayout) rootView, barrierAddress,
          groupAddressInfo, ivAddressEdit, ivAddressInfoBoard, layoutSwipeRefresh, rvContent,
          spacePhoneStart, tvAddressDetail, tvAddressFlag, tvAddressName, tvAddressPhone,
          tvNewAddressBoard, viewCustomTitle);
    }
    // Example: if tvAddressFlag is absent, the block breaks with id equal to R.id.tvAddressFlag,
    // and the message names that resource instead of a raw number. Lookups after it are never
    // tried, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
