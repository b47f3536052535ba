/*
 * Passes the CommonRewardVo from a single asynchronous call to
 * TaskCenterViewModel.onDialogRewardDone. Unlike TaskCenterDialogObserver it carries no dialog or
 * task, only the view model. Subscription and errors go to DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TaskCenterRewardObserver implements DefaultRxSingleObserver {
    public final TaskCenterViewModel viewModel;

    public TaskCenterRewardObserver(TaskCenterViewModel taskCenterViewModel) {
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
        // A result that is not a CommonRewardVo throws ClassCastException, and onDialogRewardDone
        // is skipped.
        this.viewModel.onDialogRewardDone((CommonRewardVo) obj);
    }
}
