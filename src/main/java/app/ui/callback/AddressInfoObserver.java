/*
 * Receives the single result of an Rx request and feeds it, as an AddressInfoVo, into a list data
 * holder; subscribe and error events are left to the shared defaults.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.rx.DefaultRxSingleObserverDefaults;
import lib.adapter.listener.ListDataHolder;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AddressInfoObserver implements DefaultRxSingleObserver {
    
    /**
     * Target that receives the loaded address; set once at construction and never replaced.
     */
    public final ListDataHolder callback;
    
    public AddressInfoObserver(final ListDataHolder callback) {
        this.callback = callback;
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
        // The result must be an AddressInfoVo, otherwise the cast throws ClassCastException before
        // update runs.
        callback.update((AddressInfoVo) result);
    }
    
}
