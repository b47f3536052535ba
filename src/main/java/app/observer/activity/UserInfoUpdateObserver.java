/*
 * Forwards each AppResponseDto emitted by an Observable to UserInfoViewModel.saveUserSession,
 * keeping no state other than the view model. Completion, errors and subscription are delegated to
 * DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UserInfoUpdateObserver implements DefaultRxObserver {
    public final UserInfoViewModel viewModel;

    public UserInfoUpdateObserver(UserInfoViewModel userInfoViewModel) {
        this.viewModel = userInfoViewModel;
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
        // Runs once per emitted value. A value that is not an AppResponseDto throws
        // ClassCastException before saveUserSession is reached.
        this.viewModel.saveUserSession((AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
