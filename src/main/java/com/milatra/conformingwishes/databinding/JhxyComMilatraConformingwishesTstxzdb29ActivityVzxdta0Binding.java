/*
 * Connects one inflated layout to typed view fields. Both inflate overloads build the view tree
 * from its layout resource and attach it to a parent only when asked. Both then finish in bind,
 * which finds the single text view by ID and wraps it together with the root. A view missing from
 * the tree ends in an exception naming its ID.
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

public final class JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCgnmjk;

  public JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCgnmjk) {
    this.rootView = rootView;
    this.tvTextCgnmjk = tvTextCgnmjk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params; adding is left to the flag,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_tstxzdb29_activity_vzxdta0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing view below.
    int id;
    missingId: {
      id = R.id.tv_text_cgnmjk;
      TextView tvTextCgnmjk = rootView.findViewById(id);
      if (tvTextCgnmjk == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException.
      return new JhxyComMilatraConformingwishesTstxzdb29ActivityVzxdta0Binding((LinearLayout) rootView, tvTextCgnmjk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
