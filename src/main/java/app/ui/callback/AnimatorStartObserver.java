/*
 * Starts each ObjectAnimator emitted by an Rx stream; completion, errors and subscription go to
 * the shared observer defaults.
 */
package app.ui.callback;

import android.animation.ObjectAnimator;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AnimatorStartObserver implements DefaultRxObserver {
    
    /**
     * One shared instance is enough because the observer keeps no state of its own; the private
     * constructor stops other instances being made.
     */
    public static final AnimatorStartObserver INSTANCE = new AnimatorStartObserver();
    
    private AnimatorStartObserver() {
    }
    
    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }
    
    @Override
    @CallSuper
    public void onError(@NonNull final Throwable e) {
        DefaultRxObserverDefaults.onError(this, e);
    }
    
    /**
     * Each emitted item is cast to ObjectAnimator and started at once, on whichever thread
     * delivers onNext.
     */
    @Override
    public void onNext(@NonNull final Object result) {
        ((ObjectAnimator) result).start();
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
