/*
 * Turns the layout jhxy_com_milatra_conformingwishes_esglmq16_activity_oxxxea0 into a typed holder
 * for its views. Both inflate overloads create the view tree and hand its root to bind. bind can
 * also be called on a view that is already inflated. It looks up the one required TextView by ID
 * and stores it next to the root LinearLayout in final fields. A missing TextView makes bind throw
 * a NullPointerException naming the resource rather than return a holder with a null view.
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

public final class JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAyzhoi;

  public JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAyzhoi) {
    this.rootView = rootView;
    this.tvTextAyzhoi = tvTextAyzhoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root instead of the
    // parent, while a non-null parent still supplies layout params; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_esglmq16_activity_oxxxea0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ayzhoi;
      TextView tvTextAyzhoi = rootView.findViewById(id);
      // Breaking out leaves id holding the ID that was not found, and getResourceName turns it
      // into text like "<package>:id/tv_text_ayzhoi" for the error message.
      if (tvTextAyzhoi == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new JhxyComMilatraConformingwishesEsglmq16ActivityOxxxea0Binding((LinearLayout) rootView,
          tvTextAyzhoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
