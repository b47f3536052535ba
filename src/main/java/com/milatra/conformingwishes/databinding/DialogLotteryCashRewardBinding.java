/*
 * Binds the cash-reward dialog layout, whose seven required children include two custom views from
 * an external view library alongside ImageFilterView and TextView instances. inflate produces the
 * root view, and bind checks every child in a fixed order. A layout edit that removes or renames
 * any of these ids therefore makes both entry points throw before a binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;
import com.zhang.library.view.XMStrokeTextView;

/**
 * Holds the views of R.layout.dialog_lottery_cash_reward, the cash prize shown after a draw.
 */
public final class DialogLotteryCashRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom image view from an outside library; findViewById returns a generic type, so a view of
   * another class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final ImageFilterView ivPrizeEntrance;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  @NonNull
  public final ImageFilterView ivRewardTitle;

  /**
   * Also a library view type; the same type rule applies to the tvOperation id.
   */
  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvSpaceContinue;

  /**
   * The argument order follows the field order; bind passes views in exactly this order, so adding
   * a view means changing both together.
   */
  public DialogLotteryCashRewardBinding(@NonNull ConstraintLayout rootView, @NonNull XMAutoHeightImageView ivOperation, @NonNull ImageFilterView ivPrizeEntrance, @NonNull ImageFilterView ivPrizePicture, @NonNull ImageFilterView ivRewardTitle, @NonNull XMStrokeTextView tvOperation, @NonNull TextView tvPrizeName, @NonNull TextView tvSpaceContinue) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivPrizeEntrance = ivPrizeEntrance;
    this.ivPrizePicture = ivPrizePicture;
    this.ivRewardTitle = ivRewardTitle;
    this.tvOperation = tvOperation;
    this.tvPrizeName = tvPrizeName;
    this.tvSpaceContinue = tvSpaceContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryCashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fixed; the inflater only decides the context and theme used to build it.
    View root = inflater.inflate(R.layout.dialog_lottery_cash_reward, parent, false);
    // With attachToParent true, the root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryCashRewardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order; the first absent id ends the block, and the rest are never
    // searched.
    missingId: {
      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivPrizeEntrance;
      ImageFilterView ivPrizeEntrance = rootView.findViewById(id);
      if (ivPrizeEntrance == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture;
      ImageFilterView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageFilterView ivRewardTitle = rootView.findViewById(id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      XMStrokeTextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvSpaceContinue;
      TextView tvSpaceContinue = rootView.findViewById(id);
      if (tvSpaceContinue == null) {
        break missingId;
      }

      // Reached only after all seven views were found, so every field of the new binding is
      // non-null.
      return new DialogLotteryCashRewardBinding((ConstraintLayout) rootView, ivOperation, ivPrizeEntrance, ivPrizePicture, ivRewardTitle, tvOperation, tvPrizeName, tvSpaceContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
