/*
 * Binds the views of the fragment_lottery_tab layout to typed, final fields, so callers reach each
 * view without doing their own lookups and casts. Control enters through either inflate overload,
 * which inflates the layout and passes its root to bind, or through bind directly with a root that
 * is already inflated. bind looks up every required id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it hands all the views to the
 * constructor in a single call. The result is a holder whose fields are set once and never change,
 * and getRoot returns the same root on every call.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.UserBalanceView;
import com.third.verticalbannerview.VerticalBannerView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

/**
 * The class is final and all its fields are final, so an instance cannot change which views it
 * holds; each newly inflated hierarchy needs its own binding.
 */
public final class FragmentLotteryTabBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ConstraintLayout, so the layout root
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field below is public and final and is filled exactly once by the constructor. The
   * binding keeps strong references to all of them, so holding the binding longer than its view
   * hierarchy also keeps that hierarchy in memory.
   */
  @NonNull
  public final ImageFilterView ivDrawByAd;

  @NonNull
  public final ImageFilterView ivDrawByCoin;

  @NonNull
  public final ImageFilterView ivLotteryMachine;

  @NonNull
  public final ImageFilterView ivLotteryRule;

  /**
   * Unlike the other iv-prefixed fields, this one is a LottieAnimationView, which matches its cast
   * in bind. Code that treats every iv field as an ImageFilterView will not compile against it.
   */
  @NonNull
  public final LottieAnimationView ivMachineHandle;

  /**
   * ivPrizeBox, ivPrizePicture, tvPrizeLabel and tvPrizeName each form a series of nine fields
   * that share the suffixes 1 to 9. The binding offers no array or list over them, so a caller
   * that wants to loop over a series must collect the fields into one itself.
   */
  @NonNull
  public final ImageFilterView ivPrizeBox1;

  @NonNull
  public final ImageFilterView ivPrizeBox2;

  @NonNull
  public final ImageFilterView ivPrizeBox3;

  @NonNull
  public final ImageFilterView ivPrizeBox4;

  @NonNull
  public final ImageFilterView ivPrizeBox5;

  @NonNull
  public final ImageFilterView ivPrizeBox6;

  @NonNull
  public final ImageFilterView ivPrizeBox7;

  @NonNull
  public final ImageFilterView ivPrizeBox8;

  @NonNull
  public final ImageFilterView ivPrizeBox9;

  @NonNull
  public final ImageFilterView ivPrizeEntrance;

  @NonNull
  public final ImageFilterView ivPrizeNew;

  @NonNull
  public final ImageFilterView ivPrizePicture1;

  @NonNull
  public final ImageFilterView ivPrizePicture2;

  @NonNull
  public final ImageFilterView ivPrizePicture3;

  @NonNull
  public final ImageFilterView ivPrizePicture4;

  @NonNull
  public final ImageFilterView ivPrizePicture5;

  @NonNull
  public final ImageFilterView ivPrizePicture6;

  @NonNull
  public final ImageFilterView ivPrizePicture7;

  @NonNull
  public final ImageFilterView ivPrizePicture8;

  @NonNull
  public final ImageFilterView ivPrizePicture9;

  @NonNull
  public final ImageFilterView ivTheatreEntrance;

  @NonNull
  public final ImageFilterView ivTheatreNew;

  /**
   * A Space draws nothing, yet bind still requires it like any other id. Removing it from the
   * layout therefore makes every bind fail.
   */
  @NonNull
  public final Space spaceOperationTop;

  @NonNull
  public final TextView tvDrawByCoinCost;

  @NonNull
  public final TextView tvDrawByCoinCostLabel;

  @NonNull
  public final TextView tvPrizeLabel1;

  @NonNull
  public final TextView tvPrizeLabel2;

  @NonNull
  public final TextView tvPrizeLabel3;

  @NonNull
  public final TextView tvPrizeLabel4;

  @NonNull
  public final TextView tvPrizeLabel5;

  @NonNull
  public final TextView tvPrizeLabel6;

  @NonNull
  public final TextView tvPrizeLabel7;

  @NonNull
  public final TextView tvPrizeLabel8;

  @NonNull
  public final TextView tvPrizeLabel9;

  @NonNull
  public final TextView tvPrizeName1;

  @NonNull
  public final TextView tvPrizeName2;

  @NonNull
  public final TextView tvPrizeName3;

  @NonNull
  public final TextView tvPrizeName4;

  @NonNull
  public final TextView tvPrizeName5;

  @NonNull
  public final TextView tvPrizeName6;

  @NonNull
  public final TextView tvPrizeName7;

  @NonNull
  public final TextView tvPrizeName8;

  @NonNull
  public final TextView tvPrizeName9;

  /**
   * This field and the two after it use application or library view classes. The layout must
   * declare these exact classes, or subclasses of them, for the casts in bind to succeed.
   */
  @NonNull
  public final UserBalanceView userBalanceView;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  @NonNull
  public final VerticalBannerView viewVerticalBanner;

  /**
   * The constructor only stores what it is given and does no lookups. Many parameters share a
   * type, so swapping two ImageFilterView or TextView arguments still compiles but binds the wrong
   * view. The argument order in bind's return must match this parameter list exactly.
   */
  public FragmentLotteryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivDrawByAd, @NonNull ImageFilterView ivDrawByCoin,
      @NonNull ImageFilterView ivLotteryMachine, @NonNull ImageFilterView ivLotteryRule,
      @NonNull LottieAnimationView ivMachineHandle, @NonNull ImageFilterView ivPrizeBox1,
      @NonNull ImageFilterView ivPrizeBox2, @NonNull ImageFilterView ivPrizeBox3,
      @NonNull ImageFilterView ivPrizeBox4, @NonNull ImageFilterView ivPrizeBox5,
      @NonNull ImageFilterView ivPrizeBox6, @NonNull ImageFilterView ivPrizeBox7,
      @NonNull ImageFilterView ivPrizeBox8, @NonNull ImageFilterView ivPrizeBox9,
      @NonNull ImageFilterView ivPrizeEntrance, @NonNull ImageFilterView ivPrizeNew,
      @NonNull ImageFilterView ivPrizePicture1, @NonNull ImageFilterView ivPrizePicture2,
      @NonNull ImageFilterView ivPrizePicture3, @NonNull ImageFilterView ivPrizePicture4,
      @NonNull ImageFilterView ivPrizePicture5, @NonNull ImageFilterView ivPrizePicture6,
      @NonNull ImageFilterView ivPrizePicture7, @NonNull ImageFilterView ivPrizePicture8,
      @NonNull ImageFilterView ivPrizePicture9, @NonNull ImageFilterView ivTheatreEntrance,
      @NonNull ImageFilterView ivTheatreNew, @NonNull Space spaceOperationTop,
      @NonNull TextView tvDrawByCoinCost, @NonNull TextView tvDrawByCoinCostLabel,
      @NonNull TextView tvPrizeLabel1, @NonNull TextView tvPrizeLabel2,
      @NonNull TextView tvPrizeLabel3, @NonNull TextView tvPrizeLabel4,
      @NonNull TextView tvPrizeLabel5, @NonNull TextView tvPrizeLabel6,
      @NonNull TextView tvPrizeLabel7, @NonNull TextView tvPrizeLabel8,
      @NonNull TextView tvPrizeLabel9, @NonNull TextView tvPrizeName1,
      @NonNull TextView tvPrizeName2, @NonNull TextView tvPrizeName3,
      @NonNull TextView tvPrizeName4, @NonNull TextView tvPrizeName5,
      @NonNull TextView tvPrizeName6, @NonNull TextView tvPrizeName7, @NonNull TextView tvPrizeName8,
      @NonNull TextView tvPrizeName9, @NonNull UserBalanceView userBalanceView,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus,
      @NonNull VerticalBannerView viewVerticalBanner) {
    // Each assignment copies its parameter as is, with no check. The @NonNull annotations are not
    // enforced at run time, so a direct caller that passes null creates a binding with a null
    // field.
    this.rootView = rootView;
    this.ivDrawByAd = ivDrawByAd;
    this.ivDrawByCoin = ivDrawByCoin;
    this.ivLotteryMachine = ivLotteryMachine;
    this.ivLotteryRule = ivLotteryRule;
    this.ivMachineHandle = ivMachineHandle;
    this.ivPrizeBox1 = ivPrizeBox1;
    this.ivPrizeBox2 = ivPrizeBox2;
    this.ivPrizeBox3 = ivPrizeBox3;
    this.ivPrizeBox4 = ivPrizeBox4;
    this.ivPrizeBox5 = ivPrizeBox5;
    this.ivPrizeBox6 = ivPrizeBox6;
    this.ivPrizeBox7 = ivPrizeBox7;
    this.ivPrizeBox8 = ivPrizeBox8;
    this.ivPrizeBox9 = ivPrizeBox9;
    this.ivPrizeEntrance = ivPrizeEntrance;
    this.ivPrizeNew = ivPrizeNew;
    this.ivPrizePicture1 = ivPrizePicture1;
    this.ivPrizePicture2 = ivPrizePicture2;
    this.ivPrizePicture3 = ivPrizePicture3;
    this.ivPrizePicture4 = ivPrizePicture4;
    this.ivPrizePicture5 = ivPrizePicture5;
    this.ivPrizePicture6 = ivPrizePicture6;
    this.ivPrizePicture7 = ivPrizePicture7;
    this.ivPrizePicture8 = ivPrizePicture8;
    this.ivPrizePicture9 = ivPrizePicture9;
    this.ivTheatreEntrance = ivTheatreEntrance;
    this.ivTheatreNew = ivTheatreNew;
    this.spaceOperationTop = spaceOperationTop;
    this.tvDrawByCoinCost = tvDrawByCoinCost;
    this.tvDrawByCoinCostLabel = tvDrawByCoinCostLabel;
    this.tvPrizeLabel1 = tvPrizeLabel1;
    this.tvPrizeLabel2 = tvPrizeLabel2;
    this.tvPrizeLabel3 = tvPrizeLabel3;
    this.tvPrizeLabel4 = tvPrizeLabel4;
    this.tvPrizeLabel5 = tvPrizeLabel5;
    this.tvPrizeLabel6 = tvPrizeLabel6;
    this.tvPrizeLabel7 = tvPrizeLabel7;
    this.tvPrizeLabel8 = tvPrizeLabel8;
    this.tvPrizeLabel9 = tvPrizeLabel9;
    this.tvPrizeName1 = tvPrizeName1;
    this.tvPrizeName2 = tvPrizeName2;
    this.tvPrizeName3 = tvPrizeName3;
    this.tvPrizeName4 = tvPrizeName4;
    this.tvPrizeName5 = tvPrizeName5;
    this.tvPrizeName6 = tvPrizeName6;
    this.tvPrizeName7 = tvPrizeName7;
    this.tvPrizeName8 = tvPrizeName8;
    this.tvPrizeName9 = tvPrizeName9;
    this.userBalanceView = userBalanceView;
    this.viewAutoFitStatus = viewAutoFitStatus;
    this.viewVerticalBanner = viewVerticalBanner;
  }

  /**
   * Returns the stored root, so repeated calls give the same instance. That instance is the view
   * that was passed to bind, or the one inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the layout_ attributes on its root element are not applied until it is added to a
   * container.
   */
  @NonNull
  public static FragmentLotteryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentLotteryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so inflate returns the layout's own
    // root rather than parent. That root is what bind needs to cast to ConstraintLayout. When a
    // parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_lottery_tab, parent, false);
    // Attaching is done here by hand instead of by the inflater, which keeps the returned root the
    // same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces from here. If attachToParent was true, the view has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Resolves every field's id under rootView and either builds the binding or throws
   * NullPointerException. It does not inflate anything, so it also fits a root that was inflated
   * elsewhere, provided that root is a ConstraintLayout holding all the ids with the expected view
   * types.
   */
  @NonNull
  public static FragmentLotteryTabBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // A break leaves this labeled block and skips the return, so control falls through to the
    // throw. For example, if ivPrizeBox3 is missing, the five lookups before it succeed, id is
    // R.id.ivPrizeBox3 when the break runs, and the message names that id. The lookups follow
    // field order, so when several ids are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.ivDrawByAd;
      // findViewById searches rootView itself and its descendants and returns the first match. If
      // the layout uses an id twice, only that first view is bound. If a view with this id has
      // another type, the cast throws ClassCastException instead of taking the null path.
      ImageFilterView ivDrawByAd = (ImageFilterView) rootView.findViewById(id);
      if (ivDrawByAd == null) {
        break missingId;
      }

      id = R.id.ivDrawByCoin;
      ImageFilterView ivDrawByCoin = (ImageFilterView) rootView.findViewById(id);
      if (ivDrawByCoin == null) {
        break missingId;
      }

      id = R.id.ivLotteryMachine;
      ImageFilterView ivLotteryMachine = (ImageFilterView) rootView.findViewById(id);
      if (ivLotteryMachine == null) {
        break missingId;
      }

      id = R.id.ivLotteryRule;
      ImageFilterView ivLotteryRule = (ImageFilterView) rootView.findViewById(id);
      if (ivLotteryRule == null) {
        break missingId;
      }

      id = R.id.ivMachineHandle;
      // This lookup casts to LottieAnimationView instead of ImageFilterView. The view in the
      // layout under this id must be a Lottie animation view.
      LottieAnimationView ivMachineHandle = (LottieAnimationView) rootView.findViewById(id);
      if (ivMachineHandle == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox1;
      ImageFilterView ivPrizeBox1 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox1 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox2;
      ImageFilterView ivPrizeBox2 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox2 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox3;
      ImageFilterView ivPrizeBox3 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox3 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox4;
      ImageFilterView ivPrizeBox4 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox4 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox5;
      ImageFilterView ivPrizeBox5 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox5 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox6;
      ImageFilterView ivPrizeBox6 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox6 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox7;
      ImageFilterView ivPrizeBox7 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox7 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox8;
      ImageFilterView ivPrizeBox8 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox8 == null) {
        break missingId;
      }

      id = R.id.ivPrizeBox9;
      ImageFilterView ivPrizeBox9 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeBox9 == null) {
        break missingId;
      }

      id = R.id.ivPrizeEntrance;
      ImageFilterView ivPrizeEntrance = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeEntrance == null) {
        break missingId;
      }

      id = R.id.ivPrizeNew;
      ImageFilterView ivPrizeNew = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizeNew == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture1;
      ImageFilterView ivPrizePicture1 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture1 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture2;
      ImageFilterView ivPrizePicture2 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture2 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture3;
      ImageFilterView ivPrizePicture3 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture3 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture4;
      ImageFilterView ivPrizePicture4 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture4 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture5;
      ImageFilterView ivPrizePicture5 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture5 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture6;
      ImageFilterView ivPrizePicture6 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture6 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture7;
      ImageFilterView ivPrizePicture7 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture7 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture8;
      ImageFilterView ivPrizePicture8 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture8 == null) {
        break missingId;
      }

      id = R.id.ivPrizePicture9;
      ImageFilterView ivPrizePicture9 = (ImageFilterView) rootView.findViewById(id);
      if (ivPrizePicture9 == null) {
        break missingId;
      }

      id = R.id.ivTheatreEntrance;
      ImageFilterView ivTheatreEntrance = (ImageFilterView) rootView.findViewById(id);
      if (ivTheatreEntrance == null) {
        break missingId;
      }

      id = R.id.ivTheatreNew;
      ImageFilterView ivTheatreNew = (ImageFilterView) rootView.findViewById(id);
      if (ivTheatreNew == null) {
        break missingId;
      }

      // The steps up to here resolve image views and the Space. The steps from here resolve text
      // views, then the three custom views, keeping the same id-then-lookup-then-null-check
      // pattern.
      id = R.id.spaceOperationTop;
      Space spaceOperationTop = (Space) rootView.findViewById(id);
      if (spaceOperationTop == null) {
        break missingId;
      }

      id = R.id.tvDrawByCoinCost;
      TextView tvDrawByCoinCost = (TextView) rootView.findViewById(id);
      if (tvDrawByCoinCost == null) {
        break missingId;
      }

      id = R.id.tvDrawByCoinCostLabel;
      TextView tvDrawByCoinCostLabel = (TextView) rootView.findViewById(id);
      if (tvDrawByCoinCostLabel == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel1;
      TextView tvPrizeLabel1 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel1 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel2;
      TextView tvPrizeLabel2 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel2 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel3;
      TextView tvPrizeLabel3 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel3 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel4;
      TextView tvPrizeLabel4 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel4 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel5;
      TextView tvPrizeLabel5 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel5 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel6;
      TextView tvPrizeLabel6 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel6 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel7;
      TextView tvPrizeLabel7 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel7 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel8;
      TextView tvPrizeLabel8 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel8 == null) {
        break missingId;
      }

      id = R.id.tvPrizeLabel9;
      TextView tvPrizeLabel9 = (TextView) rootView.findViewById(id);
      if (tvPrizeLabel9 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName1;
      TextView tvPrizeName1 = (TextView) rootView.findViewById(id);
      if (tvPrizeName1 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName2;
      TextView tvPrizeName2 = (TextView) rootView.findViewById(id);
      if (tvPrizeName2 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName3;
      TextView tvPrizeName3 = (TextView) rootView.findViewById(id);
      if (tvPrizeName3 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName4;
      TextView tvPrizeName4 = (TextView) rootView.findViewById(id);
      if (tvPrizeName4 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName5;
      TextView tvPrizeName5 = (TextView) rootView.findViewById(id);
      if (tvPrizeName5 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName6;
      TextView tvPrizeName6 = (TextView) rootView.findViewById(id);
      if (tvPrizeName6 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName7;
      TextView tvPrizeName7 = (TextView) rootView.findViewById(id);
      if (tvPrizeName7 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName8;
      TextView tvPrizeName8 = (TextView) rootView.findViewById(id);
      if (tvPrizeName8 == null) {
        break missingId;
      }

      id = R.id.tvPrizeName9;
      TextView tvPrizeName9 = (TextView) rootView.findViewById(id);
      if (tvPrizeName9 == null) {
        break missingId;
      }

      id = R.id.userBalanceView;
      UserBalanceView userBalanceView = (UserBalanceView) rootView.findViewById(id);
      if (userBalanceView == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = (XMAutoFitStatusHeightView) rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its check means every id resolved, so the return
      // below runs and the throw after the block is not reached.
      id = R.id.viewVerticalBanner;
      VerticalBannerView viewVerticalBanner = (VerticalBannerView) rootView.findViewById(id);
      if (viewVerticalBanner == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups have succeeded. A root
      // of the wrong class therefore fails with ClassCastException only when every child id is
      // present.
      return new FragmentLotteryTabBinding((ConstraintLayout) rootView, ivDrawByAd, ivDrawByCoin,
          ivLotteryMachine, ivLotteryRule, ivMachineHandle, ivPrizeBox1, ivPrizeBox2, ivPrizeBox3,
          ivPrizeBox4, ivPrizeBox5, ivPrizeBox6, ivPrizeBox7, ivPrizeBox8, ivPrizeBox9,
          ivPrizeEntrance, ivPrizeNew, ivPrizePicture1, ivPrizePicture2, ivPrizePicture3,
          ivPrizePicture4, ivPrizePicture5, ivPrizePicture6, ivPrizePicture7, ivPrizePicture8,
          ivPrizePicture9, ivTheatreEntrance, ivTheatreNew, spaceOperationTop, tvDrawByCoinCost,
          tvDrawByCoinCostLabel, tvPrizeLabel1, tvPrizeLabel2, tvPrizeLabel3, tvPrizeLabel4,
          tvPrizeLabel5, tvPrizeLabel6, tvPrizeLabel7, tvPrizeLabel8, tvPrizeLabel9, tvPrizeName1,
          tvPrizeName2, tvPrizeName3, tvPrizeName4, tvPrizeName5, tvPrizeName6, tvPrizeName7,
          tvPrizeName8, tvPrizeName9, userBalanceView, viewAutoFitStatus, viewVerticalBanner);
    }
    // Turns the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, so the error names the view and not an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom exception type. Callers that want to handle a
    // layout that does not match this binding must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
