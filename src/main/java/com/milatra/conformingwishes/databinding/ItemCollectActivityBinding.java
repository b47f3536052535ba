/*
 * Holds typed references to the item_collect_activity layout: a ConstraintLayout root with an
 * XMAutoHeightImageView, an ImageView and a TextView. inflate creates the tree and hands its root
 * to bind. bind looks up the three children by id in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class ItemCollectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivBorder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivBorder, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens through addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_border;
      // The cast requires the view with iv_border to be an XMAutoHeightImageView; another view
      // type throws ClassCastException, not the missing-view error.
      XMAutoHeightImageView ivBorder = (XMAutoHeightImageView) rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCollectActivityBinding((ConstraintLayout) rootView, ivBorder, ivImage, tvName);
    }
    // id is whichever lookup broke out of the block, for example R.id.iv_image when iv_border
    // exists but iv_image does not; tv_name is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
