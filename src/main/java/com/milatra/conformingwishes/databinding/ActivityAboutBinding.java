/*
 * Wraps the activity_about layout in a holder with one final field per required child view, so
 * callers reach those views without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind finds each child by ID and either returns a filled holder or throws, naming the first
 * ID it could not find. The root must be a LinearLayout, because bind casts it without checking.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.ItemSwitchView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the LinearLayout that bind casts the top element to;
   * getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll4vivo;

  @NonNull
  public final ItemSwitchView switchNotice;

  @NonNull
  public final ItemSwitchView switchPush;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout viewPrivacyProtocol;

  @NonNull
  public final ConstraintLayout viewUserProtocol;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout ll4vivo, @NonNull ItemSwitchView switchNotice,
      @NonNull ItemSwitchView switchPush, @NonNull TextView tvDebug, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout viewPrivacyProtocol,
      @NonNull ConstraintLayout viewUserProtocol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ll4vivo = ll4vivo;
    this.switchNotice = switchNotice;
    this.switchPush = switchPush;
    this.tvDebug = tvDebug;
    this.tvVersion = tvVersion;
    this.viewPrivacyProtocol = viewPrivacyProtocol;
    this.viewUserProtocol = viewUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses no parent and does not attach, so the root gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by hand below, so attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. Lookups run in field order, and when several views are missing only the
    // first is reported. For example, if tv_debug is absent, the checks for iv_logo, ll4vivo and
    // both switches pass, the break fires with id equal to R.id.tv_debug, and the error names that
    // entry.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll4vivo;
      LinearLayout ll4vivo = (LinearLayout) rootView.findViewById(id);
      if (ll4vivo == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      ItemSwitchView switchNotice = (ItemSwitchView) rootView.findViewById(id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_push;
      ItemSwitchView switchPush = (ItemSwitchView) rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = (TextView) rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_privacy_protocol;
      ConstraintLayout viewPrivacyProtocol = (ConstraintLayout) rootView.findViewById(id);
      if (viewPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.view_user_protocol;
      ConstraintLayout viewUserProtocol = (ConstraintLayout) rootView.findViewById(id);
      if (viewUserProtocol == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivLogo, ll4vivo, switchNotice,
          switchPush, tvDebug, tvVersion, viewPrivacyProtocol, viewUserProtocol);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full resource
    // name, of the form package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
