/*
 * Binds the activity_my_drama layout: a ConstraintLayout with a SwipeRefreshLayout, two
 * MyRecyclerView lists, two subtitle texts and a title view. Either inflate overload produces the
 * root and hands it to bind. bind resolves six IDs and passes them positionally to the
 * constructor. Both lists share the MyRecyclerView type, so the constructor's argument order is
 * what keeps rvFavorite and rvWatchHistory from being swapped.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.view.MyRecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

public final class ActivityMyDramaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The swipe-to-refresh container. SwipeRefreshLayout reports a pull through a listener the
   * caller sets and shows its indicator until refreshing is set back to false.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * rvFavorite and rvWatchHistory have the same type, so a mix-up between them would not be caught
   * at compile time.
   */
  @NonNull
  public final MyRecyclerView rvFavorite;

  @NonNull
  public final MyRecyclerView rvWatchHistory;

  @NonNull
  public final TextView tvFavoriteSubtitle;

  @NonNull
  public final TextView tvWatchHistorySubtitle;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * rvFavorite comes before rvWatchHistory in this signature, and bind passes them in that order.
   */
  public ActivityMyDramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull MyRecyclerView rvFavorite,
      @NonNull MyRecyclerView rvWatchHistory, @NonNull TextView tvFavoriteSubtitle,
      @NonNull TextView tvWatchHistorySubtitle, @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvFavorite = rvFavorite;
    this.rvWatchHistory = rvWatchHistory;
    this.tvFavoriteSubtitle = tvFavoriteSubtitle;
    this.tvWatchHistorySubtitle = tvWatchHistorySubtitle;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and attached by addView only when asked, so bind always
    // gets that root.
    View root = inflater.inflate(R.layout.activity_my_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDramaBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order. Because id is updated before each search, a break reports exactly the
    // view that was missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.layoutSwipeRefresh;
      // Found even when it is not a direct child, since findViewById searches the whole subtree
      // under rootView.
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvFavorite;
      MyRecyclerView rvFavorite = rootView.findViewById(id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rvWatchHistory;
      MyRecyclerView rvWatchHistory = rootView.findViewById(id);
      if (rvWatchHistory == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSubtitle;
      TextView tvFavoriteSubtitle = rootView.findViewById(id);
      if (tvFavoriteSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWatchHistorySubtitle;
      TextView tvWatchHistorySubtitle = rootView.findViewById(id);
      if (tvWatchHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. Casting rootView to ConstraintLayout ties bind to
      // layouts with that root type.
      return new ActivityMyDramaBinding((ConstraintLayout) rootView, layoutSwipeRefresh,
          rvFavorite, rvWatchHistory, tvFavoriteSubtitle, tvWatchHistorySubtitle, viewCustomTitle);
    }
    // For a missing rvWatchHistory, this yields com.milatra.conformingwishes:id/rvWatchHistory,
    // which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
