/*
 * Exposes a LinearLayout root and one required TextView from a layout as final fields. The
 * three-argument inflate is the main path: it inflates with attachToRoot false, adds the view to a
 * parent on request, and binds. bind also serves views inflated elsewhere and throws when the
 * TextView cannot be found.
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

public final class JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQgmblx;

  public JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQgmblx) {
    this.rootView = rootView;
    this.tvTextQgmblx = tvTextQgmblx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_kmqtja0_activity_uphpwc2, parent, false);
    if (attachToParent) {
      // Done after inflation so the inflater's return value stays the layout root; a true flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qgmblx;
      // The search covers the root and all of its descendants, and a null result triggers the
      // labeled break to the error path.
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesKmqtja0ActivityUphpwc2Binding((LinearLayout) rootView, textView);
    }
    // getResourceName gives the qualified package:type/entry form of the id, which makes the
    // failure message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
