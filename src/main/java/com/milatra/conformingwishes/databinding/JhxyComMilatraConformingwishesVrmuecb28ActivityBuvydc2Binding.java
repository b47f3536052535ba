/*
 * Exposes one layout as a LinearLayout root plus a single text view. Both inflate methods inflate
 * the layout resource, attach the result to a parent when asked, and end in bind. bind searches
 * the tree for the text view's ID and builds the binding from the root and that view. When the
 * search comes back empty, bind throws an exception whose message gives the ID's resource name.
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

public final class JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPclvsl;

  public JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPclvsl) {
    this.rootView = rootView;
    this.tvTextPclvsl = tvTextPclvsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent at this point; the add below waits on the flag, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_vrmuecb28_activity_buvydc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_pclvsl;
      TextView tvTextPclvsl = rootView.findViewById(id);
      if (tvTextPclvsl == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new JhxyComMilatraConformingwishesVrmuecb28ActivityBuvydc2Binding((LinearLayout) rootView, tvTextPclvsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
