/*
 * Maps the layout jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_sgtwdb1 onto a LinearLayout
 * root and the TextView tvTextYyccgq. inflate creates the views and hands the root to bind. bind
 * checks that the TextView exists before calling the constructor, so a layout without it fails at
 * bind time, not later when the field is used.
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

public final class JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYyccgq;

  public JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYyccgq) {
    this.rootView = rootView;
    this.tvTextYyccgq = tvTextYyccgq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // attach step comes after inflation but before bind, so bind always sees the same root either
    // way.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_sgtwdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_yyccgq;
      // If the id is absent anywhere in the tree, the result is null and control leaves the block
      // with id unchanged.
      TextView tvTextYyccgq = rootView.findViewById(id);
      if (tvTextYyccgq == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new JhxyComMilatraConformingwishesZhfzhbb27ActivitySgtwdb1Binding((LinearLayout) rootView, tvTextYyccgq);
    }
    // Converts id to its resource name so the thrown message identifies tv_text_yyccgq rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
