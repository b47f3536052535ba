/*
 * Exposes the views of the search suggestion item: a drama picture, name and total, a label, a
 * not-obtained text with its shadow and Group, and a stroke text view for a position. The inflate
 * overloads create the layout and call bind. bind finds each of the eight children by ID and
 * passes them, with the ConstraintLayout root, to the constructor. All fields are final and stay
 * fixed once the binding is built.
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

public final class ItemSearchGuessYourLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Changing this Group's visibility applies to every view it references, so the views it
   * references can be toggled with one call.
   */
  @NonNull
  public final Group groupNotObtained;

  @NonNull
  public final ImageFilterView ivDramaPicture;

  @NonNull
  public final ImageFilterView ivNotObtainedShadow;

  /**
   * Typed as XMStrokeTextView, so the view that bind finds under this ID must be that class or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final XMStrokeTextView tvDebugPosition;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaTotal;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNotObtained;

  /**
   * Stores the nine arguments unchecked; bind is the path that makes sure none is null.
   */
  public ItemSearchGuessYourLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotObtained, @NonNull ImageFilterView ivDramaPicture,
      @NonNull ImageFilterView ivNotObtainedShadow, @NonNull XMStrokeTextView tvDebugPosition,
      @NonNull TextView tvDramaName, @NonNull TextView tvDramaTotal, @NonNull TextView tvLabel,
      @NonNull TextView tvNotObtained) {
    this.rootView = rootView;
    this.groupNotObtained = groupNotObtained;
    this.ivDramaPicture = ivDramaPicture;
    this.ivNotObtainedShadow = ivNotObtainedShadow;
    this.tvDebugPosition = tvDebugPosition;
    this.tvDramaName = tvDramaName;
    this.tvDramaTotal = tvDramaTotal;
    this.tvLabel = tvLabel;
    this.tvNotObtained = tvNotObtained;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGuessYourLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so the item comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGuessYourLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here, and attaching happens in addView
    // below. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_guess_your_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGuessYourLikeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. If
    // tvDramaTotal is absent, the five earlier lookups pass, the break fires with id set to
    // R.id.tvDramaTotal, and the later views are never searched.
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

      id = R.id.tvNotObtained;
      TextView tvNotObtained = rootView.findViewById(id);
      if (tvNotObtained == null) {
        break missingId;
      }

      return new ItemSearchGuessYourLikeBinding((ConstraintLayout) rootView, groupNotObtained,
          ivDramaPicture, ivNotObtainedShadow, tvDebugPosition, tvDramaName, tvDramaTotal, tvLabel,
          tvNotObtained);
    }
    // Resolves the numeric ID to its resource name, so the exception message reads as a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
