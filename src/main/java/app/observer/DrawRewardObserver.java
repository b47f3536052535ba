/*
 * Writes the DrawRewardVo delivered by a single asynchronous call into the SafeLiveData given at
 * construction, so anything observing that LiveData sees the draw result. Subscription and error
 * handling go to DefaultRxSingleObserverDefaults, and this class writes nothing on error.
 */
package app.observer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DrawRewardObserver implements DefaultRxSingleObserver {
    public final SafeLiveData liveData;

    public DrawRewardObserver(SafeLiveData safeLiveData) {
        this.liveData = safeLiveData;
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        DefaultRxSingleObserverDefaults.onError(this, e);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxSingleObserverDefaults.onSubscribe(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A Single calls onSuccess at most once, so this sets the LiveData at most once per
        // subscription.
        this.liveData.setValue((DrawRewardVo) obj);
    }
}
