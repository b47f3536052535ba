/*
 * Binds the layout jhxy_com_milatra_conformingwishes_ogmwms18_activity_czbvua0 to typed fields: a
 * LinearLayout root and one required TextView, tvTextNdcdtx. Both inflate overloads end in bind,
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

public final class JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNdcdtx;

  public JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNdcdtx) {
    this.rootView = rootView;
    this.tvTextNdcdtx = tvTextNdcdtx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation, so the parent only contributes layout parameters;
    // the explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_ogmwms18_activity_czbvua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding bind(
      @NonNull View rootView) {
    // A missing required view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      TextView tvTextNdcdtx = rootView.findViewById(R.id.tv_text_ndcdtx);
      if (tvTextNdcdtx == null) {
        id = R.id.tv_text_ndcdtx;
        break missingId;
      }
      // Casting requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException before any holder is built.
      return new JhxyComMilatraConformingwishesOgmwms18ActivityCzbvua0Binding((LinearLayout) rootView,
          tvTextNdcdtx);
    }
    // The numeric ID is converted to its readable package:type/name form so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
