/*
 * Binds one drama item: a picture, a shadow image, a constraint Group, a stroke-text label from an
 * outside library and three texts. inflate builds the item without attaching it unless asked, then
 * passes its root to bind. bind checks seven ids one after another and either returns a binding of
 * all of them or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMStrokeTextView;

/**
 * Holds the views of R.layout.item_theatre_drama_list, one drama of the theatre grid.
 */
public final class ItemTheatreDramaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout, which this binding does not list.
   */
  @NonNull
  public final Group groupNotObtained;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final ImageFilterView ivNotObtainedShadow;

  /**
   * Required like the others: bind throws if the layout lacks it, whatever its visibility.
   */
  @NonNull
  public final XMStrokeTextView tvDebugPosition;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaTotal;

  @NonNull
  public final TextView tvLabel;

  /**
   * Takes the views in bind's lookup order; keep the two in step when adding or removing a view.
   */
  public ItemTheatreDramaListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNotObtained, @NonNull ImageFilterView ivDramaPicture, @NonNull ImageFilterView ivNotObtainedShadow, @NonNull XMStrokeTextView tvDebugPosition, @NonNull TextView tvDramaName, @NonNull TextView tvDramaTotal, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.groupNotObtained = groupNotObtained;
    this.ivDramaPicture = ivDramaPicture;
    this.ivNotObtainedShadow = ivNotObtainedShadow;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDramaName = tvDramaName;
    this.tvDramaTotal = tvDramaTotal;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheatreDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheatreDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the item take layout params from the
    // container while it stays detached.
    View root = inflater.inflate(R.layout.item_theatre_drama_list, parent, false);
    // Needs a non-null parent; the one-argument inflate never sets this flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheatreDramaListBinding bind(@NonNull View rootView) {
    int id;
    // On the failure path, a break leaves id at the view just looked up, and the code after the
    // block reports it.
    missingId: {
      id = R.id.groupNotObtained;
      Group groupNotObtained = rootView.findViewById(id);
      if (groupNotObtained == null) {
        break missingId;
      }

      id = R.id.ivDramaPicture;
      ImageFilterView ivDramaPicture = rootView.findViewById(id);
      if (ivDramaPicture == null) {
        break missingId;
      }

      id = R.id.ivNotObtainedShadow;
      ImageFilterView ivNotObtainedShadow = rootView.findViewById(id);
      if (ivNotObtainedShadow == null) {
        break missingId;
      }

      id = R.id.tvDebugPosition;
      XMStrokeTextView tvDebugPosition = rootView.findViewById(id);
      if (tvDebugPosition == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvDramaTotal;
      TextView tvDramaTotal = rootView.findViewById(id);
      if (tvDramaTotal == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Runs only when all seven views were found; casting the root assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemTheatreDramaListBinding((ConstraintLayout) rootView, groupNotObtained, ivDramaPicture, ivNotObtainedShadow, tvDebugPosition, tvDramaName, tvDramaTotal, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
