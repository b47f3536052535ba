/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, so callers reach both
 * through typed fields. The inflate methods create the view tree and delegate to bind, while bind
 * also accepts a tree built elsewhere; in both paths a missing TextView ends in an exception
 * rather than a null field.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDvmqap;

  public JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDvmqap) {
    this.rootView = rootView;
    this.tvTextDvmqap = tvTextDvmqap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jhxy_com_milatra_conformingwishes_wnsqxj9_activity_hjsnda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTextDvmqap = (TextView) rootView.findViewById(R.id.tv_text_dvmqap);
      if (tvTextDvmqap == null) {
        id = R.id.tv_text_dvmqap;
        break missingId;
      }
      return new JhxyComMilatraConformingwishesWnsqxj9ActivityHjsnda0Binding((LinearLayout) rootView,
          tvTextDvmqap);
    }
    // getResourceName turns the int ID into its resource name, so the exception text names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
