/*
 * Builds an object holding a LinearLayout root and the one TextView inside it, found by ID. Either
 * inflate overload creates the view tree and hands it to bind, and bind returns only when the
 * lookup succeeds, so a returned object never holds a null view.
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

public final class JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIalsoa;

  public JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIalsoa) {
    this.rootView = rootView;
    this.tvTextIalsoa = tvTextIalsoa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qoappx23_activity_iiiwcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ialsoa;
      TextView tvTextIalsoa = rootView.findViewById(id);
      if (tvTextIalsoa == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQoappx23ActivityIiiwcb1Binding((LinearLayout) rootView,
          tvTextIalsoa);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
