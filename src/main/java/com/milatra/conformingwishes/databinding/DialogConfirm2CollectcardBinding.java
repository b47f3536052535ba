/*
 * Binds the dialog_confirm2_collectcard layout: a ConstraintLayout root with six Guidelines, four
 * ImageViews and three TextViews, each kept as a final field. inflate creates the tree detached,
 * optionally adds it to parent, and hands it to bind. bind resolves the thirteen ids one after
 * another and builds the binding only after every lookup succeeds. The first failure ends the
 * search with a NullPointerException carrying that id's resource name.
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

import com.milatra.conformingwishes.R;

public final class DialogConfirm2CollectcardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names are camel-cased forms of underscored ids, e.g. glHC1 holds R.id.gl_h_c_1, so error
   * messages show the underscored id, not the field name.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glHC1;

  @NonNull
  public final Guideline glHC2;

  @NonNull
  public final Guideline glHC3;

  @NonNull
  public final Guideline glVC1;

  @NonNull
  public final Guideline glVC2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYellow;

  /**
   * Takes views that are already resolved; the argument order matches the lookup order in bind.
   */
  public DialogConfirm2CollectcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glH1, @NonNull Guideline glHC1, @NonNull Guideline glHC2,
      @NonNull Guideline glHC3, @NonNull Guideline glVC1, @NonNull Guideline glVC2,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivTitle, @NonNull TextView tvBlue, @NonNull TextView tvTitle,
      @NonNull TextView tvYellow) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glHC1 = glHC1;
    this.glHC2 = glHC2;
    this.glHC3 = glHC3;
    this.glVC1 = glVC1;
    this.glVC2 = glVC2;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivContentBg = ivContentBg;
    this.ivTitle = ivTitle;
    this.tvBlue = tvBlue;
    this.tvTitle = tvTitle;
    this.tvYellow = tvYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirm2CollectcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach getRoot() itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirm2CollectcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm2_collectcard, parent, false);
    // Attaching happens after inflation rather than through inflate's own flag, which would return
    // parent instead of the layout root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirm2CollectcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six Guidelines are checked first, so a layout missing both a Guideline and a TextView
      // reports the Guideline.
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

      id = R.id.gl_h_c_3;
      Guideline glHC3 = rootView.findViewById(id);
      if (glHC3 == null) {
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

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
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

      // All thirteen references have been found by this point; the cast assumes the layout root is
      // a ConstraintLayout.
      return new DialogConfirm2CollectcardBinding((ConstraintLayout) rootView, glH1, glHC1, glHC2,
          glHC3, glVC1, glVC2, ivClose, ivContent, ivContentBg, ivTitle, tvBlue, tvTitle, tvYellow);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // if tv_blue is the first id absent, ten lookups have passed and the message names tv_blue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
