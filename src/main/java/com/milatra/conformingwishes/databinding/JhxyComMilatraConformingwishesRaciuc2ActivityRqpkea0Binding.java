/*
 * Turns a layout resource or an existing view tree into an object with its LinearLayout root and
 * one TextView found by ID. Creation always ends in bind, which throws a NullPointerException
 * naming the missing ID rather than storing a null view.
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

public final class JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJqeoba;

  public JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJqeoba) {
    this.rootView = rootView;
    this.tvTextJqeoba = tvTextJqeoba;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the new root instead of the parent, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_raciuc2_activity_rqpkea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jqeoba;
      TextView tvTextJqeoba = rootView.findViewById(id);
      if (tvTextJqeoba == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout, the type getRoot returns.
      return new JhxyComMilatraConformingwishesRaciuc2ActivityRqpkea0Binding((LinearLayout) rootView,
          tvTextJqeoba);
    }
    // getResourceName yields package:type/entry, so the message names the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
