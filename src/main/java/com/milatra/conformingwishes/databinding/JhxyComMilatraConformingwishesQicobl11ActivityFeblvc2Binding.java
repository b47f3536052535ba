/*
 * Holds the root LinearLayout of one inflated layout along with its TextView tvTextHexjqj. Both
 * inflate overloads finish in bind; the one-argument form uses no parent and no attachment. bind
 * also takes a root that was inflated elsewhere. bind throws if the TextView is absent, so an
 * instance it returns never has a null field.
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

public final class JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHexjqj;

  public JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHexjqj) {
    this.rootView = rootView;
    this.tvTextHexjqj = tvTextHexjqj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment off makes inflate return the layout's root, not the parent.
    // attachToParent true therefore needs a non-null parent, to which the root is added explicitly
    // below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qicobl11_activity_feblvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding bind(
      @NonNull View rootView) {
    int id;
    // If the lookup is null, the break skips to the throw, and id still holds the failing id.
    missingId: {
      id = R.id.tv_text_hexjqj;
      TextView tvTextHexjqj = (TextView) rootView.findViewById(id);
      if (tvTextHexjqj == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQicobl11ActivityFeblvc2Binding((LinearLayout) rootView,
          tvTextHexjqj);
    }
    // Maps the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
