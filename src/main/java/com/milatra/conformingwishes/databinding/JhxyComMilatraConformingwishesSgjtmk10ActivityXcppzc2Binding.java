/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Each
 * inflate overload inflates the layout and then calls bind on the root. bind finds the TextView by
 * id, and either returns a wrapper holding both views or throws naming the missing id.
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

public final class JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGpyvra;

  public JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGpyvra) {
    this.rootView = rootView;
    this.tvTextGpyvra = tvTextGpyvra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the inflated root itself rather than the parent.
    // That root is what bind must receive, and the parent is attached by the explicit addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_sgjtmk10_activity_xcppzc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block separates success from failure: a found view returns from inside it, and a
    // missing one breaks out to the throw with id still holding the searched id.
    missingId: {
      id = R.id.tv_text_gpyvra;
      TextView tvTextGpyvra = rootView.findViewById(id);
      if (tvTextGpyvra == null) {
        break missingId;
      }

      return new JhxyComMilatraConformingwishesSgjtmk10ActivityXcppzc2Binding((LinearLayout) rootView, tvTextGpyvra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
