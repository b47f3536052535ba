/*
 * Binds the view_double_oval_loading layout: a ConstraintLayout root with two plain Views and a
 * DoubleOvalLoadingView. Besides rootView it exposes clContainer, which bind takes from the root
 * itself instead of looking it up by id, so both fields hold the same object. The inflate
 * overloads create the tree and bind resolves the three children before constructing the binding.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.DoubleOvalLoadingView;

/**
 * ClassName:ViewDoubleOvalLoadingBinding
 * Package:com.milatra.conformingwishes.databinding
 * Description:加载控件
 */
public final class ViewDoubleOvalLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same reference as rootView, because bind assigns it from the root view rather than a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Typed only as View, so callers need a cast to use any subclass methods; the same holds for
     * vRedView.
     */
    @NonNull
    public final View vBlueView;

    @NonNull
    public final DoubleOvalLoadingView vLoadingView;

    @NonNull
    public final View vRedView;

    public ViewDoubleOvalLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull View vBlueView,
            @NonNull DoubleOvalLoadingView vLoadingView, @NonNull View vRedView) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.vBlueView = vBlueView;
        this.vLoadingView = vLoadingView;
        this.vRedView = vRedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewDoubleOvalLoadingBinding bind(@NonNull View view) {
        // The root layout doubles as the container.
        ConstraintLayout clContainer = (ConstraintLayout) view;

        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // The root was already cast before this block, so a root that is not a ConstraintLayout
        // fails with ClassCastException before any child lookup. Lookups then go v_blue_view,
        // v_loading_view, v_red_view; if v_loading_view is absent, id holds R.id.v_loading_view
        // when the block is left.
        missingId: {
            id = R.id.v_blue_view;
            View vBlueView = view.findViewById(id);
            if (vBlueView == null) {
                break missingId;
            }

            id = R.id.v_loading_view;
            DoubleOvalLoadingView vLoadingView = view.findViewById(id);
            if (vLoadingView == null) {
                break missingId;
            }

            id = R.id.v_red_view;
            View vRedView = view.findViewById(id);
            if (vRedView == null) {
                break missingId;
            }

            return new ViewDoubleOvalLoadingBinding((ConstraintLayout) view, clContainer,
                    vBlueView, vLoadingView, vRedView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewDoubleOvalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDoubleOvalLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if any, only shapes the root's layout params;
        // addView below attaches it when requested.
        View root = inflater.inflate(R.layout.view_double_oval_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
