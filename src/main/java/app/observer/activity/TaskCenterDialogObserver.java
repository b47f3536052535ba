/*
 * Completes a reward request started from a TaskCenterDialog: on success the CommonRewardVo goes
 * to TaskCenterViewModel.handleDialogReward together with the dialog and the DailyTaskDto stored
 * at construction. It has the same shape as FragmentTaskObserver but targets a dialog instead of a
 * fragment; subscription and errors go to DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TaskCenterDialogObserver implements DefaultRxSingleObserver {
    public final TaskCenterViewModel viewModel;
    /**
     * The dialog the reward is handled against. The reference is kept for as long as the observer
     * is referenced.
     */
    public final TaskCenterDialog dialog;
    /**
     * The task this reward belongs to, forwarded unchanged.
     */
    public final IntegralTaskVo.DailyTaskDto dailyTask;

    public TaskCenterDialogObserver(TaskCenterViewModel taskCenterViewModel, TaskCenterDialog taskCenterDialog, IntegralTaskVo.DailyTaskDto dailyTaskDto) {
        this.viewModel = taskCenterViewModel;
        this.dialog = taskCenterDialog;
        this.dailyTask = dailyTaskDto;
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
        this.viewModel.handleDialogReward(this.dialog, this.dailyTask, (CommonRewardVo) obj);
    }
}
