/*
 * Binds the layout jhxy_com_milatra_conformingwishes_ogmwms18_activity_ifkkfb1 to typed fields: a
 * LinearLayout root and one required TextView, tvTextNbkvct. Both inflate overloads end in bind,
 * which finds the TextView under the root and builds the immutable holder, or throws naming the
 * missing ID. getRoot then returns that same root.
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

public final class JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNbkvct;

  public JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNbkvct) {
    this.rootView = rootView;
    this.tvTextNbkvct = tvTextNbkvct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // adding happens explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_ogmwms18_activity_ifkkfb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding bind(
      @NonNull View rootView) {
    // A missing required view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      TextView tvTextNbkvct = rootView.findViewById(R.id.tv_text_nbkvct);
      if (tvTextNbkvct == null) {
        id = R.id.tv_text_nbkvct;
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException before a holder exists.
      return new JhxyComMilatraConformingwishesOgmwms18ActivityIfkkfb1Binding((LinearLayout) rootView,
          tvTextNbkvct);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
