/*
 * Handles the single response of an address save request by passing it, typed as AppResponseDto,
 * to AddressModifyActivity.onSaveSuccess; subscription and errors go through the shared defaults.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.activity.AddressModifyActivity;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AddressModifyResultObserver implements DefaultRxSingleObserver {
    
    public final AddressModifyActivity activity;
    
    public AddressModifyResultObserver(final AddressModifyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    @CallSuper
    public void onError(@NonNull final Throwable e) {
        // Failures never reach onSaveSuccess; they are handled only by the shared default error
        // path.
        DefaultRxSingleObserverDefaults.onError(this, e);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxSingleObserverDefaults.onSubscribe(this, disposable);
    }
    
    @Override
    public void onSuccess(@NonNull final Object result) {
        // A result of any type other than AppResponseDto makes the cast throw ClassCastException
        // before the activity is called.
        activity.onSaveSuccess((AppResponseDto) result);
    }
    
}
