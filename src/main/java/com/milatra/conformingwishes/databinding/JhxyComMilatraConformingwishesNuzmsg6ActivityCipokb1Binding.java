/*
 * Binds an inflated layout whose root is a LinearLayout and keeps its one TextView, tvTextHhieul.
 * Both inflate overloads inflate the layout and route the root through bind, which finds the
 * TextView by id and constructs the instance. Both fields are final and are set once.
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

public final class JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHhieul;

  public JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHhieul) {
    this.rootView = rootView;
    this.tvTextHhieul = tvTextHhieul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, which bind expects. The
    // parent serves only for layout parameters here.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_nuzmsg6_activity_cipokb1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out to the exception below. On success, the root is cast to
    // LinearLayout, so the layout's root must be one.
    missingId: {
      id = R.id.tv_text_hhieul;
      TextView tvTextHhieul = rootView.findViewById(id);
      if (tvTextHhieul == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesNuzmsg6ActivityCipokb1Binding((LinearLayout) rootView,
          tvTextHhieul);
    }
    // Looks up the resource name for the failing id to include in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
