/*
 * Wraps a layout rooted in a LinearLayout that contains one required TextView, exposing both as
 * typed fields. inflate turns the layout resource into a view tree and delegates to bind; bind
 * also serves trees inflated elsewhere, looking the TextView up once and throwing when it is
 * absent.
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

public final class JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQdskxx;

  public JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQdskxx) {
    this.rootView = rootView;
    this.tvTextQdskxx = tvTextQdskxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without adding it;
    // the addView below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wuozde4_activity_qdhcwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextQdskxx = (TextView) rootView.findViewById(R.id.tv_text_qdskxx);
      if (tvTextQdskxx == null) {
        id = R.id.tv_text_qdskxx;
        break missingId;
      }
      // The cast assumes the root view is a LinearLayout; a layout with another root type fails
      // here with a ClassCastException.
      return new JhxyComMilatraConformingwishesWuozde4ActivityQdhcwb1Binding((LinearLayout) rootView,
          tvTextQdskxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
