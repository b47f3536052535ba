/*
 * For each PlayletDetailInfoVo emitted by an Rx stream, calls the static
 * MyDramaActivity.applyUnlockReward with the UnlockRewardVo captured at construction; completion,
 * errors and subscription are delegated to the shared observer defaults.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UnlockRewardDetailObserver implements DefaultRxObserver {
    
    /**
     * Fixed for the observer's lifetime and passed on every emission.
     */
    public final UnlockRewardVo unlockReward;
    
    public UnlockRewardDetailObserver(final UnlockRewardVo unlockReward) {
        this.unlockReward = unlockReward;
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
    
    @Override
    public void onNext(@NonNull final Object result) {
        // No activity instance is held since the call is static; an item of another type makes the
        // cast throw ClassCastException.
        MyDramaActivity.applyUnlockReward(unlockReward, (PlayletDetailInfoVo) result);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
