/*
 * Starts each AnimatorSet that is emitted to it, through one shared instance that the private
 * constructor keeps unique.
 */
package ui.dialog.callback;

import android.animation.AnimatorSet;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * 动画开始器观察者
 */
public final class AnimatorStartObserver implements DefaultRxObserver {
    public static final AnimatorStartObserver instance = new AnimatorStartObserver();

    private AnimatorStartObserver() {
    }

    /**
     * Each item must be an AnimatorSet; any other type fails the cast with ClassCastException.
     */
    @Override
    public final void onNext(@NonNull Object animatorSet) {
        ((AnimatorSet) animatorSet).start();
    }

}
