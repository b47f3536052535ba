/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView.
 * Either inflate builds the view tree and passes it to bind, or a caller hands an existing tree
 * straight to bind, which looks the TextView up once and throws if it is absent.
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

public final class JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUturjq;

  public JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUturjq) {
    this.rootView = rootView;
    this.tvTextUturjq = tvTextUturjq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can supply layout params; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_vrmuecb28_activity_kigoia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextUturjq = (TextView) rootView.findViewById(R.id.tv_text_uturjq);
      // A null lookup means the tree lacks this ID; breaking out of the labelled block skips the
      // return and reaches the throw after it.
      if (tvTextUturjq == null) {
        id = R.id.tv_text_uturjq;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesVrmuecb28ActivityKigoia0Binding((LinearLayout) rootView,
          tvTextUturjq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
