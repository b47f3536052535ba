/*
 * Connects the activity_search_drama layout to fourteen typed view fields and the ConstraintLayout
 * root. Some of these fields are lists, Groups and views from external libraries. inflate builds
 * the tree unattached, optionally adds it to a parent, then calls bind. bind looks the views up in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Several fields use library classes, so each element in the layout must match its field's type,
 * or the assignment from findViewById throws ClassCastException before the null check is reached.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.view.PageRecyclerView;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMRoundedImageView;

/**
 * Holds one set of final references into a single inflated tree; a new call to inflate or bind
 * yields a separate instance.
 */
public final class ActivitySearchDramaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBannerContainer;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * It is still looked up and required like any drawn child.
   */
  @NonNull
  public final Group groupBeforeSearch;

  @NonNull
  public final Group groupGuessYourLike;

  @NonNull
  public final ImageFilterView ivClearInput;

  @NonNull
  public final ImageFilterView ivFeedbackEntrance;

  @NonNull
  public final XMRoundedImageView ivPrimaryBoard;

  @NonNull
  public final RecyclerView rvGuessYourLike;

  @NonNull
  public final RecyclerView rvHotKey;

  /**
   * Typed as PageRecyclerView rather than RecyclerView, so the layout must declare that class, or
   * a subclass of it, for this id.
   */
  @NonNull
  public final PageRecyclerView rvSearchResult;

  @NonNull
  public final TextView tvGuessYourLikeSubtitle;

  @NonNull
  public final TextView tvHotKeySubtitle;

  @NonNull
  public final TextView tvSearchOperation;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Assigns the views as passed, without validation. bind is the path that ensures each one is
   * non-null.
   */
  public ActivitySearchDramaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flBannerContainer, @NonNull Group groupBeforeSearch,
      @NonNull Group groupGuessYourLike, @NonNull ImageFilterView ivClearInput,
      @NonNull ImageFilterView ivFeedbackEntrance, @NonNull XMRoundedImageView ivPrimaryBoard,
      @NonNull RecyclerView rvGuessYourLike, @NonNull RecyclerView rvHotKey,
      @NonNull PageRecyclerView rvSearchResult, @NonNull TextView tvGuessYourLikeSubtitle,
      @NonNull TextView tvHotKeySubtitle, @NonNull TextView tvSearchOperation,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flBannerContainer = flBannerContainer;
    this.groupBeforeSearch = groupBeforeSearch;
    this.groupGuessYourLike = groupGuessYourLike;
    this.ivClearInput = ivClearInput;
    this.ivFeedbackEntrance = ivFeedbackEntrance;
    this.ivPrimaryBoard = ivPrimaryBoard;
    this.rvGuessYourLike = rvGuessYourLike;
    this.rvHotKey = rvHotKey;
    this.rvSearchResult = rvSearchResult;
    this.tvGuessYourLikeSubtitle = tvGuessYourLikeSubtitle;
    this.tvHotKeySubtitle = tvHotKeySubtitle;
    this.tvSearchOperation = tvSearchOperation;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting a given parent
    // supply its layout params.
    View root = inflater.inflate(R.layout.activity_search_drama, parent, false);
    if (attachToParent) {
      // Adding manually is why the flag above is false. A true flag with a null parent fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDramaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flBannerContainer;
      FrameLayout flBannerContainer = rootView.findViewById(id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.groupBeforeSearch;
      Group groupBeforeSearch = rootView.findViewById(id);
      if (groupBeforeSearch == null) {
        break missingId;
      }

      id = R.id.groupGuessYourLike;
      Group groupGuessYourLike = rootView.findViewById(id);
      if (groupGuessYourLike == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageFilterView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivFeedbackEntrance;
      ImageFilterView ivFeedbackEntrance = rootView.findViewById(id);
      if (ivFeedbackEntrance == null) {
        break missingId;
      }

      id = R.id.ivPrimaryBoard;
      XMRoundedImageView ivPrimaryBoard = rootView.findViewById(id);
      if (ivPrimaryBoard == null) {
        break missingId;
      }

      id = R.id.rvGuessYourLike;
      RecyclerView rvGuessYourLike = rootView.findViewById(id);
      if (rvGuessYourLike == null) {
        break missingId;
      }

      id = R.id.rvHotKey;
      RecyclerView rvHotKey = rootView.findViewById(id);
      if (rvHotKey == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      // The assignment casts to PageRecyclerView, so a plain RecyclerView under this id throws
      // ClassCastException instead of reaching the missing-view message.
      PageRecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvGuessYourLikeSubtitle;
      TextView tvGuessYourLikeSubtitle = rootView.findViewById(id);
      if (tvGuessYourLikeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvHotKeySubtitle;
      TextView tvHotKeySubtitle = rootView.findViewById(id);
      if (tvHotKeySubtitle == null) {
        break missingId;
      }

      id = R.id.tvSearchOperation;
      TextView tvSearchOperation = rootView.findViewById(id);
      if (tvSearchOperation == null) {
        break missingId;
      }

      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = rootView.findViewById(id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // This runs only after all fourteen views were found. The cast also requires the layout root
      // to be a ConstraintLayout.
      return new ActivitySearchDramaBinding((ConstraintLayout) rootView, etInput, flBannerContainer,
          groupBeforeSearch, groupGuessYourLike, ivClearInput, ivFeedbackEntrance, ivPrimaryBoard,
          rvGuessYourLike, rvHotKey, rvSearchResult, tvGuessYourLikeSubtitle, tvHotKeySubtitle,
          tvSearchOperation, viewAutoFitStatus);
    }
    // Example: if ivPrimaryBoard is absent, the six lookups before it succeed and the block breaks
    // with id equal to R.id.ivPrimaryBoard. getResourceName then turns that id into its full
    // resource name for the message, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
