/*
 * Wraps the inflated view_collect_card_mining layout, a ConstraintLayout root holding an ImageView
 * and an ImageFilterView, and exposes both children as final fields. The inflate overloads build
 * the view tree and pass it to bind, which resolves each child by id and constructs the binding;
 * bind can also be given a view that was inflated elsewhere.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * ClassName:ViewCollectCardMiningBinding
 * Package:com.milatra.conformingwishes.databinding
 * Description:挖矿控件
 */
public final class ViewCollectCardMiningBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgMining;

    @NonNull
    public final ImageFilterView ivMingOperation;

    public ViewCollectCardMiningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBgMining, @NonNull ImageFilterView ivMingOperation) {
        this.rootView = rootView;
        this.ivBgMining = ivBgMining;
        this.ivMingOperation = ivMingOperation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewCollectCardMiningBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // A break leaves this block with id still holding the lookup that failed and skips the
        // return. For example, if iv_bg_mining is found but ivMingOperation is not, id equals
        // R.id.ivMingOperation and its full resource name ends up in the message.
        missingId: {
            id = R.id.iv_bg_mining;
            ImageView ivBgMining = view.findViewById(id);
            if (ivBgMining == null) {
                break missingId;
            }

            id = R.id.ivMingOperation;
            ImageFilterView ivMingOperation = view.findViewById(id);
            if (ivMingOperation == null) {
                break missingId;
            }

            // The cast means bind accepts only a ConstraintLayout root; any other root type throws
            // ClassCastException even after both children were found.
            return new ViewCollectCardMiningBinding((ConstraintLayout) view, ivBgMining,
                    ivMingOperation);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCollectCardMiningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCollectCardMiningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving LayoutInflater the parent with attachToRoot false lets it build layout params for
        // the root from that parent without adding the view; the addView below attaches it only
        // when asked.
        View root = inflater.inflate(R.layout.view_collect_card_mining, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
