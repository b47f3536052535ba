/*
 * Exposes a layout rooted in a LinearLayout with one required TextView through typed fields.
 * inflate creates the tree from the layout resource and passes it to bind, while bind can also
 * wrap an existing tree; it performs one lookup and throws instead of building a binding with a
 * missing view.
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

public final class JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGpwijt;

  public JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGpwijt) {
    this.rootView = rootView;
    this.tvTextGpwijt = tvTextGpwijt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the inflater its layout params without attaching the root; addView attaches
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_yhuqpn13_activity_mtydvb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextGpwijt = (TextView) rootView.findViewById(R.id.tv_text_gpwijt);
      if (tvTextGpwijt == null) {
        id = R.id.tv_text_gpwijt;
        break missingId;
      }
      // The root is cast to LinearLayout, so any other root view type makes this line throw a
      // ClassCastException.
      return new JhxyComMilatraConformingwishesYhuqpn13ActivityMtydvb1Binding((LinearLayout) rootView,
          tvTextGpwijt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
