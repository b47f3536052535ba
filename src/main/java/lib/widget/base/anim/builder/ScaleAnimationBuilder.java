/*
 * Fluent builder for ScaleAnimation. Its fields hold the scale, pivot, timing and repeat settings,
 * and each call to create() turns the current values into a new animation. The ...Scale methods
 * and newInstance are aliases, so either spelling sets the same field.
 */
package lib.widget.base.anim.builder;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * ScaleAnimation 构建器；pivotType 为 Animation.ABSOLUTE / RELATIVE_TO_SELF / RELATIVE_TO_PARENT
 */
public class ScaleAnimationBuilder {

    /**
     * One pivot type applies to both X and Y in create().
     */
    private final int pivotType;
    /**
     * Scales default to 1 on both axes, so an unconfigured animation changes nothing.
     */
    private float fromX = 1f;
    private float toX = 1f;
    private float fromY = 1f;
    private float toY = 1f;
    /**
     * The pivot defaults to (0, 0), which is the top-left corner under RELATIVE_TO_SELF. Under
     * ABSOLUTE, pivotCenter's 0.5 means half a pixel, not the middle.
     */
    private float pivotX;
    private float pivotY;
    private long duration;
    private Interpolator interpolator;
    /**
     * A repeat count of 0 plays the animation once; repeatMode takes effect only when the
     * animation repeats.
     */
    private int repeatCount;
    private int repeatMode = Animation.RESTART;

    private ScaleAnimationBuilder(int pivotType) {
        this.pivotType = pivotType;
    }

    public static ScaleAnimationBuilder of(int pivotType) {
        return new ScaleAnimationBuilder(pivotType);
    }

    public static ScaleAnimationBuilder newInstance(int pivotType) {
        return of(pivotType);
    }

    /**
     * 以中心为缩放点（0.5, 0.5）
     */
    public ScaleAnimationBuilder pivotCenter() {
        pivotX = 0.5f;
        pivotY = 0.5f;
        return this;
    }

    public ScaleAnimationBuilder fromX(float value) {
        fromX = value;
        return this;
    }

    public ScaleAnimationBuilder toX(float value) {
        toX = value;
        return this;
    }

    public ScaleAnimationBuilder fromY(float value) {
        fromY = value;
        return this;
    }

    public ScaleAnimationBuilder toY(float value) {
        toY = value;
        return this;
    }

    public ScaleAnimationBuilder fromXScale(float value) {
        return fromX(value);
    }

    public ScaleAnimationBuilder toXScale(float value) {
        return toX(value);
    }

    public ScaleAnimationBuilder fromYScale(float value) {
        return fromY(value);
    }

    public ScaleAnimationBuilder toYScale(float value) {
        return toY(value);
    }

    public ScaleAnimationBuilder duration(long value) {
        duration = value;
        return this;
    }

    public ScaleAnimationBuilder interpolator(Interpolator value) {
        interpolator = value;
        return this;
    }

    public ScaleAnimationBuilder repeatCount(int value) {
        repeatCount = value;
        return this;
    }

    /**
     * 按 mode（Animation.RESTART / REVERSE）无限重复
     */
    public ScaleAnimationBuilder repeat(int mode) {
        repeatMode = mode;
        repeatCount = Animation.INFINITE;
        return this;
    }

    public ScaleAnimation create() {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotType, pivotX, pivotType, pivotY);
        animation.setDuration(duration);
        // If left unset, the animation keeps its own default interpolator.
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        return animation;
    }
}
