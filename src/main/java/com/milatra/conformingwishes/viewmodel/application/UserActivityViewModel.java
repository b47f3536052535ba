/*
 * Backs the welfare tab with activity data. It loads the activity config, the task list and the
 * treasure-box status from ActivityHttpApi into LiveData that the fragment observes. Clicks on
 * tasks either open another screen or complete the task, and the server's answer is written back
 * into the matching entry of the stored task list. Rewards, activity exchange and user-info
 * refreshes are passed on to UserInfoViewModel. Some steps depend on earlier loads:
 * exchangeActivity does nothing until loadActivityConfig has set a value, and applyTaskResult only
 * re-posts once loadTaskList has produced a non-empty list.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.activity.AccountTreasureDto;
import com.milatra.conformingwishes.data.model.activity.ActiveConfigDto;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskReturnBean;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.data.model.activity.RewardDto;
import com.milatra.conformingwishes.data.model.activity.TaskRewardDto;
import com.milatra.conformingwishes.databinding.FragmentWelfareTabBinding;
import com.milatra.conformingwishes.http.ActivityHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.android.util.ToastUtils;

import app.invite.InviteShareHelper;
import event.dispatch.ResultDispatcher;
import app.core.LoginGuard;
import app.core.AppHelper;
import app.core.Navigator;
import app.android.util.ListUtils;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserActivityViewModel extends AndroidViewModel {

    /**
     * Holds the last config, or ActiveConfigDto.DEFAULT when the response has no data;
     * exchangeActivity and onExchangeResult read it back rather than fetching again.
     */
    public final MutableLiveData<ActiveConfigDto> activeConfigLiveData = new MutableLiveData<>();
    /**
     * Holds the server list, or an empty list when data is null or the request fails;
     * applyTaskResult edits this same list instance and posts it again.
     */
    public final MutableLiveData<List<ActiveTaskVo>> taskListLiveData = new MutableLiveData<>();
    /**
     * Stores only the boolean from AccountTreasureDto.isStatus, not the whole DTO.
     */
    public final MutableLiveData<Boolean> treasureBoxStatusLiveData = new MutableLiveData<>();


    public final ActivityHttpApi activityApi;
    public final UserInfoViewModel userInfoViewModel;

    /**
     * At most one pending share callback is kept; it is replaced on each share click and removed
     * when a response arrives or in onCleared.
     */
    private ResultDispatcher.ResponseListener shareListener;

    public UserActivityViewModel(@NonNull Application application) {
        super(application);
        activityApi = RetrofitManager.getInstance().createServiceForUrl(app.android.util.ResUtils.getServerUrl(), ActivityHttpApi.class);
        // Used for the nickname sent with exchanges, for crediting crystals and activity, and for
        // refreshing user info after the box reward.
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
    }

    @Override
    protected void onCleared() {
        // Unregisters any pending share callback so the dispatcher stops holding a reference to
        // this ViewModel once it is cleared.
        if (shareListener != null) {
            ResultDispatcher.getInstance().removeResponseListener(shareListener);
            shareListener = null;
        }
        super.onCleared();
    }

    public void observeActiveConfig(LifecycleOwner owner,
                                    Observer<ActiveConfigDto> observer) {
        activeConfigLiveData.observe(owner, observer);
    }

    public void observeTreasureBoxStatus(LifecycleOwner owner,
                                         Observer<Boolean> observer) {
        treasureBoxStatusLiveData.observe(owner, observer);
    }

    public void observeTaskList(LifecycleOwner owner,
                                Observer<List<ActiveTaskVo>> observer) {
        taskListLiveData.observe(owner, observer);

    }

    /**
     * Null data is mapped to AccountTreasureDto.DEFAULT, so observers still get a value; on a
     * network error the stack trace is printed and the LiveData keeps its old value.
     */
    public void loadTreasureBoxStatus() {
        activityApi.requestAccountTreasureBoxStatus()
                .map(response -> {
                    AccountTreasureDto accountTreasureDto = response.data;
                    if (accountTreasureDto == null) {
                        return AccountTreasureDto.DEFAULT;
                    }
                    return accountTreasureDto;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postTreasureBoxStatus, Throwable::printStackTrace);
    }

    /**
     * Same null-to-DEFAULT pattern as the box status; setValue is legal here because the result is
     * observed on the main thread.
     */
    public void loadActivityConfig() {
        activityApi.requestActivityConfig()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ActiveConfigDto data = response.data;
                    if (data == null) {
                        return ActiveConfigDto.DEFAULT;
                    }
                    return data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activeConfigLiveData::setValue, Throwable::printStackTrace);
    }


    // 兑换活动值
    public void exchangeActivity(int activeNum) {
        // Precondition: the config must be loaded, since onExchangeResult needs its exchange rate.
        ActiveConfigDto configDto = activeConfigLiveData.getValue();
        if (configDto == null) {
            return;
        }
        // 创建请求
        String json = AppHelper.buildActivityJson(activeNum);
        String nickname = userInfoViewModel.getNickname();

        // The result handler runs on the main thread, where it reads the config again and shows a
        // toast.
        activityApi.requestExchangeActivity(json, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onExchangeResult(activeNum, response), Throwable::printStackTrace);
    }

    /**
     * Observers always get a value: null data gives an empty list, and the error path posts an
     * empty list after the default error handling.
     */
    public void loadTaskList() {
        activityApi.requestActivityTaskList()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<ActiveTaskVo> data = response.data;
                    return (data != null) ? data : Collections.<ActiveTaskVo>emptyList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultRxSingleObserver<List<ActiveTaskVo>>() {
                    @Override
                    public void onSuccess(@NonNull List<ActiveTaskVo> tasks) {
                        taskListLiveData.setValue(tasks);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        DefaultRxSingleObserver.super.onError(e);
                        taskListLiveData.setValue(Collections.emptyList());
                    }
                });

    }

    /**
     * Sends the task id with the user JSON; a null payload becomes ActiveTaskReturnBean.DEFAULT,
     * and the result is applied to the same task object that was passed in.
     */
    public void doTask(ActiveTaskVo task) {
        activityApi.requestDoActivityTask(task.getId(), AppHelper.buildUserJson())
                .map(response -> {
                    ActiveTaskReturnBean data = response.data;
                    return (data != null) ? data : ActiveTaskReturnBean.DEFAULT;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskReturn -> applyTaskResult(task, taskReturn), Throwable::printStackTrace);
    }

    /**
     * Copies the completion id, status and reward flag onto the task. It then replaces only the
     * first list entry with the same taskKey and re-posts the list so observers redraw it. When
     * the list is null or empty nothing is posted; when no key matches, the unchanged list is
     * still posted.
     */
    public void applyTaskResult(ActiveTaskVo task, ActiveTaskReturnBean taskReturn) {
        task.setTaskCompleteId(taskReturn.getTaskCompleteId());
        task.setStatus(taskReturn.getStatus());
        task.setIsReceiveReward(taskReturn.getIsReceiveReward());

        List<ActiveTaskVo> tasks = taskListLiveData.getValue();
        if (!ListUtils.isEmpty(tasks)) {
            for (int i = 0; i < tasks.size(); i++) {
                ActiveTaskVo activeTaskVo = tasks.get(i);
                if (TextUtils.equals(activeTaskVo.getTaskKey(), task.getTaskKey())) {
                    tasks.set(i, task);
                    break;
                }
            }
            taskListLiveData.setValue(tasks);
        }
    }

    /**
     * Routes by taskKey: sign-in shows a popup, the collect-cards and turntable keys navigate, the
     * three video keys go through the login-guarded video flow, and sharing completes the task
     * once a share response arrives. Any other key does nothing.
     */
    public void handleTaskClick(WelfareTabFragment fragment, ActiveTaskVo task) {
        FragmentActivity activity = fragment.requireActivity();
        String taskKey = task.getTaskKey();
        switch (taskKey) {
            case "sign_daily":
                ViewModelCreator.createAndroidViewModel(SignInViewModel.class)
                        .showSignInPopup(activity);
                break;
            case "join_collect_cards":
                Navigator.openCollectCards(activity);
                break;
            case "join_big_turn":
                Navigator.openTurntable(activity);
                break;
            case "watch_tv_1":
            case "watch_tv_2":
            case "watch_tv_3":
                watchVideoTask(activity, task);
                break;
            case "share_task":
                // Drops the previous callback first, so repeated share clicks cannot call doTask
                // more than once when a single response comes back.
                if (shareListener != null) {
                    ResultDispatcher.getInstance().removeResponseListener(shareListener);
                }
                shareListener = new ResultDispatcher.ResponseListener() {
                    @Override
                    public void onResp(BaseResp resp) {
                        // The callback is one-shot: it unregisters itself and clears the field
                        // only if it is still the current listener, so a newer registration is
                        // kept. doTask runs whatever the response contains.
                        ResultDispatcher.getInstance().removeResponseListener(this);
                        if (shareListener == this) {
                            shareListener = null;
                        }
                        doTask(task);
                    }
                };
                ResultDispatcher.getInstance().addResponseListener(shareListener);
                InviteShareHelper.shareInvite(activity);
                break;
            default:
                break;
        }

    }

    /**
     * Requires login, claims the box reward, toasts it and disables the box, then re-reads the box
     * status to choose between a six-second countdown and the reset state. The chain is bound to
     * the fragment's DESTROY_VIEW, so it stops touching the binding once the view is gone.
     */
    public void receiveTreasureBoxReward(WelfareTabFragment fragment, FragmentWelfareTabBinding binding) {
        LoginGuard.requireLogin(fragment.requireActivity(), "TREASURE_BOX_RV")
                .flatMap(b -> {
                    String request = AppHelper.buildUserJson();
                    return activityApi.requestReceiveTreasureBoxReward(request);
                })
                .map(response -> {
                    RewardDto reward = response.data;
                    // A failed or empty claim becomes RewardDto.DEFAULT, so the toast below still
                    // runs, using DEFAULT's amount and name.
                    if (response.isSuccessful() && reward != null) {
                        return reward;
                    }
                    return RewardDto.DEFAULT;
                })
                .doOnSuccess(reward -> {
                    // Runs on the IO thread for every claim, including the DEFAULT fallback, and
                    // schedules a user-info refresh 500 ms later.
                    userInfoViewModel.refreshUserInfoAfter(500L);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(reward -> {
                    ToastUtils.show(getApplication().getString(R.string.activity_box_reward,
                            reward.getNum(), reward.getElementsName()));
                    binding.ivActivityBox.clearAnimation();
                    binding.ivActivityBox.setEnabled(false);

                    // The second status request is moved back to IO because the chain is now on
                    // the main thread after the UI step.
                    return activityApi.requestAccountTreasureBoxStatus().subscribeOn(Schedulers.io());
                })
                .map(response -> {
                    AccountTreasureDto data = response.data;
                    if (response.isSuccessful() && data != null) {
                        return data;
                    }
                    return AccountTreasureDto.DEFAULT;
                })
                .map(res -> res != AccountTreasureDto.DEFAULT && res.isStatus())
                .flatMapObservable(status -> status
                        ? Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io()).take(6)
                        : Observable.just(-1L))
                .map(aLong -> aLong != -1 ? 5 - aLong : aLong)
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> updateCountdown(binding, second), Throwable::printStackTrace);
    }

    /**
     * Must be called on the main thread because it uses setValue; loadTreasureBoxStatus delivers
     * its result there.
     */
    public void postTreasureBoxStatus(AccountTreasureDto treasureDto) {
        treasureBoxStatusLiveData.setValue(treasureDto.isStatus());
    }

    // 兑换水晶
    public void onExchangeResult(int activeNum, AppResponseDto<?> response) {
        // On success, crystals = beExchangeNum × activeNum; for example, a rate of 10 with
        // activeNum 3 credits 30 crystals at level 3. On failure the server message is shown.
        if (response.isSuccessful()) {
            ActiveConfigDto configDto = activeConfigLiveData.getValue();
            int level = activeNum;
            int crystal = configDto.getBeExchangeNum() * level;
            userInfoViewModel.exchangeActiveForCrystal(level, crystal);
            ToastUtils.show(getApplication().getString(R.string.activity_exchange_success));
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     * -1 hides the countdown group and re-enables the box in its unselected state. Any other value
     * shows the minutes as 0 and the given seconds, and keeps the box disabled until the value
     * reaches 0. For example, 3 shows the timer and leaves the box disabled, while 0 enables it
     * and switches the text to the "available" message.
     */
    public void updateCountdown(FragmentWelfareTabBinding binding, Long second) {
        if (second == -1) {
            binding.groupActivityBoxAvailable.setVisibility(View.GONE);
            binding.ivActivityBox.clearAnimation();
            binding.ivActivityBox.setEnabled(true);
            binding.ivActivityBox.setSelected(false);
        } else {
            int m = 0;
            binding.tvActivityBoxAvailable.setText(getApplication().getString(R.string.text_countdown_timer_mmss,
                    m, second));
            binding.ivActivityBox.setEnabled(second <= 0);
            if (second <= 0) {
                binding.tvActivityBoxAvailable.setText(R.string.activity_box_available);
            }
        }
    }

    public final void watchVideoTask(FragmentActivity activity, ActiveTaskVo task) {
        // doTask runs only from the login guard's callback; the callback parameter is ignored.
        LoginGuard.runWithLogin(activity, "WATCH_DIRECTLY_VIDEO", param -> onTaskActionDone(task, param));
    }

    public void onTaskActionDone(ActiveTaskVo task, Object param) {
        doTask(task);
    }

    /**
     * With no bubbles, a toast is shown and the observer is never called. Otherwise only bubbles
     * that have a task whose isAvailable is true are claimed, each as its own request. The
     * observer then receives the tasks that actually returned rewards, or an empty list when none
     * qualified. If any single request fails, the observer gets the error.
     */
    public void receiveAllTaskRewards(com.trello.rxlifecycle4.LifecycleTransformer<List<ActiveTaskVo>> transformer,
                                      @NonNull List<ActivityBubbleView> bubbles,
                                      DefaultRxSingleObserver<List<ActiveTaskVo>> observer) {
        if (bubbles.isEmpty()) {
            ToastUtils.show(getApplication().getString(R.string.activity_available_task_not_exit));
            return;
        }

        Observable.fromIterable(bubbles)
                .filter(ActivityBubbleView::hasTask)
                .map(ActivityBubbleView::getTaskInfo)
                .filter(ActiveTaskVo::isAvailable)
                .flatMapSingle(this::receiveTaskReward)
                .toList()
                .flatMap(this::mergeTaskRewards)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * Drops tasks whose reward list is empty, credits all remaining rewards in one grantRewards
     * call, and returns those tasks. For example, pairs (A, [5 activity]) and (B, []) credit 5
     * activity and return [A].
     */
    public final SingleSource<List<ActiveTaskVo>> mergeTaskRewards(List<Pair<ActiveTaskVo, List<TaskRewardDto>>> rewards) {
        return Observable.fromIterable(rewards)
                .filter(p -> !p.second.isEmpty())
                .toList()
                .map(pairs -> {
                    List<ActiveTaskVo> successTasks = new ArrayList<>();
                    List<TaskRewardDto> mergeRewards = new ArrayList<>();
                    for (Pair<ActiveTaskVo, List<TaskRewardDto>> pair : pairs) {
                        successTasks.add(pair.first);
                        mergeRewards.addAll(pair.second);
                    }
                    grantRewards(mergeRewards);
                    return successTasks;
                });
    }

    public final Single<Pair<ActiveTaskVo, List<TaskRewardDto>>> receiveTaskReward(ActiveTaskVo task) {
        // Claims rewards using the taskCompleteId that applyTaskResult stored on the task. A
        // failed response or null data gives an empty list, which mergeTaskRewards then filters
        // out.
        return activityApi.requestReceiveActivityTaskReward(task.getTaskCompleteId(), AppHelper.buildUserJson())
                .map(response -> {
                    List<TaskRewardDto> prizes = response.isSuccessful() ? response.data : Collections.emptyList();
                    if (prizes == null) {
                        prizes = Collections.emptyList();
                    }
                    return Pair.create(task, prizes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sums amounts by prizeKey: "activity" and "crystal" are totalled and other keys are ignored.
     * For example, activity 5, crystal 20 and activity 3 give crystal 20 and activity 8.
     * addRewards is called even when both totals are 0.
     */
    public final void grantRewards(List<TaskRewardDto> mergeRewards) {
        int crystal = 0, activity = 0;
        for (TaskRewardDto taskReward : mergeRewards) {
            if ("activity".equals(taskReward.getPrizeKey())) {
                activity = activity + taskReward.getAmount();
            } else if ("crystal".equals(taskReward.getPrizeKey())) {
                crystal += taskReward.getAmount();
            }
        }
        userInfoViewModel.addRewards(crystal, activity);
    }
}
