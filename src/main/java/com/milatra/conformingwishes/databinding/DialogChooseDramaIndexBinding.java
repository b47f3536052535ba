/*
 * Binds the episode-picker dialog layout: a cover image, episode and range lists, favorite
 * controls with a bubble group, and title and state texts. Callers inflate it or pass an inflated
 * tree to bind. bind resolves thirteen child views by id in a fixed order, casting each one to its
 * widget class. It builds the binding only when all of them are found. On the first absent view it
 * throws, naming that id. The binding only holds references to the views; adapters for the two
 * RecyclerViews and the text and visibility state are set elsewhere by whoever holds this binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.zhang.library.view.XMAutoSizeTextView;
import com.zhang.library.view.XMRoundedImageView;

public final class DialogChooseDramaIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, a helper that applies its visibility to the views it
   * references. Hiding it hides the whole favorite bubble at once.
   */
  @NonNull
  public final Group groupFavoriteBubble;

  @NonNull
  public final ImageFilterView ivDramaFavorite;

  @NonNull
  public final ImageFilterView ivFavoriteBubble;

  @NonNull
  public final ImageFilterView ivFavoriteIcon;

  @NonNull
  public final XMRoundedImageView ivPrimaryBoard;

  @NonNull
  public final RecyclerView rvDramaIndex;

  @NonNull
  public final RecyclerView rvIndexGear;

  /**
   * This is a Space: it takes up layout room but draws nothing, so it exists only for other views
   * to be positioned against.
   */
  @NonNull
  public final Space spaceBoardTop;

  @NonNull
  public final TextView tvChooseSubtitle;

  @NonNull
  public final TextView tvDramaFavorite;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvDramaState;

  /**
   * This is typed as the library's auto-size text view, so bind requires the layout to declare
   * exactly that class or a subclass for this id.
   */
  @NonNull
  public final XMAutoSizeTextView tvFavoriteBubble;

  public DialogChooseDramaIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFavoriteBubble, @NonNull ImageFilterView ivDramaFavorite,
      @NonNull ImageFilterView ivFavoriteBubble, @NonNull ImageFilterView ivFavoriteIcon,
      @NonNull XMRoundedImageView ivPrimaryBoard, @NonNull RecyclerView rvDramaIndex,
      @NonNull RecyclerView rvIndexGear, @NonNull Space spaceBoardTop,
      @NonNull TextView tvChooseSubtitle, @NonNull TextView tvDramaFavorite,
      @NonNull TextView tvDramaName, @NonNull TextView tvDramaState,
      @NonNull XMAutoSizeTextView tvFavoriteBubble) {
    this.rootView = rootView;
    this.groupFavoriteBubble = groupFavoriteBubble;
    this.ivDramaFavorite = ivDramaFavorite;
    this.ivFavoriteBubble = ivFavoriteBubble;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivPrimaryBoard = ivPrimaryBoard;
    this.rvDramaIndex = rvDramaIndex;
    this.rvIndexGear = rvIndexGear;
    this.spaceBoardTop = spaceBoardTop;
    this.tvChooseSubtitle = tvChooseSubtitle;
    this.tvDramaFavorite = tvDramaFavorite;
    this.tvDramaName = tvDramaName;
    this.tvDramaState = tvDramaState;
    this.tvFavoriteBubble = tvFavoriteBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDramaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDramaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout parameters. It is attached after
    // inflation only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_drama_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDramaIndexBinding bind(@NonNull View rootView) {
    int id;
    // The break sends control past the return to the throw below, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.groupFavoriteBubble;
      // findViewById can return a Group because Group is itself a View child of the
      // ConstraintLayout, even though it draws nothing.
      Group groupFavoriteBubble = (Group) rootView.findViewById(id);
      if (groupFavoriteBubble == null) {
        break missingId;
      }

      id = R.id.ivDramaFavorite;
      ImageFilterView ivDramaFavorite = (ImageFilterView) rootView.findViewById(id);
      if (ivDramaFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavoriteBubble;
      ImageFilterView ivFavoriteBubble = (ImageFilterView) rootView.findViewById(id);
      if (ivFavoriteBubble == null) {
        break missingId;
      }

      id = R.id.ivFavoriteIcon;
      ImageFilterView ivFavoriteIcon = (ImageFilterView) rootView.findViewById(id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.ivPrimaryBoard;
      // The cast to a library class fails with ClassCastException, not the missing-view exception,
      // if the layout uses a different image view type for this id.
      XMRoundedImageView ivPrimaryBoard = (XMRoundedImageView) rootView.findViewById(id);
      if (ivPrimaryBoard == null) {
        break missingId;
      }

      id = R.id.rvDramaIndex;
      // The two lists are separate RecyclerViews with their own ids, and each one needs its own
      // adapter and layout manager before it shows anything.
      RecyclerView rvDramaIndex = (RecyclerView) rootView.findViewById(id);
      if (rvDramaIndex == null) {
        break missingId;
      }

      id = R.id.rvIndexGear;
      RecyclerView rvIndexGear = (RecyclerView) rootView.findViewById(id);
      if (rvIndexGear == null) {
        break missingId;
      }

      id = R.id.spaceBoardTop;
      Space spaceBoardTop = (Space) rootView.findViewById(id);
      if (spaceBoardTop == null) {
        break missingId;
      }

      id = R.id.tvChooseSubtitle;
      TextView tvChooseSubtitle = (TextView) rootView.findViewById(id);
      if (tvChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDramaFavorite;
      TextView tvDramaFavorite = (TextView) rootView.findViewById(id);
      if (tvDramaFavorite == null) {
        break missingId;
      }

      id = R.id.tvDramaName;
      TextView tvDramaName = (TextView) rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tvDramaState;
      TextView tvDramaState = (TextView) rootView.findViewById(id);
      if (tvDramaState == null) {
        break missingId;
      }

      id = R.id.tvFavoriteBubble;
      XMAutoSizeTextView tvFavoriteBubble = (XMAutoSizeTextView) rootView.findViewById(id);
      if (tvFavoriteBubble == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose top element is not a ConstraintLayout
      // fails here after every child has been found.
      return new DialogChooseDramaIndexBinding((ConstraintLayout) rootView, groupFavoriteBubble,
          ivDramaFavorite, ivFavoriteBubble, ivFavoriteIcon, ivPrimaryBoard, rvDramaIndex,
          rvIndexGear, spaceBoardTop, tvChooseSubtitle, tvDramaFavorite, tvDramaName, tvDramaState,
          tvFavoriteBubble);
    }
    // For example, if tvDramaName is the only view absent, all the earlier lookups succeed, id
    // holds R.id.tvDramaName, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
