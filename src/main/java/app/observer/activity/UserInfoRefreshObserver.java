/*
 * Forwards each AppResponseDto emitted by an Observable to UserInfoViewModel.onRegisterSuccess.
 * Completion, errors and subscription go to DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UserInfoRefreshObserver implements DefaultRxObserver {
    public final UserInfoViewModel viewModel;

    public UserInfoRefreshObserver(UserInfoViewModel userInfoViewModel) {
        this.viewModel = userInfoViewModel;
    }

    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        // Errors go only to the defaults, so this class does not tell the view model about a
        // failure.
        DefaultRxObserverDefaults.onError(this, e);
    }

    @Override
    public final void onNext(Object obj) {
        // Only onNext reaches the view model, so a stream that completes without emitting, or that
        // fails, never calls onRegisterSuccess from here.
        this.viewModel.onRegisterSuccess((AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
