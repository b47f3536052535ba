/*
 * Routes the result of a single reward request back to the task center: on success the
 * CommonRewardVo is passed to TaskCenterViewModel.handleFragmentReward with the BaseAppFragment
 * and DailyTaskDto captured at construction. Subscription and error events go to
 * DefaultRxSingleObserverDefaults, so in this class only a success reaches handleFragmentReward.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class FragmentTaskObserver implements DefaultRxSingleObserver {
    public final TaskCenterViewModel viewModel;
    /**
     * A strong reference, held for as long as the observer itself is referenced.
     */
    public final BaseAppFragment fragment;
    /**
     * The task the reward belongs to, passed unchanged to the view model.
     */
    public final IntegralTaskVo.DailyTaskDto dailyTask;

    public FragmentTaskObserver(TaskCenterViewModel taskCenterViewModel, BaseAppFragment baseAppFragment, IntegralTaskVo.DailyTaskDto dailyTaskDto) {
        this.viewModel = taskCenterViewModel;
        this.fragment = baseAppFragment;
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
        this.viewModel.handleFragmentReward(this.fragment, this.dailyTask, (CommonRewardVo) obj);
    }
}
