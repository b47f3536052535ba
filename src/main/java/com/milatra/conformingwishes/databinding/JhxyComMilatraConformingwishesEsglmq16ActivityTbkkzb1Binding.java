/*
 * Turns the layout jhxy_com_milatra_conformingwishes_esglmq16_activity_tbkkzb1 into a typed holder
 * for its views. Both inflate overloads build the view tree and pass the root to bind. bind can
 * also be called on a view that is already inflated. It resolves the single required TextView by
 * ID and returns a holder with the root LinearLayout and that view. When the TextView cannot be
 * found, bind throws a NullPointerException carrying the missing resource name, so the non-null
 * fields hold.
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

public final class JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYlijmz;

  public JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYlijmz) {
    this.rootView = rootView;
    this.tvTextYlijmz = tvTextYlijmz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind expects, while a non-null parent still supplies layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_esglmq16_activity_tbkkzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ylijmz;
      TextView tvTextYlijmz = rootView.findViewById(id);
      // Breaking out skips construction and keeps id on the missing view's ID, which becomes a
      // name such as "<package>:id/tv_text_ylijmz" in the exception.
      if (tvTextYlijmz == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new JhxyComMilatraConformingwishesEsglmq16ActivityTbkkzb1Binding((LinearLayout) rootView,
          tvTextYlijmz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
