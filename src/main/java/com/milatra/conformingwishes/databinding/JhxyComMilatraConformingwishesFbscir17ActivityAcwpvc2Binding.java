/*
 * Turns the layout jhxy_com_milatra_conformingwishes_fbscir17_activity_acwpvc2 into a typed holder
 * for its views. Both inflate overloads create the view tree and forward its root to bind. bind
 * can also be called on a view that is already inflated. It looks up the one required TextView by
 * ID and builds a holder with that view and the root LinearLayout. A missing TextView makes bind
 * throw a NullPointerException with the missing ID's resource name, so neither field is ever null.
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

public final class JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextExcklv;

  public JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextExcklv) {
    this.rootView = rootView;
    this.tvTextExcklv = tvTextExcklv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false, while a non-null
    // parent still supplies layout params; the separate addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_fbscir17_activity_acwpvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_excklv;
      TextView tvTextExcklv = rootView.findViewById(id);
      // Breaking out jumps past the constructor call with id still set, so the code below can
      // report it, for example "Missing required view with ID: <package>:id/tv_text_excklv".
      if (tvTextExcklv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new JhxyComMilatraConformingwishesFbscir17ActivityAcwpvc2Binding((LinearLayout) rootView,
          tvTextExcklv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
