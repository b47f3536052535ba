/*
 * Puts the SignConfigDto from a single asynchronous call into the MutableLiveData supplied by the
 * caller. Subscription and errors are handled by DefaultRxSingleObserverDefaults, and this class
 * writes nothing on failure.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.milatra.conformingwishes.data.model.sign.SignConfigDto;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SignConfigObserver implements DefaultRxSingleObserver {
    public final MutableLiveData liveData;

    public SignConfigObserver(MutableLiveData mutableLiveData) {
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
        // MutableLiveData.setValue is main-thread only, so the Single must deliver its result on
        // the main thread.
        this.liveData.setValue((SignConfigDto) obj);
    }
}
