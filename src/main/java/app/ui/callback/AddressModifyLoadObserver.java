/*
 * Waits for a single Rx result and, on success, hands it to AddressModifyActivity.finishWithPrize;
 * subscribe and error handling are delegated to the shared defaults.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.activity.AddressModifyActivity;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AddressModifyLoadObserver implements DefaultRxSingleObserver {
    
    /**
     * Activity that receives the result; held for the observer's whole lifetime.
     */
    public final AddressModifyActivity activity;
    
    public AddressModifyLoadObserver(final AddressModifyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    @CallSuper
    public void onError(@NonNull final Throwable e) {
        DefaultRxSingleObserverDefaults.onError(this, e);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxSingleObserverDefaults.onSubscribe(this, disposable);
    }
    
    @Override
    public void onSuccess(@NonNull final Object result) {
        // Unlike the other observers here the result is not cast, so finishWithPrize receives
        // whatever object was emitted.
        activity.finishWithPrize(result);
    }
    
}
