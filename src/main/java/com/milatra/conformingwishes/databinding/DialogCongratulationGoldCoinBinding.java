/*
 * Binds the dialog_congratulation_gold_coin layout, holding its ConstraintLayout root, four
 * ImageFilterViews, four Spaces and two TextViews in final fields. Callers get an instance from an
 * inflate overload, which inflates and then binds, or from bind on a tree they already have. bind
 * looks up all ten child ids in a set order. It either returns a fully populated binding or
 * throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogCongratulationGoldCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivCoinLightEffect;

  @NonNull
  public final ImageFilterView ivGoldCoin;

  @NonNull
  public final ImageFilterView ivOperation;

  @NonNull
  public final ImageFilterView ivRewardTitle;

  /**
   * The four Space fields are required just like the visible children; a layout lacking any of
   * them fails bind as a missing TextView would.
   */
  @NonNull
  public final Space spaceBoardBottom;

  @NonNull
  public final Space spaceBoardEnd;

  @NonNull
  public final Space spaceBoardStart;

  @NonNull
  public final Space spaceBoardTop;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinSymbol;

  public DialogCongratulationGoldCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCoinLightEffect, @NonNull ImageFilterView ivGoldCoin,
      @NonNull ImageFilterView ivOperation, @NonNull ImageFilterView ivRewardTitle,
      @NonNull Space spaceBoardBottom, @NonNull Space spaceBoardEnd,
      @NonNull Space spaceBoardStart, @NonNull Space spaceBoardTop, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCoinSymbol) {
    this.rootView = rootView;
    this.ivCoinLightEffect = ivCoinLightEffect;
    this.ivGoldCoin = ivGoldCoin;
    this.ivOperation = ivOperation;
    this.ivRewardTitle = ivRewardTitle;
    this.spaceBoardBottom = spaceBoardBottom;
    this.spaceBoardEnd = spaceBoardEnd;
    this.spaceBoardStart = spaceBoardStart;
    this.spaceBoardTop = spaceBoardTop;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinSymbol = tvCoinSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no container to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congratulation_gold_coin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationGoldCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so views after a missing one
      // are never searched.
      id = R.id.ivCoinLightEffect;
      ImageFilterView ivCoinLightEffect = rootView.findViewById(id);
      if (ivCoinLightEffect == null) {
        break missingId;
      }

      id = R.id.ivGoldCoin;
      ImageFilterView ivGoldCoin = rootView.findViewById(id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageFilterView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageFilterView ivRewardTitle = rootView.findViewById(id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.spaceBoardBottom;
      Space spaceBoardBottom = rootView.findViewById(id);
      if (spaceBoardBottom == null) {
        break missingId;
      }

      id = R.id.spaceBoardEnd;
      Space spaceBoardEnd = rootView.findViewById(id);
      if (spaceBoardEnd == null) {
        break missingId;
      }

      id = R.id.spaceBoardStart;
      Space spaceBoardStart = rootView.findViewById(id);
      if (spaceBoardStart == null) {
        break missingId;
      }

      id = R.id.spaceBoardTop;
      Space spaceBoardTop = rootView.findViewById(id);
      if (spaceBoardTop == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvCoinSymbol;
      TextView tvCoinSymbol = rootView.findViewById(id);
      if (tvCoinSymbol == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the tree bind received has that type at its
      // root.
      return new DialogCongratulationGoldCoinBinding((ConstraintLayout) rootView, ivCoinLightEffect,
          ivGoldCoin, ivOperation, ivRewardTitle, spaceBoardBottom, spaceBoardEnd, spaceBoardStart,
          spaceBoardTop, tvCoinNum, tvCoinSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With spaceBoardEnd missing, id equals R.id.spaceBoardEnd at the break, after five lookups
    // have passed, so the message ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
