/*
 * Observer for a stream of AppResponseDto values. Every onNext calls
 * UserInfoViewModel.clearSessionAndLogin with the BaseRxActivity captured at construction and the
 * response. Completion, errors and subscription are delegated to DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.zhang.library.common.activity.BaseRxActivity;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UserInfoActivityObserver implements DefaultRxObserver {
    public final UserInfoViewModel viewModel;
    /**
     * Held for the lifetime of the observer and handed to the view model on each value.
     */
    public final BaseRxActivity activity;

    public UserInfoActivityObserver(UserInfoViewModel userInfoViewModel, BaseRxActivity baseRxActivity) {
        this.viewModel = userInfoViewModel;
        this.activity = baseRxActivity;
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
        // If the Observable emits several values, clearSessionAndLogin runs once for each of them.
        this.viewModel.clearSessionAndLogin(this.activity, (AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
