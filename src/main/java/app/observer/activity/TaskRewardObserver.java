/*
 * Passes the CommonRewardVo from a single asynchronous call to
 * TaskCenterViewModel.onFragmentRewardDone, with the view model as its only state. Subscription
 * and errors go through DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TaskRewardObserver implements DefaultRxSingleObserver {
    public final TaskCenterViewModel viewModel;

    public TaskRewardObserver(TaskCenterViewModel taskCenterViewModel) {
        this.viewModel = taskCenterViewModel;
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
        // Although it has the same shape as TaskCenterRewardObserver, this calls
        // onFragmentRewardDone, not onDialogRewardDone, so the two classes are not
        // interchangeable.
        this.viewModel.onFragmentRewardDone((CommonRewardVo) obj);
    }
}
