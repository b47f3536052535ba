/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. The
 * inflate methods build the view tree and delegate to bind, and bind also accepts a tree built
 * elsewhere; it looks up the TextView once and throws when the lookup finds nothing.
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

public final class JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVygaqq;

  public JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVygaqq) {
    this.rootView = rootView;
    this.tvTextVygaqq = tvTextVygaqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_yhuqpn13_activity_lvafrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextVygaqq = (TextView) rootView.findViewById(R.id.tv_text_vygaqq);
      if (tvTextVygaqq == null) {
        id = R.id.tv_text_vygaqq;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesYhuqpn13ActivityLvafrc2Binding((LinearLayout) rootView,
          tvTextVygaqq);
    }
    // getResourceName converts the numeric ID into its resource name, so the exception message
    // states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
