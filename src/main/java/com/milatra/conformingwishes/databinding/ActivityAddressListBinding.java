/*
 * Holds typed references to the children of the activity_address_list layout: two Groups, a
 * SwipeRefreshLayout, a RecyclerView, an image, three texts and a title view. inflate creates the
 * tree from the layout and passes it to bind. bind looks up all nine children by ID under the root
 * and builds the holder, or throws a NullPointerException naming the first child it could not
 * find. The root is cast to ConstraintLayout, so a layout with another top element makes bind fail
 * with a ClassCastException rather than the missing-ID error.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout Groups apply their visibility to every view they reference, so each of the
   * two Group fields switches a whole set of children together.
   */
  @NonNull
  public final Group groupEmptyStatus;

  @NonNull
  public final Group groupNormalStatus;

  @NonNull
  public final ImageFilterView ivAddressEmptyOperation;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddressEmptyOperation;

  @NonNull
  public final TextView tvAddressEmptyText;

  @NonNull
  public final TextView tvAddressOperation;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  public ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmptyStatus, @NonNull Group groupNormalStatus,
      @NonNull ImageFilterView ivAddressEmptyOperation,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddressEmptyOperation, @NonNull TextView tvAddressEmptyText,
      @NonNull TextView tvAddressOperation, @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.groupEmptyStatus = groupEmptyStatus;
    this.groupNormalStatus = groupNormalStatus;
    this.ivAddressEmptyOperation = ivAddressEmptyOperation;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvContent = rvContent;
    this.tvAddressEmptyOperation = tvAddressEmptyOperation;
    this.tvAddressEmptyText = tvAddressEmptyText;
    this.tvAddressOperation = tvAddressOperation;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent is given, so the root is built without layout parameters from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent only supplies layout
    // parameters. The add below happens only when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call. Because
    // id is set before each findViewById, its value on exit names the missing view. findViewById
    // searches the root and all its descendants, so a child may sit at any depth.
    missingId: {
      id = R.id.groupEmptyStatus;
      Group groupEmptyStatus = (Group) rootView.findViewById(id);
      if (groupEmptyStatus == null) {
        break missingId;
      }

      id = R.id.groupNormalStatus;
      Group groupNormalStatus = (Group) rootView.findViewById(id);
      if (groupNormalStatus == null) {
        break missingId;
      }

      id = R.id.ivAddressEmptyOperation;
      ImageFilterView ivAddressEmptyOperation = (ImageFilterView) rootView.findViewById(id);
      if (ivAddressEmptyOperation == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAddressEmptyOperation;
      TextView tvAddressEmptyOperation = (TextView) rootView.findViewById(id);
      if (tvAddressEmptyOperation == null) {
        break missingId;
      }

      id = R.id.tvAddressEmptyText;
      TextView tvAddressEmptyText = (TextView) rootView.findViewById(id);
      if (tvAddressEmptyText == null) {
        break missingId;
      }

      id = R.id.tvAddressOperation;
      TextView tvAddressOperation = (TextView) rootView.findViewById(id);
      if (tvAddressOperation == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = (CustomTitleView) rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The argument order must match the
      // constructor's parameters, since two are Groups and three are TextViews, and a swap would
      // compile but bind the wrong view.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, groupEmptyStatus,
          groupNormalStatus, ivAddressEmptyOperation, layoutSwipeRefresh, rvContent,
          tvAddressEmptyOperation, tvAddressEmptyText, tvAddressOperation, viewCustomTitle);
    }
    // Example: if rvContent is absent, the checks for the two Groups, the image and the refresh
    // layout pass. The break leaves id as R.id.rvContent, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
