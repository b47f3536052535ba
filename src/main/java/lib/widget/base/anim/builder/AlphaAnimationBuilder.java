/*
 * Fluent builder for an AlphaAnimation: set the start alpha, end alpha and duration, then create()
 * builds a new animation from the current values.
 */
package lib.widget.base.anim.builder;

import android.view.animation.AlphaAnimation;

public class AlphaAnimationBuilder {

    /**
     * Both alphas default to 1 and duration to 0, so without setters the view stays fully opaque.
     */
    private float fromAlpha = 1f;
    private float toAlpha = 1f;
    private long duration;

    public static AlphaAnimationBuilder of() {
        return new AlphaAnimationBuilder();
    }

    public AlphaAnimationBuilder fromAlpha(float value) {
        fromAlpha = value;
        return this;
    }

    public AlphaAnimationBuilder toAlpha(float value) {
        toAlpha = value;
        return this;
    }

    public AlphaAnimationBuilder duration(long value) {
        duration = value;
        return this;
    }

    public AlphaAnimation create() {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        return animation;
    }
}
