/*
 * Turns the layout jhxy_com_milatra_conformingwishes_btnmtv21_activity_woaibc2 into a typed holder
 * for its views. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called on a view that is already inflated. It looks up the one required TextView by ID
 * and returns an instance holding the root LinearLayout and that TextView. If the TextView is
 * absent, bind throws a NullPointerException that names the missing ID instead of returning a
 * half-filled holder.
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

public final class JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYfgoet;

  public JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYfgoet) {
    this.rootView = rootView;
    this.tvTextYfgoet = tvTextYfgoet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_btnmtv21_activity_woaibc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_yfgoet;
      TextView tvTextYfgoet = rootView.findViewById(id);
      // Breaking out leaves id holding the ID that was not found, so the message after the block
      // can name it, for example "Missing required view with ID: <package>:id/tv_text_yfgoet".
      if (tvTextYfgoet == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new JhxyComMilatraConformingwishesBtnmtv21ActivityWoaibc2Binding((LinearLayout) rootView,
          tvTextYfgoet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
