/*
 * Holds the root LinearLayout of a single inflated layout and the TextView tvTextZvwxad it
 * contains. Both inflate overloads lead into bind; the one-argument form passes no parent and no
 * attachment. bind also accepts a root inflated elsewhere. bind throws when the TextView is
 * absent, so both fields of any returned instance are set.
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

public final class JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZvwxad;

  public JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZvwxad) {
    this.rootView = rootView;
    this.tvTextZvwxad = tvTextZvwxad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the layout's own root instead of the parent. If
    // attachToParent is true, parent must be non-null, since the root is added to it explicitly
    // next.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qdbpfm12_activity_wgqalc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding bind(
      @NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the throw with id still set to the value that failed.
    missingId: {
      id = R.id.tv_text_zvwxad;
      TextView tvTextZvwxad = (TextView) rootView.findViewById(id);
      if (tvTextZvwxad == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQdbpfm12ActivityWgqalc2Binding((LinearLayout) rootView,
          tvTextZvwxad);
    }
    // Resolves the numeric id to its resource name for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
