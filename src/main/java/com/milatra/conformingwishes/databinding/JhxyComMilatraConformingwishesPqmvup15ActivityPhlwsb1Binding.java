/*
 * Holds the root LinearLayout and the TextView tvTextAqmdoa from a single inflated layout. Each
 * inflate overload ends in bind; the one-argument form supplies no parent and no attachment. A
 * root inflated elsewhere can also be passed straight to bind. bind throws if the TextView cannot
 * be found, so every returned instance has both fields filled.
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

public final class JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAqmdoa;

  public JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAqmdoa) {
    this.rootView = rootView;
    this.tvTextAqmdoa = tvTextAqmdoa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the result is the layout's own root rather than the parent. With
    // attachToParent true, parent must be non-null, since the root is added to it manually on the
    // next lines.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_pqmvup15_activity_phlwsb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding bind(
      @NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the throw, with id still holding the looked-up
    // value.
    missingId: {
      id = R.id.tv_text_aqmdoa;
      TextView tvTextAqmdoa = (TextView) rootView.findViewById(id);
      if (tvTextAqmdoa == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesPqmvup15ActivityPhlwsb1Binding((LinearLayout) rootView,
          tvTextAqmdoa);
    }
    // Maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
