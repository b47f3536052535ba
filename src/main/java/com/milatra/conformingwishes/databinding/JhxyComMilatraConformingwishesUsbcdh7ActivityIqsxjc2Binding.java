/*
 * Wraps one layout resource in an object exposing its LinearLayout root and a single text view.
 * inflate creates the tree, adds it to a given parent only when the flag asks for it, and passes
 * the root to bind. bind fetches the text view by ID and constructs the binding. A view absent
 * from the tree makes bind throw with the ID's name.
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

public final class JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSfspsx;

  public JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSfspsx) {
    this.rootView = rootView;
    this.tvTextSfspsx = tvTextSfspsx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching picks up its layout params; the separate add
    // depends on the flag and requires a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_usbcdh7_activity_iqsxjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_sfspsx;
      TextView tvTextSfspsx = rootView.findViewById(id);
      if (tvTextSfspsx == null) {
        break missingId;
      }

      // This cast works only when the layout's root element is a LinearLayout; other types raise
      // ClassCastException.
      return new JhxyComMilatraConformingwishesUsbcdh7ActivityIqsxjc2Binding((LinearLayout) rootView, tvTextSfspsx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
