/*
 * Provides typed references to a layout's LinearLayout root and its single required TextView.
 * Either inflate creates the tree and hands it to bind, or bind is called directly on an existing
 * tree; in both paths a missing TextView produces an exception, so the binding's fields are never
 * left null.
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

public final class JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLicogx;

  public JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextLicogx) {
    this.rootView = rootView;
    this.tvTextLicogx = tvTextLicogx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant: with no parent the root receives no container layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wuozde4_activity_sowyyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // A null result means this ID is absent from the tree; the break leaves the labelled block
      // and skips the return.
      TextView tvTextLicogx = (TextView) rootView.findViewById(R.id.tv_text_licogx);
      if (tvTextLicogx == null) {
        id = R.id.tv_text_licogx;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesWuozde4ActivitySowyyc2Binding((LinearLayout) rootView,
          tvTextLicogx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
