/*
 * Holds the root LinearLayout of one inflated layout together with its TextView tvTextUgsluz. Both
 * inflate overloads converge on bind; the one-argument form uses no parent and no attachment. bind
 * also works on any root that was inflated elsewhere. bind throws when the TextView is absent, so
 * an instance it returns always has both fields set.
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

public final class JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUgsluz;

  public JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUgsluz) {
    this.rootView = rootView;
    this.tvTextUgsluz = tvTextUgsluz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment off makes inflate return the layout's root and not the parent. A true
    // attachToParent therefore needs a non-null parent, which receives the root explicitly just
    // below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_pqmvup15_activity_tmzrrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding bind(
      @NonNull View rootView) {
    int id;
    // If the lookup gives null, the break jumps to the throw, and id is left at the failing value.
    missingId: {
      id = R.id.tv_text_ugsluz;
      TextView tvTextUgsluz = (TextView) rootView.findViewById(id);
      if (tvTextUgsluz == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesPqmvup15ActivityTmzrrc2Binding((LinearLayout) rootView,
          tvTextUgsluz);
    }
    // Looks up the resource name for the numeric id so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
