/*
 * Turns the layout jhxy_com_milatra_conformingwishes_fkgtjw22_activity_olficc2 into a typed holder
 * for its views. Both inflate overloads build the view tree and hand its root to bind. bind can
 * also be called on a view that is already inflated. It looks up the single required TextView by
 * ID and returns a holder with that view and the root LinearLayout. If the lookup finds nothing,
 * bind throws a NullPointerException naming the missing ID rather than return a holder with a null
 * field.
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

public final class JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQqgcft;

  public JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQqgcft) {
    this.rootView = rootView;
    this.tvTextQqgcft = tvTextQqgcft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, which bind needs, while a
    // non-null parent still supplies layout params; the manual addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_fkgtjw22_activity_olficc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qqgcft;
      TextView tvTextQqgcft = rootView.findViewById(id);
      // Breaking out leaves id on the ID that was not found, so the message can read "Missing
      // required view with ID: <package>:id/tv_text_qqgcft".
      if (tvTextQqgcft == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new JhxyComMilatraConformingwishesFkgtjw22ActivityOlficc2Binding((LinearLayout) rootView,
          tvTextQqgcft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
