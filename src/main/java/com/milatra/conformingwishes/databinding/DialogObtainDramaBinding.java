/*
 * Gives typed access to the ten child views of the dialog_obtain_drama layout: seven
 * ImageFilterViews, two TextViews and one XMAutoSizeTextView under a ConstraintLayout root. The
 * inflate overloads share one path that inflates without attaching, optionally adds the root to a
 * parent and calls bind. bind looks up the ten ids one after another and builds the holder only
 * when all are found. Otherwise it throws with the name of the first id it could not resolve.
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
import com.zhang.library.view.XMAutoSizeTextView;

public final class DialogObtainDramaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout, so all
   * child fields belong to its subtree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivActivateClicked;

  @NonNull
  public final ImageFilterView ivActivateFinger;

  @NonNull
  public final ImageFilterView ivActivateOperation;

  @NonNull
  public final ImageFilterView ivActivateTitle;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final ImageFilterView ivDramaPictureShadow;

  @NonNull
  public final TextView tvActivateDesc;

  /**
   * Declared as XMAutoSizeTextView, so the layout must use that class for tvActivateDirect. The
   * generic findViewById assignment in bind casts the result, and a plain TextView there throws
   * ClassCastException.
   */
  @NonNull
  public final XMAutoSizeTextView tvActivateDirect;

  @NonNull
  public final TextView tvDramaName;

  public DialogObtainDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivActivateClicked, @NonNull ImageFilterView ivActivateFinger,
      @NonNull ImageFilterView ivActivateOperation, @NonNull ImageFilterView ivActivateTitle,
      @NonNull ImageFilterView ivClose, @NonNull ImageFilterView ivDramaPicture,
      @NonNull ImageFilterView ivDramaPictureShadow, @NonNull TextView tvActivateDesc,
      @NonNull XMAutoSizeTextView tvActivateDirect, @NonNull TextView tvDramaName) {
    this.rootView = rootView;
    this.ivActivateClicked = ivActivateClicked;
    this.ivActivateFinger = ivActivateFinger;
    this.ivActivateOperation = ivActivateOperation;
    this.ivActivateTitle = ivActivateTitle;
    this.ivClose = ivClose;
    this.ivDramaPicture = ivDramaPicture;
    this.ivDramaPictureShadow = ivDramaPictureShadow;
    this.tvActivateDesc = tvActivateDesc;
    this.tvActivateDirect = tvActivateDirect;
    this.tvDramaName = tvDramaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent, so the root's layout_ attributes are dropped and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the root. The explicit addView below does the adding only when
    // asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_obtain_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainDramaBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks to the exception code with id
    // set to the failing view.
    missingId: {
      id = R.id.ivActivateClicked;
      ImageFilterView ivActivateClicked = rootView.findViewById(id);
      if (ivActivateClicked == null) {
        break missingId;
      }

      id = R.id.ivActivateFinger;
      ImageFilterView ivActivateFinger = rootView.findViewById(id);
      if (ivActivateFinger == null) {
        break missingId;
      }

      id = R.id.ivActivateOperation;
      ImageFilterView ivActivateOperation = rootView.findViewById(id);
      if (ivActivateOperation == null) {
        break missingId;
      }

      id = R.id.ivActivateTitle;
      ImageFilterView ivActivateTitle = rootView.findViewById(id);
      if (ivActivateTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.ivDramaPictureShadow;
      ImageFilterView ivDramaPictureShadow = rootView.findViewById(id);
      if (ivDramaPictureShadow == null) {
        break missingId;
      }

      id = R.id.tvActivateDesc;
      TextView tvActivateDesc = rootView.findViewById(id);
      if (tvActivateDesc == null) {
        break missingId;
      }

      id = R.id.tvActivateDirect;
      XMAutoSizeTextView tvActivateDirect = rootView.findViewById(id);
      if (tvActivateDirect == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new DialogObtainDramaBinding((ConstraintLayout) rootView, ivActivateClicked,
          ivActivateFinger, ivActivateOperation, ivActivateTitle, ivClose, ivDramaPicture,
          ivDramaPictureShadow, tvActivateDesc, tvActivateDirect, tvDramaName);
    }
    // For example, a layout lacking ivClose passes the first four lookups, breaks at the fifth,
    // and the message reports ivClose. The five views after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
