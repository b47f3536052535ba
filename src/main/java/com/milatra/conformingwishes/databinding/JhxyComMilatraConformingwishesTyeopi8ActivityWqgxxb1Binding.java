/*
 * Turns one layout resource into a binding object holding its LinearLayout root and one text view.
 * Each inflate overload inflates the resource, adds the result to a parent when the flag is set,
 * and returns whatever bind produces. bind resolves the text view by ID and fails loudly, with the
 * resource name, when the view is absent.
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

public final class JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKbbrey;

  public JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKbbrey) {
    this.rootView = rootView;
    this.tvTextKbbrey = tvTextKbbrey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params from a container reach the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; attaching is done separately under the flag, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_tyeopi8_activity_wqgxxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_kbbrey;
      TextView tvTextKbbrey = rootView.findViewById(id);
      if (tvTextKbbrey == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new JhxyComMilatraConformingwishesTyeopi8ActivityWqgxxb1Binding((LinearLayout) rootView, tvTextKbbrey);
    }
    // getResourceName gives a readable package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
