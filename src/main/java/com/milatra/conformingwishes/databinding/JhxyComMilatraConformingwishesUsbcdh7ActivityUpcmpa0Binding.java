/*
 * Holds typed references into one inflated layout: its LinearLayout root and one text view.
 * inflate builds the tree from the resource, adds it to a parent only when the flag is true, then
 * relies on bind. bind finds the text view by ID and returns a new binding. If the view is not
 * found, bind throws with the ID's resource name.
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

public final class JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCtqjbs;

  public JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCtqjbs) {
    this.rootView = rootView;
    this.tvTextCtqjbs = tvTextCtqjbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params while attach stays false; the later add is driven by
    // the flag and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_usbcdh7_activity_upcmpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_ctqjbs;
      TextView tvTextCtqjbs = rootView.findViewById(id);
      if (tvTextCtqjbs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new JhxyComMilatraConformingwishesUsbcdh7ActivityUpcmpa0Binding((LinearLayout) rootView, tvTextCtqjbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
