/*
 * Binds the fragment_theatre_tab layout, a ConstraintLayout root with seven children: two image
 * views, a RecyclerView, a TextView, a UserBalanceView, an XMAutoFitStatusHeightView and a
 * ViewPager2. Callers usually go through inflate, which inflates without attaching, adds the root
 * to the given parent when asked, then calls bind; bind alone also works on a tree inflated
 * elsewhere. bind resolves the children in field order and stops at the first missing one, so the
 * constructor only ever receives a full set of views.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.UserBalanceView;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMRoundedImageView;

public final class FragmentTheatreTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivMyDrama;

  @NonNull
  public final XMRoundedImageView ivPrimaryBoard;

  @NonNull
  public final RecyclerView rvDramaCategory;

  @NonNull
  public final TextView tvSearchEntrance;

  @NonNull
  public final UserBalanceView userBalanceView;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  @NonNull
  public final ViewPager2 vpgContent;

  /**
   * Stores references only; nothing here inflates, looks up or checks views, so direct calls must
   * pass the layout's real children.
   */
  public FragmentTheatreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivMyDrama, @NonNull XMRoundedImageView ivPrimaryBoard,
      @NonNull RecyclerView rvDramaCategory, @NonNull TextView tvSearchEntrance,
      @NonNull UserBalanceView userBalanceView,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus, @NonNull ViewPager2 vpgContent) {
    this.rootView = rootView;
    this.ivMyDrama = ivMyDrama;
    this.ivPrimaryBoard = ivPrimaryBoard;
    this.rvDramaCategory = rvDramaCategory;
    this.tvSearchEntrance = tvSearchEntrance;
    this.userBalanceView = userBalanceView;
    this.viewAutoFitStatus = viewAutoFitStatus;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheatreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and no attach; the root then has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheatreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, which bind needs; a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_theatre_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheatreTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivMyDrama;
      ImageFilterView ivMyDrama = (ImageFilterView) rootView.findViewById(id);
      if (ivMyDrama == null) {
        break missingId;
      }

      id = R.id.ivPrimaryBoard;
      // The cast expects an XMRoundedImageView; a view of another type with this id throws
      // ClassCastException here, while a null result passes the cast and is caught below.
      XMRoundedImageView ivPrimaryBoard = (XMRoundedImageView) rootView.findViewById(id);
      if (ivPrimaryBoard == null) {
        break missingId;
      }

      id = R.id.rvDramaCategory;
      RecyclerView rvDramaCategory = (RecyclerView) rootView.findViewById(id);
      if (rvDramaCategory == null) {
        break missingId;
      }

      id = R.id.tvSearchEntrance;
      TextView tvSearchEntrance = (TextView) rootView.findViewById(id);
      if (tvSearchEntrance == null) {
        break missingId;
      }

      id = R.id.userBalanceView;
      UserBalanceView userBalanceView = (UserBalanceView) rootView.findViewById(id);
      if (userBalanceView == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus =
          (XMAutoFitStatusHeightView) rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      id = R.id.vpgContent;
      ViewPager2 vpgContent = (ViewPager2) rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than at the start.
      return new FragmentTheatreTabBinding((ConstraintLayout) rootView, ivMyDrama, ivPrimaryBoard,
          rvDramaCategory, tvSearchEntrance, userBalanceView, viewAutoFitStatus, vpgContent);
    }
    // If only vpgContent is absent, the six earlier lookups pass, id holds R.id.vpgContent at the
    // break, and the message ends in id/vpgContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
