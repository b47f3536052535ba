/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. The
 * inflate overloads create the tree and pass it to bind, which can also be used on an existing
 * tree; bind does a single lookup and throws instead of returning a binding with a missing view.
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

public final class JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXnubkv;

  public JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXnubkv) {
    this.rootView = rootView;
    this.tvTextXnubkv = tvTextXnubkv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater but is never attached there; addView does
    // that, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wuozde4_activity_bbpsba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextXnubkv = (TextView) rootView.findViewById(R.id.tv_text_xnubkv);
      if (tvTextXnubkv == null) {
        id = R.id.tv_text_xnubkv;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesWuozde4ActivityBbpsba0Binding((LinearLayout) rootView,
          tvTextXnubkv);
    }
    // The ID is turned into its resource name so the message identifies which view is missing
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
