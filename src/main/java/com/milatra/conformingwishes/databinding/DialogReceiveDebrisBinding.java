/*
 * Binds the receive-debris dialog layout, which holds a background, a close image, the item image,
 * a reward light, and four text views. inflate loads the layout and passes its root to bind. bind
 * fetches all eight views by id, one after another, and stores them with the ConstraintLayout root
 * in final fields. Callers then use these fields, or getRoot for the whole tree, instead of
 * searching again. If any id is not found, bind throws and no binding is created, so every field
 * of a returned instance is non-null.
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

public final class DialogReceiveDebrisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageFilterView ivRewardLight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOperation;

  public DialogReceiveDebrisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull XMAutoHeightImageView ivClose,
      @NonNull ImageFilterView ivImage, @NonNull ImageFilterView ivRewardLight,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivRewardLight = ivRewardLight;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveDebrisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes from the layout are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveDebrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. Layout params still
    // come from parent when one is given, and the attach is done separately below.
    View root = inflater.inflate(R.layout.dialog_receive_debris, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveDebrisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are checked from ivBg to tvOperation. For example, if tvName and tvNum are both
      // missing, the break happens at tvName, so the error reports tvName only.
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The assignment casts to XMAutoHeightImageView; a view of another type under this id throws
      // ClassCastException, not the missing-view error.
      XMAutoHeightImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageFilterView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRewardLight;
      ImageFilterView ivRewardLight = rootView.findViewById(id);
      if (ivRewardLight == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogReceiveDebrisBinding((ConstraintLayout) rootView, ivBg, ivClose, ivImage,
          ivRewardLight, tvDesc, tvName, tvNum, tvOperation);
    }
    // id is the one whose lookup came back null. getResourceName gives its package:type/entry name
    // for the message, and this call itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
