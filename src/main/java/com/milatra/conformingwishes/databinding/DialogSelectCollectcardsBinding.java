/*
 * Binds the dialog_select_collectcards layout's root and eleven children to final fields: a
 * Collect9CardView, seven Guidelines, an ImageView and two TextViews. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in declaration
 * order and stops at the first absent one, throwing with its resource name. Otherwise it builds
 * the binding through the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.collect.cards.ui.widget.Collect9CardView;

import com.milatra.conformingwishes.R;

public final class DialogSelectCollectcardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Collect9CardView collect9CardView;

  /**
   * The Guideline ids use underscores in their resource names, for example gl_h_c_1 for glHC1, so
   * the id string does not match the field name verbatim.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glHC1;

  @NonNull
  public final Guideline glHC2;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glVC1;

  @NonNull
  public final Guideline glVC2;

  /**
   * Unlike the close buttons in the other dialogs, this is a plain ImageView, so methods specific
   * to ImageFilterView are not available through this field.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYellow;

  /**
   * Only assigns references; the twelve arguments must follow the order in which bind passes them.
   */
  public DialogSelectCollectcardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Collect9CardView collect9CardView, @NonNull Guideline glH1,
      @NonNull Guideline glHC1, @NonNull Guideline glHC2, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull Guideline glVC1, @NonNull Guideline glVC2,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvYellow) {
    this.rootView = rootView;
    this.collect9CardView = collect9CardView;
    this.glH1 = glH1;
    this.glHC1 = glHC1;
    this.glHC2 = glHC2;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glVC1 = glVC1;
    this.glVC2 = glVC2;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvYellow = tvYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCollectcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCollectcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the parent only sets layout params; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_collectcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCollectcardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // collect9CardView is checked first, so if it and any Guideline are both absent, the message
      // names collect9CardView's id.
      id = R.id.collect9CardView;
      Collect9CardView collect9CardView = rootView.findViewById(id);
      if (collect9CardView == null) {
        break missingId;
      }

      // A Guideline must be present in the layout even though it only positions other views;
      // removing one from the XML makes bind throw here.
      id = R.id.gl_h_1;
      Guideline glH1 = rootView.findViewById(id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_1;
      Guideline glHC1 = rootView.findViewById(id);
      if (glHC1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_2;
      Guideline glHC2 = rootView.findViewById(id);
      if (glHC2 == null) {
        break missingId;
      }

      id = R.id.gl_v_1;
      Guideline glV1 = rootView.findViewById(id);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.gl_v_2;
      Guideline glV2 = rootView.findViewById(id);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.gl_v_c_1;
      Guideline glVC1 = rootView.findViewById(id);
      if (glVC1 == null) {
        break missingId;
      }

      id = R.id.gl_v_c_2;
      Guideline glVC2 = rootView.findViewById(id);
      if (glVC2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yellow;
      TextView tvYellow = rootView.findViewById(id);
      if (tvYellow == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new DialogSelectCollectcardsBinding((ConstraintLayout) rootView, collect9CardView,
          glH1, glHC1, glHC2, glV1, glV2, glVC1, glVC2, ivClose, tvTitle, tvYellow);
    }
    // id still holds the value assigned just before the failed lookup, so this resolves that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
