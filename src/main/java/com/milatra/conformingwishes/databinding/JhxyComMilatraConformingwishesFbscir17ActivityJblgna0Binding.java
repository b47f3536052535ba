/*
 * Turns the layout jhxy_com_milatra_conformingwishes_fbscir17_activity_jblgna0 into a typed holder
 * for its views. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on a view that is already inflated. It finds the single required TextView by ID
 * and returns an instance holding the root LinearLayout and that TextView in final fields. If the
 * TextView is absent, bind throws a NullPointerException naming the resource instead of returning
 * a partial holder.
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

public final class JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKllabh;

  public JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKllabh) {
    this.rootView = rootView;
    this.tvTextKllabh = tvTextKllabh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_fbscir17_activity_jblgna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_kllabh;
      TextView tvTextKllabh = rootView.findViewById(id);
      // Breaking out leaves id on the ID that was not found, so the exception text can name it,
      // such as "<package>:id/tv_text_kllabh".
      if (tvTextKllabh == null) {
        break missingId;
      }

      // This cast requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new JhxyComMilatraConformingwishesFbscir17ActivityJblgna0Binding((LinearLayout) rootView,
          tvTextKllabh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
