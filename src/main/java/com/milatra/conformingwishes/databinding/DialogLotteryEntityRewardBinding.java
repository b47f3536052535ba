/*
 * Gives typed access to the nine child views of the dialog_lottery_entity_reward layout, including
 * two Space views and views from an external view library. Inflation goes through the
 * three-argument inflate, which never lets the inflater attach, adds the root itself when asked
 * and hands the root to bind. bind resolves each id in turn and returns a holder only after all
 * nine lookups succeed. A missing view ends the process with a NullPointerException.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;
import com.zhang.library.view.XMStrokeTextView;

public final class DialogLotteryEntityRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final ImageFilterView ivPrizeEntrance;

  @NonNull
  public final ImageFilterView ivPrizePicture;

  @NonNull
  public final ImageFilterView ivRewardTitle;

  /**
   * This Space comes from androidx.legacy, not android.widget, so a layout using the framework
   * Space for this id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Space spaceBoxBottom;

  @NonNull
  public final Space spaceBoxTop;

  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvSpaceContinue;

  public DialogLotteryEntityRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull ImageFilterView ivPrizeEntrance,
      @NonNull ImageFilterView ivPrizePicture, @NonNull ImageFilterView ivRewardTitle,
      @NonNull Space spaceBoxBottom, @NonNull Space spaceBoxTop,
      @NonNull XMStrokeTextView tvOperation, @NonNull TextView tvPrizeName,
      @NonNull TextView tvSpaceContinue) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivPrizeEntrance = ivPrizeEntrance;
    this.ivPrizePicture = ivPrizePicture;
    this.ivRewardTitle = ivRewardTitle;
    this.spaceBoxBottom = spaceBoxBottom;
    this.spaceBoxTop = spaceBoxTop;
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
  public static DialogLotteryEntityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the result is a
    // detached tree that the caller adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryEntityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery_entity_reward, parent, false);
    // Adding after inflation, rather than through the inflater, keeps one path to bind. A true
    // flag needs a non-null parent, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryEntityRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the code after the block always knows which view
    // was missing.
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

      id = R.id.spaceBoxBottom;
      Space spaceBoxBottom = rootView.findViewById(id);
      if (spaceBoxBottom == null) {
        break missingId;
      }

      id = R.id.spaceBoxTop;
      Space spaceBoxTop = rootView.findViewById(id);
      if (spaceBoxTop == null) {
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

      // Reached only when all nine views are non-null, and the root cast happens here, after the
      // lookups.
      return new DialogLotteryEntityRewardBinding((ConstraintLayout) rootView, ivOperation,
          ivPrizeEntrance, ivPrizePicture, ivRewardTitle, spaceBoxBottom, spaceBoxTop, tvOperation,
          tvPrizeName, tvSpaceContinue);
    }
    // If spaceBoxTop is absent, five lookups pass, the sixth breaks and the message names
    // spaceBoxTop. The later tvOperation, tvPrizeName and tvSpaceContinue are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
