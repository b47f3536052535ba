/*
 * Turns a layout resource, or an already inflated view tree, into an object exposing its
 * LinearLayout root and one TextView looked up by ID. All creation paths pass through bind, which
 * fails with a NullPointerException naming the missing ID instead of storing a null view.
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

public final class JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAeblhp;

  public JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAeblhp) {
    this.rootView = rootView;
    this.tvTextAeblhp = tvTextAeblhp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields layout params from it but returns the inflated root
    // itself, which is added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qoappx23_activity_sbblpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_aeblhp;
      TextView tvTextAeblhp = rootView.findViewById(id);
      if (tvTextAeblhp == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout, the type getRoot returns.
      return new JhxyComMilatraConformingwishesQoappx23ActivitySbblpa0Binding((LinearLayout) rootView,
          tvTextAeblhp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
