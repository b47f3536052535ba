/*
 * Gives the feedback screen typed access to its text input, list, labels, submit text view and
 * title view. Callers inflate through either overload or pass an existing root to bind. bind looks
 * up six IDs in order and constructs the binding only after all are found. The fields are final
 * and set once, so one binding stays tied to a single inflated hierarchy.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.CustomTitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final CustomTitleView viewCustomTitle;

  /**
   * Takes the views in the order bind finds them. The arguments are positional, so adding a view
   * to the layout means extending both this signature and the call in bind.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCommit,
      @NonNull TextView tvContentLabel, @NonNull TextView tvImageLabel,
      @NonNull CustomTitleView viewCustomTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvContent = rvContent;
    this.tvCommit = tvCommit;
    this.tvContentLabel = tvContentLabel;
    this.tvImageLabel = tvImageLabel;
    this.viewCustomTitle = viewCustomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; when it is non-null it only supplies LayoutParams for the root,
    // because attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below updates id before searching. A break therefore leaves id at the first
    // missing view, and later IDs are not checked.
    missingId: {
      // IDs in this layout use underscores (et_content) while the fields are camelCase; a rename
      // in the XML changes the R.id name here as well.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = rootView.findViewById(id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      TextView tvImageLabel = rootView.findViewById(id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.viewCustomTitle;
      CustomTitleView viewCustomTitle = rootView.findViewById(id);
      if (viewCustomTitle == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. Casting rootView requires a ConstraintLayout root.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContent, rvContent,
          tvCommit, tvContentLabel, tvImageLabel, viewCustomTitle);
    }
    // For a missing tv_commit, for example, the message ends with
    // com.milatra.conformingwishes:id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
