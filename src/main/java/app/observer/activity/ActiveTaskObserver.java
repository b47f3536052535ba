/*
 * Completes one active-task request: when the single asynchronous call succeeds, the
 * ActiveTaskReturnBean it returns is given to UserActivityViewModel.applyTaskResult along with the
 * ActiveTaskVo the request was made for. Subscription and errors go to
 * DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.activity.ActiveTaskReturnBean;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ActiveTaskObserver implements DefaultRxSingleObserver {
    public final UserActivityViewModel viewModel;
    /**
     * The task this call was made for. It is handed to the view model beside the response, so the
     * result is applied to the matching task.
     */
    public final ActiveTaskVo activeTask;

    public ActiveTaskObserver(UserActivityViewModel userActivityViewModel, ActiveTaskVo activeTaskVo) {
        this.viewModel = userActivityViewModel;
        this.activeTask = activeTaskVo;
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
        this.viewModel.applyTaskResult(this.activeTask, (ActiveTaskReturnBean) obj);
    }
}
