/*
 * Stores the ActiveConfigDto from a single asynchronous call in the MutableLiveData passed in by
 * the caller, and leaves subscription and error handling to DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.milatra.conformingwishes.data.model.activity.ActiveConfigDto;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ActiveConfigObserver implements DefaultRxSingleObserver {
    public final MutableLiveData liveData;

    public ActiveConfigObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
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
        // MutableLiveData.setValue must run on the main thread, so the Single has to deliver its
        // result there or this call throws.
        this.liveData.setValue((ActiveConfigDto) obj);
    }
}
