/*
 * Binds the rookie-welfare choice dialog layout: a background image, an operation image, a
 * RecyclerView for the content, and a Space above it. inflate loads the layout and passes its root
 * to bind. bind looks up the four views by id, in order, and keeps them with the ConstraintLayout
 * root in final fields. Callers get views from these fields and the tree from getRoot. A missing
 * view makes bind throw, naming the first absent id, so a returned binding always has all four
 * views.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

public final class DialogRookieWelfareChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivOperation;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space spaceRvTop;

  public DialogRookieWelfareChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivOperation,
      @NonNull RecyclerView rvContent, @NonNull Space spaceRvTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOperation = ivOperation;
    this.rvContent = rvContent;
    this.spaceRvTop = spaceRvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRookieWelfareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRookieWelfareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, while parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_rookie_welfare_choose, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRookieWelfareChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If, say, both rvContent and spaceRvTop are missing, the break happens at rvContent, so
      // only rvContent is reported.
      id = R.id.ivBg;
      ImageFilterView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageFilterView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.spaceRvTop;
      Space spaceRvTop = rootView.findViewById(id);
      if (spaceRvTop == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DialogRookieWelfareChooseBinding((ConstraintLayout) rootView, ivBg, ivOperation,
          rvContent, spaceRvTop);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
