/*
 * Binds the activity_setting layout, a ConstraintLayout root holding eight TextViews and a
 * CustomTitleView, into one object of final fields. Callers either use inflate, which creates the
 * tree, optionally attaches it and then calls bind, or call bind on a tree they already have.
 * Either way, the fields point into that single tree and getRoot returns its top view.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

/**
 * The fields are set only by the constructor, so the references stay fixed for the life of the
 * instance.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvBindWeChat;

  @NonNull
  public final TextView tvExchangeProtocol;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * Takes the views as given, with no null checks. Callers other than bind must pass the real
   * views from the tree.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvAccountLogout,
      @NonNull TextView tvBindStatus, @NonNull TextView tvBindWeChat,
      @NonNull TextView tvExchangeProtocol, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvVersionName,
      @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvAccountLogout = tvAccountLogout;
    this.tvBindStatus = tvBindStatus;
    this.tvBindWeChat = tvBindWeChat;
    this.tvExchangeProtocol = tvExchangeProtocol;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersionName = tvVersionName;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // This is the only point where the view joins a parent. It requires a non-null parent when
      // the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here, skipping the constructor, and id still names the view that
    // was being searched.
    missingId: {
      id = R.id.tvAccountCancellation;
      // findViewById searches the whole subtree under rootView and casts the result to TextView at
      // the assignment.
      TextView tvAccountCancellation = rootView.findViewById(id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tvAccountLogout;
      TextView tvAccountLogout = rootView.findViewById(id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tvBindStatus;
      TextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tvBindWeChat;
      TextView tvBindWeChat = rootView.findViewById(id);
      if (tvBindWeChat == null) {
        break missingId;
      }

      id = R.id.tvExchangeProtocol;
      TextView tvExchangeProtocol = rootView.findViewById(id);
      if (tvExchangeProtocol == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // This runs only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, tvAccountCancellation,
          tvAccountLogout, tvBindStatus, tvBindWeChat, tvExchangeProtocol, tvPrivacyProtocol,
          tvUserProtocol, tvVersionName, viewCustomTitle);
    }
    // Example: if tvPrivacyProtocol is missing, id equals R.id.tvPrivacyProtocol here, and the
    // message carries its resource name. Views after it in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
