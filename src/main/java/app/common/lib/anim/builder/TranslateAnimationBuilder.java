/*
 * Collects TranslateAnimation settings through chained setters and builds a fresh animation on
 * each create call, so one builder can produce several identical animations. One type applies to
 * all four coordinates. The Delta methods set the same fields as the Value methods.
 */
package app.common.lib.anim.builder;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

/**
 * TranslateAnimation 构建器；type 为各值的类型 Animation.ABSOLUTE / RELATIVE_TO_SELF / RELATIVE_TO_PARENT
 */
public class TranslateAnimationBuilder {

    /**
     * With RELATIVE_TO_SELF, fromX 0 and toX 1 move the view by one of its own widths. With
     * ABSOLUTE the values are pixels.
     */
    private final int type;
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;
    /**
     * Defaults are zero duration, zero start offset, repeat count 0 (play once) and RESTART mode.
     */
    private long duration;
    private long startOffset;
    private Interpolator interpolator;
    private Animation.AnimationListener listener;
    private int repeatCount;
    private int repeatMode = Animation.RESTART;

    private TranslateAnimationBuilder(int type) {
        this.type = type;
    }

    public static TranslateAnimationBuilder newBuilder(int type) {
        return new TranslateAnimationBuilder(type);
    }

    public static TranslateAnimationBuilder newInstance(int type) {
        return newBuilder(type);
    }

    public TranslateAnimationBuilder fromXValue(float value) {
        fromX = value;
        return this;
    }

    public TranslateAnimationBuilder toXValue(float value) {
        toX = value;
        return this;
    }

    public TranslateAnimationBuilder fromYValue(float value) {
        fromY = value;
        return this;
    }

    public TranslateAnimationBuilder toYValue(float value) {
        toY = value;
        return this;
    }

    public TranslateAnimationBuilder fromXDelta(float value) {
        return fromXValue(value);
    }

    public TranslateAnimationBuilder toXDelta(float value) {
        return toXValue(value);
    }

    public TranslateAnimationBuilder fromYDelta(float value) {
        return fromYValue(value);
    }

    public TranslateAnimationBuilder toYDelta(float value) {
        return toYValue(value);
    }

    public TranslateAnimationBuilder duration(long value) {
        duration = value;
        return this;
    }

    public TranslateAnimationBuilder startOffset(long value) {
        startOffset = value;
        return this;
    }

    public TranslateAnimationBuilder interpolator(Interpolator value) {
        interpolator = value;
        return this;
    }

    public TranslateAnimationBuilder listener(Animation.AnimationListener value) {
        listener = value;
        return this;
    }

    /**
     * 按 mode（Animation.RESTART / REVERSE）无限重复
     */
    public TranslateAnimationBuilder repeatMode(int mode) {
        // Setting a mode always makes the count infinite; no setter gives a finite repeat count.
        repeatMode = mode;
        repeatCount = Animation.INFINITE;
        return this;
    }

    public TranslateAnimation create() {
        TranslateAnimation animation = new TranslateAnimation(type, fromX, type, toX, type, fromY, type, toY);
        animation.setDuration(duration);
        animation.setStartOffset(startOffset);
        // An interpolator is set only when non-null, so otherwise the animation keeps its own
        // default.
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        // The listener is set unconditionally; a null listener means no callbacks.
        animation.setAnimationListener(listener);
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        return animation;
    }
}
