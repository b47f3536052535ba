/*
 * Loading indicator that animates two child views with ObjectAnimators and copies their
 * translation and horizontal scale into a DoubleOvalLoadingView, frame by frame. start can be
 * called before the children are laid out. Each child's one-shot global-layout listener records
 * that it is laid out, and the animation begins only when both children are laid out and started
 * is set. The update listeners store pending values, and applyPendingOvalData pushes one OvalData
 * per complete set of four, then clears them. stop hides the container and cancels the running
 * set.
 */
package com.milatra.conformingwishes.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milatra.conformingwishes.R;

public class DoubleOvalLoadingViewAnimator extends BaseAppView {
    public ConstraintLayout container;
    public View redView;
    public View blueView;
    public DoubleOvalLoadingView loadingView;
    public AnimatorSet animatorSet;
    public boolean started = false;
    public float redHalfWidth;
    public boolean redLaidOut;
    public boolean blueLaidOut;
    /**
     * A null pending value means that value has not arrived since the last OvalData was pushed.
     */
    public Float pendingRedOffsetX = null;
    public Float pendingRedScaleX = null;
    public Float pendingBlueOffsetX = null;
    public Float pendingBlueScaleX = null;

    public DoubleOvalLoadingViewAnimator(@NonNull Context context) {
        super(context);
    }

    public DoubleOvalLoadingViewAnimator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleOvalLoadingViewAnimator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_double_oval_loading;
    }

    @Override
    public void initViews() {
        container = this.findViewById(R.id.cl_container);
        ViewTreeObserver redViewTreeObserver;
        redView = this.findViewById(R.id.v_red_view);
        redViewTreeObserver = redView.getViewTreeObserver();
        redViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This half width divides both translation listeners' values, which turns pixel
                // offsets into the loading view's step units.
                redHalfWidth = redView.getMeasuredWidth() / 2f;

                redLaidOut = true;
                // The listener removes itself, so only the first layout is recorded; later size
                // changes do not update redHalfWidth.
                redView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 关键：如果start已经被调用过，视图加载完成后启动动画
                if (started) {
                    startAnimationIfReady();
                }
            }
        });

        ViewTreeObserver blueViewTreeObserver;
        blueView = this.findViewById(R.id.v_blue_view);
        blueViewTreeObserver = blueView.getViewTreeObserver();
        blueViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                blueLaidOut = true;
                blueView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 关键：如果start已经被调用过，视图加载完成后启动动画
                if (started) {
                    startAnimationIfReady();
                }
            }
        });

        loadingView = this.findViewById(R.id.v_loading_view);
    }

    @Override
    public void initData() {

    }

    public void stop() {
        // Acts whenever started is set, so a start still waiting for both children's layout is
        // dropped as well.
        if (started) {
            container.setVisibility(INVISIBLE);
            // animatorSet is still null if stop runs before both children were laid out, because
            // no animation was ever built.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            started = false;
        }
    }

    public final void applyPendingOvalData() {
        // All four values must be present, so the loading view changes only after both
        // translations and both scaleX animators have updated.
        if (pendingRedOffsetX != null && pendingRedScaleX != null &&
                pendingBlueOffsetX != null && pendingBlueScaleX != null) {
            loadingView.setOvalData(new DoubleOvalLoadingView.OvalData(
                    pendingRedOffsetX, pendingRedScaleX, pendingBlueOffsetX, pendingBlueScaleX));

            // 重置待应用的值
            pendingRedOffsetX = null;
            pendingRedScaleX = null;
            pendingBlueOffsetX = null;
            pendingBlueScaleX = null;
        }
    }

    public final void startAnimationIfReady() {
        if (redLaidOut && blueLaidOut) {
            // With a duration of 500, each translation cycle lasts 1000 ms, and each scale pass
            // lasts 500 ms before reversing.
            playOvalAnimation(redView, blueView, 500);
        }
    }

    public void start() {
        // A second start while started is set does nothing, so the animators are never built
        // twice.
        if (started) {
            return;
        }
        container.setVisibility(VISIBLE);
        started = true;
        startAnimationIfReady();
    }

    public final void playOvalAnimation(View redView, View blueView, long duration) {
        // red circle translate animator
        ObjectAnimator redTranslate = ObjectAnimator.ofFloat(redView, "translationX", 0,
                -this.redView.getMeasuredWidth() / 2f, 0, this.redView.getMeasuredWidth() / 2f, (float) 1);
        redTranslate.setRepeatCount(ValueAnimator.INFINITE);
        redTranslate.setRepeatMode(ValueAnimator.RESTART);
        redTranslate.setInterpolator(new LinearInterpolator());
        redTranslate.setDuration(duration * 2);
        redTranslate.addUpdateListener(animation -> {
            // Example: translation -50 with redHalfWidth 50 gives -50 / 100 = -0.5, which shifts
            // circle one half a step left in the loading view.
            float progress = (float) animation.getAnimatedValue("translationX") / (redHalfWidth * 2);
            pendingRedOffsetX = progress;
            applyPendingOvalData();
        });

        ObjectAnimator redScaleX = ObjectAnimator.ofFloat(redView, "scaleX", 0.5f, 1f, 1.5f);
        redScaleX.setRepeatMode(ValueAnimator.REVERSE);
        redScaleX.setRepeatCount(ValueAnimator.INFINITE);
        redScaleX.setInterpolator(new HalfSineInterpolator());
        redScaleX.setDuration(duration);
        redScaleX.addUpdateListener(animation -> {
            pendingRedScaleX = (float) animation.getAnimatedValue("scaleX");
            applyPendingOvalData();
        });

        // scaleY has no listener; only scaleX feeds the circle radius.
        ObjectAnimator redScaleY = ObjectAnimator.ofFloat(redView, "scaleY", 0.5f, 1f, 1.5f);
        redScaleY.setRepeatMode(ValueAnimator.REVERSE);
        redScaleY.setRepeatCount(ValueAnimator.INFINITE);
        redScaleY.setInterpolator(new HalfSineInterpolator());
        redScaleY.setDuration(duration);

        // blue circle translate animator
        ObjectAnimator blueTranslate = ObjectAnimator.ofFloat(blueView, "translationX", 0,
                (float) (this.blueView.getMeasuredWidth() + 10) / 2f, 0,
                -(float) (this.blueView.getMeasuredWidth() + 10) / 2f, -1);
        blueTranslate.setRepeatCount(ValueAnimator.INFINITE);
        blueTranslate.setRepeatMode(ValueAnimator.RESTART);
        blueTranslate.setInterpolator(new LinearInterpolator());
        blueTranslate.setDuration(duration * 2);
        blueTranslate.addUpdateListener(animation -> {
            // This divides by the red view's width, not the blue one's. With both widths 100, the
            // 55 px keyframe gives an offset of 0.55.
            float progress = (float) animation.getAnimatedValue("translationX") / (redHalfWidth * 2);
            pendingBlueOffsetX = progress;
            applyPendingOvalData();
        });

        // Blue scales 1.5 → 0.5 while red scales 0.5 → 1.5, so one circle shrinks as the other
        // grows.
        ObjectAnimator blueScaleX = ObjectAnimator.ofFloat(blueView, "scaleX", 1.5f, 1f, 0.5f);
        blueScaleX.setRepeatMode(ValueAnimator.REVERSE);
        blueScaleX.setRepeatCount(ValueAnimator.INFINITE);
        blueScaleX.setInterpolator(new HalfSineInterpolator());
        blueScaleX.setDuration(duration);
        blueScaleX.addUpdateListener(animation -> {
            pendingBlueScaleX = (float) animation.getAnimatedValue("scaleX");
            applyPendingOvalData();
        });

        ObjectAnimator blueScaleY = ObjectAnimator.ofFloat(blueView, "scaleY", 1.5f, 1f, 0.5f);
        blueScaleY.setRepeatMode(ValueAnimator.REVERSE);
        blueScaleY.setRepeatCount(ValueAnimator.INFINITE);
        blueScaleY.setInterpolator(new HalfSineInterpolator());
        blueScaleY.setDuration(duration);

        // Each call builds a new AnimatorSet, and playTogether starts all six animators at the
        // same moment.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(redTranslate, blueTranslate, redScaleX, blueScaleX, redScaleY, blueScaleY);
        animatorSet.start();
    }

    /**
     * Maps input 0 → 0, 0.25 → 0.354, 0.5 → 0.5, 0.75 → 0.646 and 1 → 1. The curve is steep at
     * both ends and flat at the midpoint, and the two halves meet at 0.5 with no jump.
     */
    public class HalfSineInterpolator implements TimeInterpolator {

        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f) {
                return (float) Math.sin(input * Math.PI) / 2;
            } else {
                return 1 - (float) Math.sin(input * Math.PI) / 2;
            }
        }
    }
}
