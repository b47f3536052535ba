package app.observer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Single observer that publishes a play report reply through the drama cache view model, so every
 * list showing that drama picks up the watch progress.
 */
public final class DramaCacheObserver implements DefaultRxSingleObserver {
    public final DramaCacheViewModel viewModel;

    public DramaCacheObserver(DramaCacheViewModel dramaCacheViewModel) {
        this.viewModel = dramaCacheViewModel;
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
        this.viewModel.setPlay((PlayVo) obj);
    }
}
