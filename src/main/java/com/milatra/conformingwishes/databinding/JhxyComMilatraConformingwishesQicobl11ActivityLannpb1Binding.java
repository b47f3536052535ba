/*
 * Holds the root LinearLayout and its TextView tvTextSuaaya from a single inflated layout. Both
 * inflate overloads end in bind; the one-argument form gives no parent and no attachment. bind can
 * also be called on a root inflated elsewhere. bind throws when the TextView is missing, so every
 * instance it returns has both fields set.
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

public final class JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSuaaya;

  public JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSuaaya) {
    this.rootView = rootView;
    this.tvTextSuaaya = tvTextSuaaya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns the layout's own root rather than the parent. A
    // true attachToParent therefore requires a non-null parent, which receives the root by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qicobl11_activity_lannpb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, with id still holding the looked-up value.
    missingId: {
      id = R.id.tv_text_suaaya;
      TextView tvTextSuaaya = (TextView) rootView.findViewById(id);
      if (tvTextSuaaya == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQicobl11ActivityLannpb1Binding((LinearLayout) rootView,
          tvTextSuaaya);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
