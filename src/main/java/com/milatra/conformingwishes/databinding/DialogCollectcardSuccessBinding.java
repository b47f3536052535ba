/*
 * Binds the collect-card success dialog layout: five guidelines, a content image over a background
 * image, and four text views. inflate creates the tree from the layout and hands it to bind. bind
 * looks up all eleven children in declaration order, casting each to its type. It returns a
 * binding only when every one of them is present, and otherwise throws with the first missing id.
 * The root must be a ConstraintLayout for the final cast to succeed.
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

public final class DialogCollectcardSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These guidelines are invisible ConstraintLayout helpers. Other views are positioned against
   * them, so they are held here even though they show no content.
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
  public final Guideline glHC4;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  public DialogCollectcardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glH1, @NonNull Guideline glHC1, @NonNull Guideline glHC2,
      @NonNull Guideline glHC3, @NonNull Guideline glHC4, @NonNull ImageView ivContent,
      @NonNull ImageView ivContentBg, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glHC1 = glHC1;
    this.glHC2 = glHC2;
    this.glHC3 = glHC3;
    this.glHC4 = glHC4;
    this.ivContent = ivContent;
    this.ivContentBg = ivContentBg;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectcardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectcardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the dialog root proper layout parameters. Adding it to the parent
    // is a separate step that depends on the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collectcard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectcardSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are checked first, so if both a guideline and a text view are missing, the
      // guideline's id is the one reported.
      id = R.id.gl_h_1;
      Guideline glH1 = (Guideline) rootView.findViewById(id);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_1;
      Guideline glHC1 = (Guideline) rootView.findViewById(id);
      if (glHC1 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_2;
      Guideline glHC2 = (Guideline) rootView.findViewById(id);
      if (glHC2 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_3;
      Guideline glHC3 = (Guideline) rootView.findViewById(id);
      if (glHC3 == null) {
        break missingId;
      }

      id = R.id.gl_h_c_4;
      Guideline glHC4 = (Guideline) rootView.findViewById(id);
      if (glHC4 == null) {
        break missingId;
      }

      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view exception.
      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = (ImageView) rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null, so every field of the new
      // binding refers to a real view inside rootView.
      return new DialogCollectcardSuccessBinding((ConstraintLayout) rootView, glH1, glHC1, glHC2,
          glHC3, glHC4, ivContent, ivContentBg, tvClose, tvDesc, tvNext, tvTitle);
    }
    // getResourceName gives the full resource name of the failed id, for example the one for
    // tv_title when only the last lookup fails, so the exception shows which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
