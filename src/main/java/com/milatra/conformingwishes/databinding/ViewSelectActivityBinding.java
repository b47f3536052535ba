/*
 * Binds the view_select_activity layout, a ConstraintLayout root holding an ImageFilterView, a
 * RecyclerView and a TextView, exposed as final fields. The inflate overloads create the tree and
 * bind resolves the three children by id, in a fixed order, before constructing the binding. The
 * RecyclerView is only located here; no adapter or layout manager is set by this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * ClassName:ViewSelectActivityBinding 活动Item 视图布局
 * Package:com.milatra.conformingwishes.databinding
 */
public final class ViewSelectActivityBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivChooseTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvOperation;

    public ViewSelectActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivChooseTitle, @NonNull RecyclerView rvContent,
            @NonNull TextView tvOperation) {
        this.rootView = rootView;
        this.ivChooseTitle = ivChooseTitle;
        this.rvContent = rvContent;
        this.tvOperation = tvOperation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectActivityBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Lookups run ivChooseTitle, rvContent, tv_operation. If rvContent is missing, id stays
        // R.id.rvContent at the break and tv_operation is never searched, so a second absent view
        // would not be reported.
        missingId: {
            id = R.id.ivChooseTitle;
            ImageFilterView ivChooseTitle = view.findViewById(id);
            if (ivChooseTitle == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = view.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_operation;
            TextView tvOperation = view.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            // Casting the whole view requires a ConstraintLayout root; otherwise
            // ClassCastException is thrown.
            return new ViewSelectActivityBinding((ConstraintLayout) view, ivChooseTitle, rvContent,
                    tvOperation);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only sets the root's layout params since attachToRoot is false;
        // addView below attaches it if requested.
        View root = inflater.inflate(R.layout.view_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
