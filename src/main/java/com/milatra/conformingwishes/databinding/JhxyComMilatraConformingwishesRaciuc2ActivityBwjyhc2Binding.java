/*
 * Inflates a layout whose root is a LinearLayout and binds the one TextView inside it by ID. Both
 * inflate overloads go through bind, which returns a complete object or throws a
 * NullPointerException carrying the missing ID's resource name, so a returned object always has
 * both views.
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

public final class JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBfklnc;

  public JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBfklnc) {
    this.rootView = rootView;
    this.tvTextBfklnc = tvTextBfklnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false yields proper layout params yet returns the root, not
    // the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_raciuc2_activity_bwjyhc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bfklnc;
      TextView tvTextBfklnc = rootView.findViewById(id);
      if (tvTextBfklnc == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesRaciuc2ActivityBwjyhc2Binding((LinearLayout) rootView,
          tvTextBfklnc);
    }
    // The resource name makes the error show which ID in the layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
