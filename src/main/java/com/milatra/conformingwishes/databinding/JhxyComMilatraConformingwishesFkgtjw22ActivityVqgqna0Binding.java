/*
 * Turns the layout jhxy_com_milatra_conformingwishes_fkgtjw22_activity_vqgqna0 into a typed holder
 * for its views. Both inflate overloads create the view tree and pass its root to bind. bind can
 * also be called on a view that is already inflated. It finds the one required TextView by ID and
 * stores it with the root LinearLayout in final fields. If the TextView is absent, bind throws a
 * NullPointerException naming the missing resource, so callers never see a partly filled holder.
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

public final class JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGolvun;

  public JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGolvun) {
    this.rootView = rootView;
    this.tvTextGolvun = tvTextGolvun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, while a
    // non-null parent still supplies layout params; attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_fkgtjw22_activity_vqgqna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_golvun;
      TextView tvTextGolvun = rootView.findViewById(id);
      // Breaking out skips construction with id still holding the missing view's ID, which becomes
      // a name such as "<package>:id/tv_text_golvun" in the exception.
      if (tvTextGolvun == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new JhxyComMilatraConformingwishesFkgtjw22ActivityVqgqna0Binding((LinearLayout) rootView,
          tvTextGolvun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
