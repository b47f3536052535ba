/*
 * Binds the activity_wechat_bind layout, which exposes only its LinearLayout root. inflate builds
 * the tree and bind wraps the root without looking up any child ids.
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

public final class ActivityWechatBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWechatBindBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. If attachToParent is true and
    // parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wechat_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatBindBinding bind(@NonNull View rootView) {
    // There are no child lookups, and casting null does not throw, so a null rootView would
    // otherwise pass through unchanged. This check makes a null argument fail here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout causes ClassCastException here.
    return new ActivityWechatBindBinding((LinearLayout) rootView);
  }
}
