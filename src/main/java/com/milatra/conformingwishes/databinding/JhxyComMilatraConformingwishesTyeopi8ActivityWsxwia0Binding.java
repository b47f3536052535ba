/*
 * Gives typed access to a layout made of a LinearLayout root and one text view. The inflate
 * methods produce the view tree, attach it to a parent only if told to, and defer to bind. bind
 * finds the text view by its ID and pairs it with the root. When the lookup returns null, bind
 * throws an exception carrying the ID's resource name.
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

public final class JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGjruqa;

  public JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGjruqa) {
    this.rootView = rootView;
    this.tvTextGjruqa = tvTextGjruqa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calling with a null parent leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit add below runs when the flag is
    // true, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_tyeopi8_activity_wsxwia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_gjruqa;
      TextView tvTextGjruqa = rootView.findViewById(id);
      if (tvTextGjruqa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other top element throws
      // ClassCastException.
      return new JhxyComMilatraConformingwishesTyeopi8ActivityWsxwia0Binding((LinearLayout) rootView, tvTextGjruqa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
