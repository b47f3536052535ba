/*
 * Pairs each emitted PlayletDetailInfoVo with a fixed UnlockRewardVo and hands both to the static
 * MyDramaActivity.applyUnlockReward; the other Rx callbacks are left to the shared observer
 * defaults.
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

/**
 * Same shape as UnlockRewardDetailObserver, and likewise hands the reward to
 * MyDramaActivity.applyUnlockReward.
 */
public final class UnlockRewardPlayObserver implements DefaultRxObserver {
    
    /**
     * Set once in the constructor and reused unchanged for every onNext call.
     */
    public final UnlockRewardVo unlockReward;
    
    public UnlockRewardPlayObserver(final UnlockRewardVo unlockReward) {
        this.unlockReward = unlockReward;
    }
    
    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }
    
    @Override
    @CallSuper
    public void onError(@NonNull final Throwable e) {
        // Errors go only to the shared default path; applyUnlockReward is not called on failure.
        DefaultRxObserverDefaults.onError(this, e);
    }
    
    @Override
    public void onNext(@NonNull final Object result) {
        // The item must be a PlayletDetailInfoVo, otherwise ClassCastException is thrown before
        // the reward is applied.
        MyDramaActivity.applyUnlockReward(unlockReward, (PlayletDetailInfoVo) result);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
