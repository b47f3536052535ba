/*
 * Pairs a LinearLayout root with the one TextView inside it, found by ID. Both inflate overloads
 * create the view tree and pass it to bind, which returns the pair or throws a
 * NullPointerException naming the ID it could not find, so any returned object holds two non-null
 * views.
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

public final class JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOglwos;

  public JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOglwos) {
    this.rootView = rootView;
    this.tvTextOglwos = tvTextOglwos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but with false the call returns the inflated root rather
    // than the parent; the view is attached below only when asked.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_rswfiy24_activity_okbsfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_oglwos;
      TextView tvTextOglwos = rootView.findViewById(id);
      if (tvTextOglwos == null) {
        // Leaving the labeled block skips the return and reaches the throw, with id still holding
        // the failed lookup.
        break missingId;
      }

      return new JhxyComMilatraConformingwishesRswfiy24ActivityOkbsfc2Binding((LinearLayout) rootView,
          tvTextOglwos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
