/*
 * Inflates a layout with a LinearLayout root and binds the single TextView inside it by ID. All
 * creation paths end in bind, which returns only when the TextView is found and otherwise throws a
 * NullPointerException carrying that ID's resource name, so fields are never null.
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

public final class JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHzcgbf;

  public JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextHzcgbf) {
    this.rootView = rootView;
    this.tvTextHzcgbf = tvTextHzcgbf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives correct layout params while returning the new root, so
    // bind gets the inflated view and attaching is done by hand.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_rswfiy24_activity_uxeoca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_hzcgbf;
      TextView tvTextHzcgbf = rootView.findViewById(id);
      if (tvTextHzcgbf == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesRswfiy24ActivityUxeoca0Binding((LinearLayout) rootView,
          tvTextHzcgbf);
    }
    // The full resource name in the message shows which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
