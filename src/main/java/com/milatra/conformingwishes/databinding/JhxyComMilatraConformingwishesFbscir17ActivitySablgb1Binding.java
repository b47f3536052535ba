/*
 * Turns the layout jhxy_com_milatra_conformingwishes_fbscir17_activity_sablgb1 into a typed holder
 * for its views. Both inflate overloads create the view tree and pass the root to bind. bind can
 * also be called on a view that is already inflated. It resolves the one required TextView by ID
 * and wraps it with the root LinearLayout. If that TextView is missing, bind throws a
 * NullPointerException with the missing resource name, so a returned holder always has both views
 * set.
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

public final class JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCqalyn;

  public JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCqalyn) {
    this.rootView = rootView;
    this.tvTextCqalyn = tvTextCqalyn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, while a non-null
    // parent still supplies layout params; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_fbscir17_activity_sablgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cqalyn;
      TextView tvTextCqalyn = rootView.findViewById(id);
      // Breaking out keeps id on the ID that was searched for, which getResourceName turns into
      // text like "<package>:id/tv_text_cqalyn" for the exception.
      if (tvTextCqalyn == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new JhxyComMilatraConformingwishesFbscir17ActivitySablgb1Binding((LinearLayout) rootView,
          tvTextCqalyn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
