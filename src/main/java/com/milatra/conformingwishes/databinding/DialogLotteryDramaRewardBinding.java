/*
 * Gives typed access to the eight child views of the dialog_lottery_drama_reward layout, several
 * of them library view classes rather than framework ones. The single-argument inflate delegates
 * to the three-argument one, which inflates without attaching, optionally adds the root to the
 * parent and passes it to bind. bind checks the children in a fixed order and builds the holder
 * only when every one is present. Otherwise it throws, naming the first absent id.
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

public final class DialogLotteryDramaRewardBinding implements ViewBinding {
  /**
   * The layout root. bind casts the tree it receives to ConstraintLayout, so binding a tree whose
   * root is another class throws ClassCastException before the holder is constructed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  /**
   * findViewById is generic, so each assignment in bind checks the found view against the declared
   * type. A layout that uses a different class for this id fails with ClassCastException rather
   * than with the missing-view exception.
   */
  @NonNull
  public final XMAutoHeightImageView ivDramaPictureBorder;

  @NonNull
  public final XMAutoHeightImageView ivOperation;

  @NonNull
  public final ImageFilterView ivRewardTitle;

  @NonNull
  public final ImageFilterView ivTheatreEntrance;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final XMStrokeTextView tvOperation;

  @NonNull
  public final TextView tvSpaceContinue;

  public DialogLotteryDramaRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDramaPicture,
      @NonNull XMAutoHeightImageView ivDramaPictureBorder,
      @NonNull XMAutoHeightImageView ivOperation, @NonNull ImageFilterView ivRewardTitle,
      @NonNull ImageFilterView ivTheatreEntrance, @NonNull TextView tvDramaName,
      @NonNull XMStrokeTextView tvOperation, @NonNull TextView tvSpaceContinue) {
    this.rootView = rootView;
    this.ivDramaPicture = ivDramaPicture;
    this.ivDramaPictureBorder = ivDramaPictureBorder;
    this.ivOperation = ivOperation;
    this.ivRewardTitle = ivRewardTitle;
    this.ivTheatreEntrance = ivTheatreEntrance;
    this.tvDramaName = tvDramaName;
    this.tvOperation = tvOperation;
    this.tvSpaceContinue = tvSpaceContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryDramaRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // so the root gets parameters only from whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryDramaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery_drama_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryDramaRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's arguments, and the first null breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.ivDramaPictureBorder;
      XMAutoHeightImageView ivDramaPictureBorder = rootView.findViewById(id);
      if (ivDramaPictureBorder == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      XMAutoHeightImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageFilterView ivRewardTitle = rootView.findViewById(id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.ivTheatreEntrance;
      ImageFilterView ivTheatreEntrance = rootView.findViewById(id);
      if (ivTheatreEntrance == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      XMStrokeTextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvSpaceContinue;
      TextView tvSpaceContinue = rootView.findViewById(id);
      if (tvSpaceContinue == null) {
        break missingId;
      }

      return new DialogLotteryDramaRewardBinding((ConstraintLayout) rootView, ivDramaPicture,
          ivDramaPictureBorder, ivOperation, ivRewardTitle, ivTheatreEntrance, tvDramaName,
          tvOperation, tvSpaceContinue);
    }
    // For instance, with every view present except tvSpaceContinue, the seven earlier lookups
    // succeed, id ends as R.id.tvSpaceContinue, and the NullPointerException message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
