/*
 * Inflates one layout and pairs its LinearLayout root with the one TextView found inside it by ID.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the ID when that
 * view is absent, so any returned object holds two non-null views.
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

public final class JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSjiwxx;

  public JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSjiwxx) {
    this.rootView = rootView;
    this.tvTextSjiwxx = tvTextSjiwxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater take layout params from it but still return
    // the new root rather than the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_qicobl11_activity_zgkeia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_sjiwxx;
      TextView tvTextSjiwxx = rootView.findViewById(id);
      if (tvTextSjiwxx == null) {
        // Leaving the labeled block skips the return, so control reaches the throw with id still
        // set to the ID that was not found.
        break missingId;
      }

      return new JhxyComMilatraConformingwishesQicobl11ActivityZgkeia0Binding((LinearLayout) rootView,
          tvTextSjiwxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
