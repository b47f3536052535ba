/*
 * Holds the root LinearLayout and its single TextView from one inflated layout. Both inflate
 * overloads end in bind; the one-argument form passes no parent and no attachment. bind also
 * accepts a root that was inflated elsewhere. bind throws when the TextView is absent, so any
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

public final class JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXftzvv;

  public JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXftzvv) {
    this.rootView = rootView;
    this.tvTextXftzvv = tvTextXftzvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns the layout's own root rather than the parent.
    // Passing attachToParent true therefore needs a non-null parent, which the next lines add the
    // root to by hand.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_ogmwms18_activity_sbfewc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, and id still holds the value that was looked
    // up.
    missingId: {
      id = R.id.tv_text_xftzvv;
      TextView tvTextXftzvv = (TextView) rootView.findViewById(id);
      if (tvTextXftzvv == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesOgmwms18ActivitySbfewc2Binding((LinearLayout) rootView,
          tvTextXftzvv);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
