/*
 * Holds the views of the rookie reward choice item: a drama picture and name, plus a chosen icon,
 * a chosen shadow and a ConstraintLayout Group. Either inflate overload builds the layout and
 * calls bind. bind resolves the five children by ID and passes them, with the root, into the
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class ItemRookieRewardChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group has no content of its own; setting its visibility changes every view it references in
   * the layout, so the chosen state can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupChosen;

  @NonNull
  public final ImageFilterView ivChosenIcon;

  @NonNull
  public final ImageFilterView ivChosenShadow;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final TextView tvDramaName;

  public ItemRookieRewardChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChosen, @NonNull ImageFilterView ivChosenIcon,
      @NonNull ImageFilterView ivChosenShadow, @NonNull ImageFilterView ivDramaPicture,
      @NonNull TextView tvDramaName) {
    this.rootView = rootView;
    this.groupChosen = groupChosen;
    this.ivChosenIcon = ivChosenIcon;
    this.ivChosenShadow = ivChosenShadow;
    this.ivDramaPicture = ivDramaPicture;
    this.tvDramaName = tvDramaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRookieRewardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which gives a detached view with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRookieRewardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call rather than by inflate, so the parent must
    // be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_rookie_reward_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRookieRewardChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters only for the error. With groupChosen present but ivChosenIcon
    // missing, id holds R.id.ivChosenIcon at the break, and the thrown NullPointerException names
    // it.
    missingId: {
      id = R.id.groupChosen;
      Group groupChosen = rootView.findViewById(id);
      if (groupChosen == null) {
        break missingId;
      }

      id = R.id.ivChosenIcon;
      ImageFilterView ivChosenIcon = rootView.findViewById(id);
      if (ivChosenIcon == null) {
        break missingId;
      }

      id = R.id.ivChosenShadow;
      ImageFilterView ivChosenShadow = rootView.findViewById(id);
      if (ivChosenShadow == null) {
        break missingId;
      }

      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      return new ItemRookieRewardChooseBinding((ConstraintLayout) rootView, groupChosen,
          ivChosenIcon, ivChosenShadow, ivDramaPicture, tvDramaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
