/*
 * Holds a LinearLayout root and the one TextView found under it by ID. The inflate overloads
 * create the view tree from a layout resource and pass it to bind, which checks for the TextView
 * and throws a NullPointerException naming its ID if it is absent, so a returned object has no
 * null fields.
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

public final class JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNspeto;

  public JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNspeto) {
    this.rootView = rootView;
    this.tvTextNspeto = tvTextNspeto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent while
    // returning the inflated root; attaching is done by hand only when requested.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_raciuc2_activity_gsyfsb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nspeto;
      TextView tvTextNspeto = rootView.findViewById(id);
      if (tvTextNspeto == null) {
        // The break skips the constructor call and drops to the throw, where id still names the
        // view that was not found.
        break missingId;
      }

      return new JhxyComMilatraConformingwishesRaciuc2ActivityGsyfsb1Binding((LinearLayout) rootView,
          tvTextNspeto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
