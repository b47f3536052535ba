/*
 * Provides typed references to a layout rooted in a LinearLayout that contains a single required
 * TextView. inflate creates the tree from the layout resource and hands it to bind, and bind can
 * also be called on an existing tree; bind performs one lookup and throws when the TextView is
 * missing.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOwnzzv;

  public JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOwnzzv) {
    this.rootView = rootView;
    this.tvTextOwnzzv = tvTextOwnzzv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches; addView attaches
    // instead, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wnsqxj9_activity_lbjsfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextOwnzzv = (TextView) rootView.findViewById(R.id.tv_text_ownzzv);
      if (tvTextOwnzzv == null) {
        id = R.id.tv_text_ownzzv;
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root is any other view type fails here
      // with a ClassCastException.
      return new JhxyComMilatraConformingwishesWnsqxj9ActivityLbjsfb1Binding((LinearLayout) rootView,
          tvTextOwnzzv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
