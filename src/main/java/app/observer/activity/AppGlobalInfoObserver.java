/*
 * Observer for a stream of AppResponseDto values. Each onNext hands the value to
 * AppGlobalInfoViewModel.saveGlobalInfo, while subscription, completion and error events are
 * delegated to DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AppGlobalInfoObserver implements DefaultRxObserver {
    public final AppGlobalInfoViewModel viewModel;

    public AppGlobalInfoObserver(AppGlobalInfoViewModel appGlobalInfoViewModel) {
        this.viewModel = appGlobalInfoViewModel;
    }

    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        // In RxJava, onError and onComplete are terminal and mutually exclusive, so at most one of
        // these two delegates runs after the last onNext.
        DefaultRxObserverDefaults.onError(this, e);
    }

    @Override
    public final void onNext(Object obj) {
        // An Observable may call onNext more than once, and saveGlobalInfo runs for every value.
        this.viewModel.saveGlobalInfo((AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
