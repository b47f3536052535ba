/*
 * Maps one layout onto typed fields: a LinearLayout root and a text view inside it. The inflate
 * overloads inflate the resource, optionally add the result to a parent, and return the result of
 * bind. bind locates the text view by ID and either builds the binding or throws an exception
 * naming the missing ID.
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

public final class JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWppdnp;

  public JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWppdnp) {
    this.rootView = rootView;
    this.tvTextWppdnp = tvTextWppdnp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent keeps the new root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false applies its layout params without adding; adding
    // follows only when the flag is set, which needs a real parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_usbcdh7_activity_rakhob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_wppdnp;
      TextView tvTextWppdnp = rootView.findViewById(id);
      if (tvTextWppdnp == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, since a different root type would
      // fail this cast with ClassCastException.
      return new JhxyComMilatraConformingwishesUsbcdh7ActivityRakhob1Binding((LinearLayout) rootView, tvTextWppdnp);
    }
    // The numeric ID is converted to its package:type/entry resource name so the error shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
