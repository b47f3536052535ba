/*
 * Binds the activity_test_webview_activity layout: a LinearLayout root holding a Button, an
 * EditText, an ImageView, two ConstraintLayouts, a TextView and a DWebView. inflate builds the
 * tree and passes its root to bind. bind resolves all seven children by id or throws, and the
 * resulting object exposes them as final fields.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

import wendu.dsbridge.DWebView;

public final class ActivityTestWebviewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUrlInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind casts the view with id web_view to DWebView, so the view under that id must be a DWebView
   * or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final DWebView webView;

  public ActivityTestWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnter, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUrlInput,
      @NonNull TextView tvTitle, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.layoutUrlInput = layoutUrlInput;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. The parent, if one
    // is given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_test_webview_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_enter, et_input, iv_back, layout_title, layout_url_input, tv_title, then
   * web_view. The first id not found stops the search and is the one reported.
   */
  @NonNull
  public static ActivityTestWebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = (Button) rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_url_input;
      ConstraintLayout layoutUrlInput = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUrlInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      DWebView webView = (DWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found, so a wrong root type
      // shows up as ClassCastException rather than as a missing-id message.
      return new ActivityTestWebviewActivityBinding((LinearLayout) rootView, btnEnter, etInput,
          ivBack, layoutTitle, layoutUrlInput, tvTitle, webView);
    }
    // If only et_input is missing, id holds R.id.et_input and the message ends with
    // com.milatra.conformingwishes:id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
