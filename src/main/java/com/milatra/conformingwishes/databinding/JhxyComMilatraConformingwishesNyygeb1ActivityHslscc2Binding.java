/*
 * Binds the layout jhxy_com_milatra_conformingwishes_nyygeb1_activity_hslscc2 to typed fields: a
 * LinearLayout root and one required TextView, tvTextBddjwv. Both inflate overloads end in bind,
 * which finds the TextView under the root and builds the immutable holder, or throws naming the
 * missing ID. getRoot then returns that same root.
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

public final class JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBddjwv;

  public JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBddjwv) {
    this.rootView = rootView;
    this.tvTextBddjwv = tvTextBddjwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation, so the parent only contributes layout parameters;
    // the explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_nyygeb1_activity_hslscc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding bind(
      @NonNull View rootView) {
    // A missing required view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      TextView tvTextBddjwv = rootView.findViewById(R.id.tv_text_bddjwv);
      if (tvTextBddjwv == null) {
        id = R.id.tv_text_bddjwv;
        break missingId;
      }
      // Casting requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException before any holder is built.
      return new JhxyComMilatraConformingwishesNyygeb1ActivityHslscc2Binding((LinearLayout) rootView,
          tvTextBddjwv);
    }
    // The numeric ID is converted to its readable package:type/name form so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
