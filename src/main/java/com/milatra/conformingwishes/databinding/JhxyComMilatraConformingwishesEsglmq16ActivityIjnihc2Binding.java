/*
 * Turns the layout jhxy_com_milatra_conformingwishes_esglmq16_activity_ijnihc2 into a typed holder
 * for its views. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on a view that is already inflated. It finds the single required TextView by ID
 * and wraps it together with the root LinearLayout. If that TextView is absent, bind throws a
 * NullPointerException naming the missing ID, so callers never get a holder with a null field.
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

public final class JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZsyrvt;

  public JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZsyrvt) {
    this.rootView = rootView;
    this.tvTextZsyrvt = tvTextZsyrvt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params; the manual addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_esglmq16_activity_ijnihc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zsyrvt;
      TextView tvTextZsyrvt = rootView.findViewById(id);
      // Breaking out keeps id set to the ID that was looked up, so the lines after the block can
      // turn it into a resource name such as "<package>:id/tv_text_zsyrvt" for the exception
      // message.
      if (tvTextZsyrvt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new JhxyComMilatraConformingwishesEsglmq16ActivityIjnihc2Binding((LinearLayout) rootView,
          tvTextZsyrvt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
