/*
 * Holds typed references to the views of one item_address_list row, rooted in a ConstraintLayout.
 * inflate creates the row, optionally adds it to a parent, and hands the root to bind. bind
 * searches for nine children in field-name order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it builds the binding through the constructor, which stores
 * the references unchanged.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * Every field is final, so an instance stays tied to the one row tree it was bound from.
 */
public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space spacePhoneStart;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvAddressFlag;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final View viewDividerLine;

  public ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spacePhoneStart, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressDelete, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressEdit, @NonNull TextView tvAddressFlag,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.spacePhoneStart = spacePhoneStart;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressEdit = tvAddressEdit;
    this.tvAddressFlag = tvAddressFlag;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends layout parameters to the new row; a null parent
    // leaves the row without them.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each id must name a view of the declared type, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // For example, if spacePhoneStart and tvAddressDefault are found but tvAddressDelete is not,
      // the block exits with id set to R.id.tvAddressDelete and the six later ids are never
      // searched.
      id = R.id.spacePhoneStart;
      Space spacePhoneStart = (Space) rootView.findViewById(id);
      if (spacePhoneStart == null) {
        break missingId;
      }

      id = R.id.tvAddressDefault;
      TextView tvAddressDefault = (TextView) rootView.findViewById(id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressDelete;
      TextView tvAddressDelete = (TextView) rootView.findViewById(id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = (TextView) rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressEdit;
      TextView tvAddressEdit = (TextView) rootView.findViewById(id);
      if (tvAddressEdit == null) {
        break missingId;
      }

      id = R.id.tvAddressFlag;
      TextView tvAddressFlag = (TextView) rootView.findViewById(id);
      if (tvAddressFlag == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = (TextView) rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      TextView tvAddressPhone = (TextView) rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.viewDividerLine;
      // No cast here, because the field type is plain View and findViewById already returns one,
      // so any view carrying this id is accepted.
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }

      return new ItemAddressListBinding((ConstraintLayout) rootView, spacePhoneStart,
          tvAddressDefault, tvAddressDelete, tvAddressDetail, tvAddressEdit, tvAddressFlag,
          tvAddressName, tvAddressPhone, viewDividerLine);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message shows
    // the id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
