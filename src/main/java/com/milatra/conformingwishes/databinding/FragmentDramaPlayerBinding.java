/*
 * Binds the drama player fragment layout, which has one required child, a ViewPager2; bind either
 * returns a binding with that pager or throws naming its id.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.milatra.conformingwishes.R;

/**
 * Holds the views of R.layout.fragment_drama_player: the pager of episodes.
 */
public final class FragmentDramaPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The single required child; besides a wrong root type, a missing vpgContent id is the only
   * failure bind can report.
   */
  @NonNull
  public final ViewPager2 vpgContent;

  public FragmentDramaPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpgContent) {
    this.rootView = rootView;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build the root's LayoutParams; attaching is a separate step, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_drama_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaPlayerBinding bind(@NonNull View rootView) {
    // Stays at R.id.vpgContent if the lookup fails, which feeds the message below.
    int id;
    missingId: {
      id = R.id.vpgContent;
      ViewPager2 vpgContent = rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDramaPlayerBinding((ConstraintLayout) rootView, vpgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
