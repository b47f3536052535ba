/*
 * Empty bodies for all three AnimationListener callbacks, so a subclass overrides only the ones it
 * needs.
 */
package base.anim.listener;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener 的空实现，子类只覆写需要的回调
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
