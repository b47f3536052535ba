/*
 * Exposes a layout's LinearLayout root and its one required TextView as typed fields. Both inflate
 * overloads build the tree from the layout resource and pass it to bind; bind can also wrap a tree
 * inflated elsewhere, finding the TextView once and throwing if it is not there.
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

public final class JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTyzxmo;

  public JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTyzxmo) {
    this.rootView = rootView;
    this.tvTextTyzxmo = tvTextTyzxmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wnsqxj9_activity_sqdqec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView and its descendants; a null result jumps out of the labelled
      // block to the exception below.
      TextView tvTextTyzxmo = (TextView) rootView.findViewById(R.id.tv_text_tyzxmo);
      if (tvTextTyzxmo == null) {
        id = R.id.tv_text_tyzxmo;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesWnsqxj9ActivitySqdqec2Binding((LinearLayout) rootView,
          tvTextTyzxmo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
