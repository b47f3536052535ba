/*
 * Binds the dialog_sign_in_success layout's ConstraintLayout root and three children, one
 * ImageFilterView and two TextViews, to final fields. inflate builds the tree and hands the root
 * to bind. bind finds each child by id and throws on the first one missing; otherwise it returns a
 * binding that holds only these references.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final TextView tvContentPrefix;

  @NonNull
  public final TextView tvContentSuffix;

  public DialogSignInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull TextView tvContentPrefix,
      @NonNull TextView tvContentSuffix) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvContentPrefix = tvContentPrefix;
    this.tvContentSuffix = tvContentSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because false is passed; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBg, tvContentPrefix, tvContentSuffix; a null result breaks out
    // with id left at the missing view's id.
    missingId: {
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvContentPrefix;
      TextView tvContentPrefix = rootView.findViewById(id);
      if (tvContentPrefix == null) {
        break missingId;
      }

      id = R.id.tvContentSuffix;
      TextView tvContentSuffix = rootView.findViewById(id);
      if (tvContentSuffix == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new DialogSignInSuccessBinding((ConstraintLayout) rootView, ivBg, tvContentPrefix,
          tvContentSuffix);
    }
    // Converts the failing id to its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
