/*
 * Binds the activity_turntable layout, whose root is a ConstraintLayout, to twenty-three typed
 * child references: a FrameLayout, twelve ImageFilterViews, one XMAutoHeightImageView, eight
 * TextViews and one XMAutoFitStatusHeightView. inflate creates the tree from
 * R.layout.activity_turntable and forwards the root to bind. bind finds each child by id in
 * declaration order and, at the first absent id, throws with that id's resource name. A caller
 * gets either an instance with every field set or an exception, never a partial binding.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMAutoHeightImageView;

/**
 * All fields are final references into one view tree. The object holds no other state and does
 * nothing once built.
 */
public final class ActivityTurntableBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here. bind
   * casts to it, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageFilterView ivBack;

  /**
   * The only image field not typed ImageFilterView. Its id ivBg must resolve to an
   * XMAutoHeightImageView or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final XMAutoHeightImageView ivBg;

  @NonNull
  public final ImageFilterView ivPanel;

  @NonNull
  public final ImageFilterView ivPointer;

  /**
   * ivRewardIcon1 through ivRewardIcon8 and tvRewardName1 through tvRewardName8 are sixteen
   * separate fields, each bound to its own id. Nothing in this class links an icon to a name or
   * groups them into an array, so code that loops over them must list them itself.
   */
  @NonNull
  public final ImageFilterView ivRewardIcon1;

  @NonNull
  public final ImageFilterView ivRewardIcon2;

  @NonNull
  public final ImageFilterView ivRewardIcon3;

  @NonNull
  public final ImageFilterView ivRewardIcon4;

  @NonNull
  public final ImageFilterView ivRewardIcon5;

  @NonNull
  public final ImageFilterView ivRewardIcon6;

  @NonNull
  public final ImageFilterView ivRewardIcon7;

  @NonNull
  public final ImageFilterView ivRewardIcon8;

  @NonNull
  public final ImageFilterView ivTurntableOperation;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final TextView tvRewardName3;

  @NonNull
  public final TextView tvRewardName4;

  @NonNull
  public final TextView tvRewardName5;

  @NonNull
  public final TextView tvRewardName6;

  @NonNull
  public final TextView tvRewardName7;

  @NonNull
  public final TextView tvRewardName8;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Takes twenty-four arguments in a fixed order that the call in bind must follow exactly. Many
   * share a type, so swapping two would still compile and would bind the wrong views.
   */
  public ActivityTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageFilterView ivBack,
      @NonNull XMAutoHeightImageView ivBg, @NonNull ImageFilterView ivPanel,
      @NonNull ImageFilterView ivPointer, @NonNull ImageFilterView ivRewardIcon1,
      @NonNull ImageFilterView ivRewardIcon2, @NonNull ImageFilterView ivRewardIcon3,
      @NonNull ImageFilterView ivRewardIcon4, @NonNull ImageFilterView ivRewardIcon5,
      @NonNull ImageFilterView ivRewardIcon6, @NonNull ImageFilterView ivRewardIcon7,
      @NonNull ImageFilterView ivRewardIcon8, @NonNull ImageFilterView ivTurntableOperation,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2,
      @NonNull TextView tvRewardName3, @NonNull TextView tvRewardName4,
      @NonNull TextView tvRewardName5, @NonNull TextView tvRewardName6,
      @NonNull TextView tvRewardName7, @NonNull TextView tvRewardName8,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPanel = ivPanel;
    this.ivPointer = ivPointer;
    this.ivRewardIcon1 = ivRewardIcon1;
    this.ivRewardIcon2 = ivRewardIcon2;
    this.ivRewardIcon3 = ivRewardIcon3;
    this.ivRewardIcon4 = ivRewardIcon4;
    this.ivRewardIcon5 = ivRewardIcon5;
    this.ivRewardIcon6 = ivRewardIcon6;
    this.ivRewardIcon7 = ivRewardIcon7;
    this.ivRewardIcon8 = ivRewardIcon8;
    this.ivTurntableOperation = ivTurntableOperation;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.tvRewardName3 = tvRewardName3;
    this.tvRewardName4 = tvRewardName4;
    this.tvRewardName5 = tvRewardName5;
    this.tvRewardName6 = tvRewardName6;
    this.tvRewardName7 = tvRewardName7;
    this.tvRewardName8 = tvRewardName8;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root, which bind needs.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty-three ids one after another. On success it returns inside the block; otherwise
   * control leaves the block with id still set to the lookup that failed.
   */
  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flAdContainer;
      // findViewById walks rootView and its descendants, so nesting depth in the layout does not
      // matter. A view of another class under this id causes ClassCastException rather than the
      // missing-id message.
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageFilterView ivBack = (ImageFilterView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      XMAutoHeightImageView ivBg = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageFilterView ivPanel = (ImageFilterView) rootView.findViewById(id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageFilterView ivPointer = (ImageFilterView) rootView.findViewById(id);
      if (ivPointer == null) {
        break missingId;
      }

      // The eight icon lookups run in numeric order. If ivRewardIcon3 and ivRewardIcon6 are both
      // absent, only ivRewardIcon3 is reported.
      id = R.id.ivRewardIcon1;
      ImageFilterView ivRewardIcon1 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon1 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon2;
      ImageFilterView ivRewardIcon2 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon2 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon3;
      ImageFilterView ivRewardIcon3 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon3 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon4;
      ImageFilterView ivRewardIcon4 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon4 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon5;
      ImageFilterView ivRewardIcon5 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon5 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon6;
      ImageFilterView ivRewardIcon6 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon6 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon7;
      ImageFilterView ivRewardIcon7 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon7 == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon8;
      ImageFilterView ivRewardIcon8 = (ImageFilterView) rootView.findViewById(id);
      if (ivRewardIcon8 == null) {
        break missingId;
      }

      id = R.id.ivTurntableOperation;
      ImageFilterView ivTurntableOperation = (ImageFilterView) rootView.findViewById(id);
      if (ivTurntableOperation == null) {
        break missingId;
      }

      // The name lookups start only after all eight icons and ivTurntableOperation are found. A
      // missing name is therefore reported only once every image view is present.
      id = R.id.tvRewardName1;
      TextView tvRewardName1 = (TextView) rootView.findViewById(id);
      if (tvRewardName1 == null) {
        break missingId;
      }

      id = R.id.tvRewardName2;
      TextView tvRewardName2 = (TextView) rootView.findViewById(id);
      if (tvRewardName2 == null) {
        break missingId;
      }

      id = R.id.tvRewardName3;
      TextView tvRewardName3 = (TextView) rootView.findViewById(id);
      if (tvRewardName3 == null) {
        break missingId;
      }

      id = R.id.tvRewardName4;
      TextView tvRewardName4 = (TextView) rootView.findViewById(id);
      if (tvRewardName4 == null) {
        break missingId;
      }

      id = R.id.tvRewardName5;
      TextView tvRewardName5 = (TextView) rootView.findViewById(id);
      if (tvRewardName5 == null) {
        break missingId;
      }

      id = R.id.tvRewardName6;
      TextView tvRewardName6 = (TextView) rootView.findViewById(id);
      if (tvRewardName6 == null) {
        break missingId;
      }

      id = R.id.tvRewardName7;
      TextView tvRewardName7 = (TextView) rootView.findViewById(id);
      if (tvRewardName7 == null) {
        break missingId;
      }

      id = R.id.tvRewardName8;
      TextView tvRewardName8 = (TextView) rootView.findViewById(id);
      if (tvRewardName8 == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, the twenty-two earlier views were all found and the
      // message names viewAutoFitStatus.
      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus =
          (XMAutoFitStatusHeightView) rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every child has been found.
      return new ActivityTurntableBinding((ConstraintLayout) rootView, flAdContainer, ivBack, ivBg,
          ivPanel, ivPointer, ivRewardIcon1, ivRewardIcon2, ivRewardIcon3, ivRewardIcon4,
          ivRewardIcon5, ivRewardIcon6, ivRewardIcon7, ivRewardIcon8, ivTurntableOperation,
          tvRewardName1, tvRewardName2, tvRewardName3, tvRewardName4, tvRewardName5, tvRewardName6,
          tvRewardName7, tvRewardName8, viewAutoFitStatus);
    }
    // getResourceName returns "package:id/name", for example
    // "com.milatra.conformingwishes:id/ivRewardIcon3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
