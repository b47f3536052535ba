/*
 * Forwards the AccountTreasureDto produced by a single asynchronous call to
 * UserActivityViewModel.postTreasureBoxStatus. Only the success path is specific to this class;
 * subscription and error events are passed, together with this observer, to
 * DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.activity.AccountTreasureDto;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AccountTreasureObserver implements DefaultRxSingleObserver {
    public final UserActivityViewModel viewModel;

    public AccountTreasureObserver(UserActivityViewModel userActivityViewModel) {
        this.viewModel = userActivityViewModel;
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
        // Throws ClassCastException if the source emits something other than an
        // AccountTreasureDto, and postTreasureBoxStatus is then not reached.
        this.viewModel.postTreasureBoxStatus((AccountTreasureDto) obj);
    }
}
