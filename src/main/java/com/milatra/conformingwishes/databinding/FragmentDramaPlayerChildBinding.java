/*
 * Binds one page of the drama player: a TextureView, an ImageFilterView, a PlayerProgressView from
 * this app's widget package and an index text. inflate builds the layout detached, optionally adds
 * it to a parent, then calls bind. bind verifies four ids and returns a holder of final fields or
 * throws.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.PlayerProgressView;

/**
 * Holds the views of R.layout.fragment_drama_player_child: one episode's video surface, cover and progress.
 */
public final class FragmentDramaPlayerChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  /**
   * An app-defined view; bind assigns the lookup result to this type, so the layout must declare
   * this class under the playerProgressView id.
   */
  @NonNull
  public final PlayerProgressView playerProgressView;

  @NonNull
  public final TextView tvIndex;

  /**
   * Finding this TextureView does not mean its surface is ready; that becomes available later
   * through the view's own surface listener.
   */
  @NonNull
  public final TextureView videoTextureView;

  public FragmentDramaPlayerChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivDramaPicture, @NonNull PlayerProgressView playerProgressView, @NonNull TextView tvIndex, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.ivDramaPicture = ivDramaPicture;
    this.playerProgressView = playerProgressView;
    this.tvIndex = tvIndex;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaPlayerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_drama_player_child, parent, false);
    // The caller must supply a parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaPlayerChildBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search; after a break it identifies the missing view, for
    // example R.id.tvIndex if only that one is absent.
    missingId: {
      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.playerProgressView;
      PlayerProgressView playerProgressView = rootView.findViewById(id);
      if (playerProgressView == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = rootView.findViewById(id);
      if (videoTextureView == null) {
        break missingId;
      }

      return new FragmentDramaPlayerChildBinding((ConstraintLayout) rootView, ivDramaPicture, playerProgressView, tvIndex, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
