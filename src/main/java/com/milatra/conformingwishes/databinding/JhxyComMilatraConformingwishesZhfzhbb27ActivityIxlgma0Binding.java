/*
 * Turns the layout jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_ixlgma0 into a holder with
 * a LinearLayout root and one TextView, tvTextEnrnpp. Callers either inflate a new view tree or
 * pass an existing root to bind. Both paths run the same lookup, so the binding is built only when
 * tvTextEnrnpp is present.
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

public final class JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEnrnpp;

  public JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEnrnpp) {
    this.rootView = rootView;
    this.tvTextEnrnpp = tvTextEnrnpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view returned is the layout's own root. If the
    // inflater attached the view itself, it would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_ixlgma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_enrnpp;
      // findViewById searches rootView and all its descendants, so the TextView may sit at any
      // depth below the root.
      TextView tvTextEnrnpp = rootView.findViewById(id);
      if (tvTextEnrnpp == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a LinearLayout fails the cast
      // here.
      return new JhxyComMilatraConformingwishesZhfzhbb27ActivityIxlgma0Binding((LinearLayout) rootView, tvTextEnrnpp);
    }
    // Turns the numeric id into a readable resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
