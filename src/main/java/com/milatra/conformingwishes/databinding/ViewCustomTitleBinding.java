/*
 * Binds the view_custom_title layout: a ConstraintLayout root with two ImageFilterViews and two
 * TextViews, exposed as final fields assigned once in the constructor. The inflate overloads
 * create the view tree and pass it to bind, which resolves the four children by id in a fixed
 * order and constructs the binding only when every one of them is found.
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
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * ClassName:ViewCustomTitleBinding
 * Package:com.milatra.conformingwishes.databinding
 * Description:标题
 */
public final class ViewCustomTitleBinding implements ViewBinding {
    /**
     * The same view object that bind received; getRoot hands back this reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivBack;

    @NonNull
    public final ImageFilterView ivFunctionIcon;

    @NonNull
    public final TextView tvFunctionName;

    @NonNull
    public final TextView tvTitleName;

    public ViewCustomTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivBack, @NonNull ImageFilterView ivFunctionIcon,
            @NonNull TextView tvFunctionName, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFunctionIcon = ivFunctionIcon;
        this.tvFunctionName = tvFunctionName;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewCustomTitleBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Lookups go iv_back, iv_function_icon, tv_function_name, tv_title_name. If both text
        // views were absent, the check stops at tv_function_name, so only that id is named in the
        // exception and tv_title_name is never searched.
        missingId: {
            id = R.id.iv_back;
            ImageFilterView ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_function_icon;
            ImageFilterView ivFunctionIcon = view.findViewById(id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            id = R.id.tv_function_name;
            TextView tvFunctionName = view.findViewById(id);
            if (tvFunctionName == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = view.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The whole view is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ViewCustomTitleBinding((ConstraintLayout) view, ivBack, ivFunctionIcon,
                    tvFunctionName, tvTitleName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params because attachToRoot is
        // false; attachment is done separately by addView.
        View root = inflater.inflate(R.layout.view_custom_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
