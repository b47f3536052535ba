/*
 * Binds the view_user_balance layout, whose root must be a ConstraintLayout, to two TextView
 * references. inflate builds the tree, may add it to a parent, and hands it to bind. bind finds
 * both text views by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class ViewUserBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvObtainBalance;

  @NonNull
  public final TextView tvUserBalance;

  public ViewUserBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvObtainBalance, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.tvObtainBalance = tvObtainBalance;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_balance, parent, false);
    // addView appends the root as the parent's last child; a null parent with attachToParent true
    // cannot reach this line without failing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvObtainBalance is checked before tvUserBalance, so if both are absent the message names
      // tvObtainBalance.
      id = R.id.tvObtainBalance;
      TextView tvObtainBalance = (TextView) rootView.findViewById(id);
      if (tvObtainBalance == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      TextView tvUserBalance = (TextView) rootView.findViewById(id);
      if (tvUserBalance == null) {
        break missingId;
      }

      return new ViewUserBalanceBinding((ConstraintLayout) rootView, tvObtainBalance, tvUserBalance);
    }
    // Runs only after a break, when id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
