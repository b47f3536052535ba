/*
 * Drives a countdown update: each Long emitted by an Observable is passed to
 * UserActivityViewModel.updateCountdown together with the FragmentWelfareTabBinding captured at
 * construction. Subscription, completion and errors are delegated to DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.databinding.FragmentWelfareTabBinding;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WelfareTabObserver implements DefaultRxObserver {
    public final UserActivityViewModel viewModel;
    /**
     * updateCountdown receives this binding on every emission until the stream terminates or is
     * disposed.
     */
    public final FragmentWelfareTabBinding binding;

    public WelfareTabObserver(UserActivityViewModel userActivityViewModel, FragmentWelfareTabBinding fragmentWelfareTabBinding) {
        this.viewModel = userActivityViewModel;
        this.binding = fragmentWelfareTabBinding;
    }

    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        DefaultRxObserverDefaults.onError(this, e);
    }

    @Override
    public final void onNext(Object obj) {
        // A value that is not a Long throws ClassCastException here, before updateCountdown is
        // called.
        this.viewModel.updateCountdown(this.binding, (Long) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
