/*
 * Binds the activity_address_modify layout to a holder whose final fields give typed access to a
 * Barrier, three EditTexts, an image, seven TextViews and a title view. Callers get an instance
 * either from inflate, which builds the tree and delegates to bind, or from bind called directly
 * on a tree they already have. bind checks the thirteen children in field order and returns only
 * when every one is found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first absent ID.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

public final class ActivityAddressModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references. It is not drawn, but bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrierAttributeEnd;

  /**
   * Despite the et prefix this field is a plain TextView, so it offers only TextView methods; bind
   * casts the found view to TextView to match.
   */
  @NonNull
  public final TextView etAttributeArea;

  @NonNull
  public final EditText etAttributeDetail;

  @NonNull
  public final EditText etAttributeName;

  @NonNull
  public final EditText etAttributePhone;

  @NonNull
  public final ImageFilterView ivInfoBoard;

  @NonNull
  public final TextView tvAddressAreaLabel;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressDetailLabel;

  @NonNull
  public final TextView tvAddressNameLabel;

  @NonNull
  public final TextView tvAddressPhoneLabel;

  @NonNull
  public final TextView tvSaveOperation;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * Stores each view as given. bind calls this with arguments in field order, and with five
   * TextView parameters in a row, that order is the only thing tying each field to its view.
   */
  public ActivityAddressModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAttributeEnd, @NonNull TextView etAttributeArea,
      @NonNull EditText etAttributeDetail, @NonNull EditText etAttributeName,
      @NonNull EditText etAttributePhone, @NonNull ImageFilterView ivInfoBoard,
      @NonNull TextView tvAddressAreaLabel, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressDetailLabel, @NonNull TextView tvAddressNameLabel,
      @NonNull TextView tvAddressPhoneLabel, @NonNull TextView tvSaveOperation,
      @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.barrierAttributeEnd = barrierAttributeEnd;
    this.etAttributeArea = etAttributeArea;
    this.etAttributeDetail = etAttributeDetail;
    this.etAttributeName = etAttributeName;
    this.etAttributePhone = etAttributePhone;
    this.ivInfoBoard = ivInfoBoard;
    this.tvAddressAreaLabel = tvAddressAreaLabel;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDetailLabel = tvAddressDetailLabel;
    this.tvAddressNameLabel = tvAddressNameLabel;
    this.tvAddressPhoneLabel = tvAddressPhoneLabel;
    this.tvSaveOperation = tvSaveOperation;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a standalone tree: no parent, no layout parameters from a container, and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps the returned view the layout's
    // own root rather than the parent. The parent still shapes the root's layout parameters. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressModifyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so on a break id still holds the ID that came back null. For
    // example, with etAttributeName absent, the barrier, area and detail checks pass, the break
    // leaves id equal to R.id.etAttributeName, and no later view is searched for.
    missingId: {
      id = R.id.barrierAttributeEnd;
      Barrier barrierAttributeEnd = (Barrier) rootView.findViewById(id);
      if (barrierAttributeEnd == null) {
        break missingId;
      }

      id = R.id.etAttributeArea;
      TextView etAttributeArea = (TextView) rootView.findViewById(id);
      if (etAttributeArea == null) {
        break missingId;
      }

      id = R.id.etAttributeDetail;
      EditText etAttributeDetail = (EditText) rootView.findViewById(id);
      if (etAttributeDetail == null) {
        break missingId;
      }

      id = R.id.etAttributeName;
      EditText etAttributeName = (EditText) rootView.findViewById(id);
      if (etAttributeName == null) {
        break missingId;
      }

      id = R.id.etAttributePhone;
      EditText etAttributePhone = (EditText) rootView.findViewById(id);
      if (etAttributePhone == null) {
        break missingId;
      }

      id = R.id.ivInfoBoard;
      ImageFilterView ivInfoBoard = (ImageFilterView) rootView.findViewById(id);
      if (ivInfoBoard == null) {
        break missingId;
      }

      id = R.id.tvAddressAreaLabel;
      TextView tvAddressAreaLabel = (TextView) rootView.findViewById(id);
      if (tvAddressAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressDefault;
      TextView tvAddressDefault = (TextView) rootView.findViewById(id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailLabel;
      TextView tvAddressDetailLabel = (TextView) rootView.findViewById(id);
      if (tvAddressDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressNameLabel;
      TextView tvAddressNameLabel = (TextView) rootView.findViewById(id);
      if (tvAddressNameLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressPhoneLabel;
      TextView tvAddressPhoneLabel = (TextView) rootView.findViewById(id);
      if (tvAddressPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSaveOperation;
      TextView tvSaveOperation = (TextView) rootView.findViewById(id);
      if (tvSaveOperation == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = (CustomTitleView) rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // Only reachable when all thirteen lookups succeeded. rootView is cast to ConstraintLayout
      // here, so a different top element throws ClassCastException at this point, after every
      // child check has passed.
      return new ActivityAddressModifyBinding((ConstraintLayout) rootView, barrierAttributeEnd,
          etAttributeArea, etAttributeDetail, etAttributeName, etAttributePhone, ivInfoBoard,
          tvAddressAreaLabel, tvAddressDefault, tvAddressDetailLabel, tvAddressNameLabel,
          tvAddressPhoneLabel, tvSaveOperation, viewCustomTitle);
    }
    // getResourceName maps the stored ID back to its package:id/entry name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
