/*
 * Single observer that, on success, passes the emitted List to the static
 * AliPreloadViewModel.logPreloadFinished. Subscription and errors go to
 * DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.AliPreloadViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class AliPreloadObserver implements DefaultRxSingleObserver {
    // Stateless, so one shared instance is enough.
    public static final AliPreloadObserver INSTANCE = new AliPreloadObserver();

    /**
     * Private, so INSTANCE is the only way to obtain this observer.
     */
    private AliPreloadObserver() {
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
        // Static call, so no view model instance is involved. The list is passed on as a raw List.
        AliPreloadViewModel.logPreloadFinished((List) obj);
    }
}
