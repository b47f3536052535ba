/*
 * Wraps a LinearLayout root and one TextView found in it by ID in a single object. The inflate
 * overloads create the tree from a layout resource and delegate to bind, which either returns the
 * pair or throws a NullPointerException naming the ID it could not find, so callers never see a
 * null view here.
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

public final class JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSeerxn;

  public JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSeerxn) {
    this.rootView = rootView;
    this.tvTextSeerxn = tvTextSeerxn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; with false the call returns the new root, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qoappx23_activity_vnuswc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_seerxn;
      TextView tvTextSeerxn = rootView.findViewById(id);
      if (tvTextSeerxn == null) {
        // Breaking out of the labeled block is the only way to reach the throw below, with id
        // holding the lookup that failed.
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQoappx23ActivityVnuswc2Binding((LinearLayout) rootView,
          tvTextSeerxn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
