/*
 * Holds the root LinearLayout and the TextView tvTextJjfloq from one inflated layout. The two
 * inflate overloads both end in bind; the one-argument form passes a null parent and no
 * attachment. bind can also be used directly on a root inflated elsewhere. bind throws when the
 * TextView cannot be found, so a returned instance always holds both views.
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

public final class JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJjfloq;

  public JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJjfloq) {
    this.rootView = rootView;
    this.tvTextJjfloq = tvTextJjfloq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that the result is the layout's root rather than the parent. A true
    // attachToParent then requires a non-null parent, which the root is added to manually below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qdbpfm12_activity_xydimb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw after this block, keeping the looked-up value in id.
    missingId: {
      id = R.id.tv_text_jjfloq;
      TextView tvTextJjfloq = (TextView) rootView.findViewById(id);
      if (tvTextJjfloq == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQdbpfm12ActivityXydimb1Binding((LinearLayout) rootView,
          tvTextJjfloq);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
