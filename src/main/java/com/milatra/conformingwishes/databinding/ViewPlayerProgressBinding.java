/*
 * Binds the view_player_progress layout, a ConstraintLayout root with eight children: a Group, an
 * ImageFilterView, two SeekBars, three TextViews and a DoubleOvalLoadingViewAnimator. Each child
 * is a final field set once in the constructor. The inflate overloads create the tree and hand it
 * to bind, which resolves the children by id in declaration order and either returns the binding
 * or throws naming the first absent id.
 */
package com.milatra.conformingwishes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.DoubleOvalLoadingViewAnimator;

/**
 * ClassName:ViewPlayerProgressBinding
 * Package:com.milatra.conformingwishes.databinding
 * Description:播放进度
 */
public final class ViewPlayerProgressBinding implements ViewBinding {
    /**
     * The view given to bind after its cast; getRoot returns this reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; visibility set on it is applied to the views it references, and
     * bind still requires it to be present under its own id.
     */
    @NonNull
    public final Group gpTime;

    @NonNull
    public final ImageFilterView ivPlayIcon;

    /**
     * This and sbVideoProgressBig are two separate SeekBars with separate ids, and bind requires
     * both.
     */
    @NonNull
    public final SeekBar sbVideoProgress;

    @NonNull
    public final SeekBar sbVideoProgressBig;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvTotal;

    /**
     * Typed as DoubleOvalLoadingViewAnimator, so the view found under viewLoadingAnim must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final DoubleOvalLoadingViewAnimator viewLoadingAnim;

    public ViewPlayerProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpTime,
            @NonNull ImageFilterView ivPlayIcon, @NonNull SeekBar sbVideoProgress,
            @NonNull SeekBar sbVideoProgressBig, @NonNull TextView tvCurrent,
            @NonNull TextView tvLine, @NonNull TextView tvTotal,
            @NonNull DoubleOvalLoadingViewAnimator viewLoadingAnim) {
        this.rootView = rootView;
        this.gpTime = gpTime;
        this.ivPlayIcon = ivPlayIcon;
        this.sbVideoProgress = sbVideoProgress;
        this.sbVideoProgressBig = sbVideoProgressBig;
        this.tvCurrent = tvCurrent;
        this.tvLine = tvLine;
        this.tvTotal = tvTotal;
        this.viewLoadingAnim = viewLoadingAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ViewPlayerProgressBinding bind(@NonNull View view) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // The eight lookups run in the order written and stop at the first null. With both tvLine
        // and tvTotal absent, id is left at R.id.tvLine, so only tvLine is named in the exception
        // and tvTotal and viewLoadingAnim are never searched.
        missingId: {
            id = R.id.gpTime;
            Group gpTime = view.findViewById(id);
            if (gpTime == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            ImageFilterView ivPlayIcon = view.findViewById(id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.sb_video_progress;
            SeekBar sbVideoProgress = view.findViewById(id);
            if (sbVideoProgress == null) {
                break missingId;
            }

            id = R.id.sb_video_progress_big;
            SeekBar sbVideoProgressBig = view.findViewById(id);
            if (sbVideoProgressBig == null) {
                break missingId;
            }

            id = R.id.tvCurrent;
            TextView tvCurrent = view.findViewById(id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = view.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = view.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.viewLoadingAnim;
            DoubleOvalLoadingViewAnimator viewLoadingAnim = view.findViewById(id);
            if (viewLoadingAnim == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException after all eight children were found.
            return new ViewPlayerProgressBinding((ConstraintLayout) view, gpTime, ivPlayIcon,
                    sbVideoProgress, sbVideoProgressBig, tvCurrent, tvLine, tvTotal,
                    viewLoadingAnim);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params for the root; the addView
        // below performs the actual attachment when requested.
        View root = inflater.inflate(R.layout.view_player_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
