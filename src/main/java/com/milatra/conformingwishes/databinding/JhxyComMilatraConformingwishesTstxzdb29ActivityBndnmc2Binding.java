/*
 * Exposes a LinearLayout root and one required TextView from a single layout as typed fields. Both
 * inflate overloads build the tree and call bind on its root. bind looks up the TextView by id and
 * throws if it is not found, so a constructed instance always has both views.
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

public final class JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAwdmij;

  public JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAwdmij) {
    this.rootView = rootView;
    this.tvTextAwdmij = tvTextAwdmij;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, so bind
    // receives the right view. Attachment, when requested, follows through addView.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_tstxzdb29_activity_bndnmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the throw. id already holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.tv_text_awdmij;
      TextView tvTextAwdmij = rootView.findViewById(id);
      if (tvTextAwdmij == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the root type declared in the field and
      // getRoot.
      return new JhxyComMilatraConformingwishesTstxzdb29ActivityBndnmc2Binding((LinearLayout) rootView, tvTextAwdmij);
    }
    // getResourceName gives the package:type/entry form of the id, so the error identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
