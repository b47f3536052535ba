/*
 * Binds a layout resource to an object holding its LinearLayout root and one text view. inflate
 * creates the view tree, adds it to a parent only if the flag is true, and then calls bind. bind
 * looks up the text view by ID. It returns the binding when the view is found, or throws with the
 * resource name of the missing ID.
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

public final class JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXslmwk;

  public JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXslmwk) {
    this.rootView = rootView;
    this.tvTextXslmwk = tvTextXslmwk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout params; the flag decides the add below,
    // and setting it requires a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_vrmuecb28_activity_glwydb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_xslmwk;
      TextView tvTextXslmwk = rootView.findViewById(id);
      if (tvTextXslmwk == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root element makes this cast throw
      // ClassCastException.
      return new JhxyComMilatraConformingwishesVrmuecb28ActivityGlwydb1Binding((LinearLayout) rootView, tvTextXslmwk);
    }
    // getResourceName yields the ID in package:type/entry form, which the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
