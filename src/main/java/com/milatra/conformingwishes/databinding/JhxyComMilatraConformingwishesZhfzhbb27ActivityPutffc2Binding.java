/*
 * Wraps the layout jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_putffc2, exposing its
 * LinearLayout root through getRoot and its TextView tvTextGcbpxg as a final field. Inflation
 * flows into bind, which either finds the TextView and builds the holder or throws naming the
 * missing id. The fields are set once in the constructor and never change.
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

public final class JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGcbpxg;

  public JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGcbpxg) {
    this.rootView = rootView;
    this.tvTextGcbpxg = tvTextGcbpxg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached view tree; the caller decides where to add getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. When attachToParent is true, the view is added
    // afterwards with parent.addView, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_zhfzhbb27_activity_putffc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_gcbpxg;
      // Only one view is required, so the labeled block has a single exit: a null result breaks
      // out with id still set to tv_text_gcbpxg.
      TextView tvTextGcbpxg = rootView.findViewById(id);
      if (tvTextGcbpxg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new JhxyComMilatraConformingwishesZhfzhbb27ActivityPutffc2Binding((LinearLayout) rootView, tvTextGcbpxg);
    }
    // The resource name gives a message such as "Missing required view with ID: " followed by the
    // package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
