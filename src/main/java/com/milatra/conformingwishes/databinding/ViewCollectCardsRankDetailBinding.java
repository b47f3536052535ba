/*
 * Wraps the view_collect_cards_rank_detail layout, a ConstraintLayout root with an ImageView and
 * two TextViews, and keeps those children as final fields set once in the constructor. The two
 * inflate overloads create the tree and hand it to bind, which resolves the children by id in a
 * fixed order and either returns the binding or throws on the first absent one.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

/**
 * ClassName:ViewCollectCardsRankDetailBinding
 * Package:com.milatra.conformingwishes.databinding
 * Description:集卡排名Item
 */
public final class ViewCollectCardsRankDetailBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRankHead;

    @NonNull
    public final TextView tvRankName;

    @NonNull
    public final TextView tvTime;

    public ViewCollectCardsRankDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRankHead, @NonNull TextView tvRankName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivRankHead = ivRankHead;
        this.tvRankName = tvRankName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewCollectCardsRankDetailBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Lookups run in the order iv_rank_head, tv_rank_name, tv_time and stop at the first null.
        // If, say, only tv_time is absent, id ends at R.id.tv_time and that resource name goes
        // into the exception text.
        missingId: {
            id = R.id.iv_rank_head;
            ImageView ivRankHead = view.findViewById(id);
            if (ivRankHead == null) {
                break missingId;
            }

            id = R.id.tv_rank_name;
            TextView tvRankName = view.findViewById(id);
            if (tvRankName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = view.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting the whole view means the root must be a ConstraintLayout, not just contain
            // one.
            return new ViewCollectCardsRankDetailBinding((ConstraintLayout) view, ivRankHead,
                    tvRankName, tvTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCollectCardsRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCollectCardsRankDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.view_collect_cards_rank_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
