/*
 * Wraps a layout whose root is a LinearLayout holding one required text view. inflate builds the
 * tree from the layout resource and optionally adds it to a parent before handing the root to
 * bind. bind looks the text view up by ID and builds the binding. When that view is missing, bind
 * throws with the ID's resource name.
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

public final class JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFoirlu;

  public JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFoirlu) {
    this.rootView = rootView;
    this.tvTextFoirlu = tvTextFoirlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply, and the add below
    // happens only when requested; requesting it needs a real parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_tyeopi8_activity_pyvkrc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_foirlu;
      TextView tvTextFoirlu = rootView.findViewById(id);
      if (tvTextFoirlu == null) {
        break missingId;
      }

      // Casting assumes the top element of the layout is a LinearLayout; a different root type
      // throws ClassCastException.
      return new JhxyComMilatraConformingwishesTyeopi8ActivityPyvkrc2Binding((LinearLayout) rootView, tvTextFoirlu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
