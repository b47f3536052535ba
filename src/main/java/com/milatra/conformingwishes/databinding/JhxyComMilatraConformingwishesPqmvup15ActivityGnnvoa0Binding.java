/*
 * Holds the root LinearLayout of one inflated layout and the TextView tvTextVkouhj inside it. Both
 * inflate overloads finish in bind; the one-argument form passes a null parent and no attachment.
 * bind can also be called directly on a root inflated elsewhere. bind throws when the TextView is
 * missing, so a returned instance never carries a null field.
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

public final class JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVkouhj;

  public JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVkouhj) {
    this.rootView = rootView;
    this.tvTextVkouhj = tvTextVkouhj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout's root instead of the parent.
    // A true attachToParent then requires a non-null parent, because the root is added to it
    // explicitly below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_pqmvup15_activity_gnnvoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup returns null, control breaks to the throw after this block, and id keeps the
    // id that failed.
    missingId: {
      id = R.id.tv_text_vkouhj;
      TextView tvTextVkouhj = (TextView) rootView.findViewById(id);
      if (tvTextVkouhj == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesPqmvup15ActivityGnnvoa0Binding((LinearLayout) rootView,
          tvTextVkouhj);
    }
    // Resolves the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
