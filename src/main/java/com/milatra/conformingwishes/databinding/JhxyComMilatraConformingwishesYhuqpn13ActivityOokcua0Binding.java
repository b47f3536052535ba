/*
 * Binds the layout jhxy_com_milatra_conformingwishes_yhuqpn13_activity_ookcua0 to typed references
 * for its LinearLayout root and its single TextView. Both inflate overloads end in bind, and bind
 * is the only place in this class that calls the constructor, so an instance made through them
 * always holds views that were actually found.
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

public final class JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFnpwih;

  public JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFnpwih) {
    this.rootView = rootView;
    this.tvTextFnpwih = tvTextFnpwih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_yhuqpn13_activity_ookcua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_fnpwih;
      TextView tvTextFnpwih = rootView.findViewById(id);
      if (tvTextFnpwih == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new JhxyComMilatraConformingwishesYhuqpn13ActivityOokcua0Binding((LinearLayout) rootView, tvTextFnpwih);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
