/*
 * Binds the fragment_recyleview_notitlebar_white layout, whose root is a LinearLayout with no
 * children exposed, so the binding holds only the root; inflate passes the inflated root to bind,
 * which checks for null and casts.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class FragmentRecyleviewNotitlebarWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentRecyleviewNotitlebarWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyleview_notitlebar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyleviewNotitlebarWhiteBinding bind(@NonNull View rootView) {
    // The one check here, since there are no ids to look up: casting null succeeds, so without it
    // a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentRecyleviewNotitlebarWhiteBinding((LinearLayout) rootView);
  }
}
