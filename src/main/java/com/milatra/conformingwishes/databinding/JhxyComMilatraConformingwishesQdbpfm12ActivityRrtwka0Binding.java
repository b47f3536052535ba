/*
 * Holds the root LinearLayout and its TextView tvTextUuajxt from one inflated layout. Both inflate
 * overloads end by calling bind; the one-argument form gives no parent and no attachment. bind can
 * also take an existing root that was inflated elsewhere. bind throws if the TextView is missing,
 * so a returned instance never has a null field.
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

public final class JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUuajxt;

  public JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUuajxt) {
    this.rootView = rootView;
    this.tvTextUuajxt = tvTextUuajxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the returned View is the layout's root rather than the parent.
    // Setting attachToParent true requires a non-null parent, because the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qdbpfm12_activity_rrtwka0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below this block, and id still holds the id that was
    // looked up.
    missingId: {
      id = R.id.tv_text_uuajxt;
      TextView tvTextUuajxt = (TextView) rootView.findViewById(id);
      if (tvTextUuajxt == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQdbpfm12ActivityRrtwka0Binding((LinearLayout) rootView,
          tvTextUuajxt);
    }
    // Turns the numeric id into a resource name so the message reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
