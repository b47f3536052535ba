/*
 * Gives typed access to the views of the welcome-screen layout, so callers use fields instead of
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a tree that
 * is already inflated. bind finds four required child views by id and throws if any is missing. An
 * instance it builds therefore holds non-null references, and getRoot returns the ConstraintLayout
 * to put on screen.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTestEntrance;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final ProgressBar pbProgress;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTestEntrance, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llRegister, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.ivTestEntrance = ivTestEntrance;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container for which to build layout parameters from the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching layout parameters. Attaching is
    // left to the check below, so the root that is returned is always the inflated layout. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first required
    // view that was not found, in the order the lookups are written.
    missingId: {
      id = R.id.iv_test_entrance;
      ImageView ivTestEntrance = (ImageView) rootView.findViewById(id);
      if (ivTestEntrance == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = (LinearLayout) rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivTestEntrance, llLogin,
          llRegister, pbProgress);
    }
    // For example, if ll_login is absent, id still holds R.id.ll_login and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
