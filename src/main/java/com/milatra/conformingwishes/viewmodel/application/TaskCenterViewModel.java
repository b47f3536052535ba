/*
 * Drives the daily task center. It loads the task list into dailyTasksLive, marks tasks done and
 * claims rewards, and it publishes the position of an affected task through taskIndexLive so a
 * list can redraw that row. The dialog and fragment variants share the same flow and differ in
 * which screen they bind to and whether the dialog is dismissed on navigation. Claiming a reward
 * sums its crystal items, credits them and shows a congratulation dialog, then reloads the list.
 * The instance registers with ResultDispatcher at construction and reports a share task on every
 * response it receives.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.constant.TaskTypeEnum;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.IntegralTaskVo;
import com.milatra.conformingwishes.data.model.RewardItemVo;
import com.milatra.conformingwishes.http.TaskCenterHttpApi;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.android.util.ToastUtils;

import app.invite.InviteShareHelper;
import event.dispatch.ResultDispatcher;
import ui.dialog.builder.DialogBuilder;
import app.core.LoginGuard;
import app.core.Navigator;
import com.trello.rxlifecycle4.LifecycleTransformer;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * 负责用户每日任务处理，其中包含观看广告、看剧、集卡、分享以及领取奖励等，领取奖励之后
 * 需要重新请求任务列表
 */
public class TaskCenterViewModel extends AndroidViewModel implements ResultDispatcher.ResponseListener {

    public final MutableLiveData<List<IntegralTaskVo.DailyTaskDto>> dailyTasksLive;
    public final SafeLiveData<Integer> taskIndexLive;
    public final TaskCenterHttpApi taskApi;

    public TaskCenterViewModel(@NonNull Application application) {
        super(application);
        dailyTasksLive = new MutableLiveData<>();
        taskIndexLive = new SafeLiveData<>();
        taskApi = RetrofitManager.getInstance().createService(TaskCenterHttpApi.class);
        // Registration happens once per instance; each dispatched response then reaches onResp
        // below.
        ResultDispatcher.getInstance().addResponseListener(this);
    }

    /**
     * The amount is unboxed. A zero or negative total, such as a reward with no crystal items,
     * shows nothing and credits nothing.
     */
    public static void showGoldCoinCongrats(FragmentActivity activity, Integer data) {
        //如果没有奖励，立即不显示
        if (data <= 0) {
            return;
        }
        UserInfoViewModel userInfoViewModel =
                ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // The amount is credited to the user's crystal balance before the dialog opens, so the
        // credit happens even if the dialog is never seen.
        userInfoViewModel.addCrystal(data);
        DialogBuilder<CongratulationGoldCoinDialog> builder = DialogBuilder.of(CongratulationGoldCoinDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        //奖励数量
        builder.putArgument(data);
        builder.create().show(activity);
    }

    /**
     * 观看广告，然后申请每日任务
     */
    public final void refreshTasksForFragment(BaseAppFragment fragment) {
        // Login is required first, then a rewarded video. On success, onFragmentRewardDone reloads
        // the task list, and the returned reward is not used. Binding to the fragment's view
        // lifecycle drops the result if the view goes away first, and errors are ignored.
        CommonHttpViewModel commonHttpViewModel =
                ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);

        //1.请求登录
        LoginGuard.requireLogin(fragment.requireActivity(), "DAILY_TASKS_RV")
                //2.观看广告
                .flatMap(nil -> commonHttpViewModel.watchVideoReward(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onFragmentRewardDone, throwable -> {
                });
    }

    /**
     * 加载每日任务
     */
    public void loadDailyTasks() {
        taskApi.requestTaskList()
                .map(response -> {
                    IntegralTaskVo data = response.data;
                    if (data != null) {
                        // A response without data yields an empty list rather than null, so
                        // ensureTasksLoaded treats the list as loaded afterwards. A failed request
                        // leaves the previous list untouched.
                        return data.getDailyIntegralTaskList();
                    }
                    return Collections.<IntegralTaskVo.DailyTaskDto>emptyList();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dailyTasksLive::setValue, throwable -> {
                });
    }

    public void observeDailyTasks(LifecycleOwner owner, Observer<List<IntegralTaskVo.DailyTaskDto>> observer) {
        dailyTasksLive.observe(owner, observer);
    }

    public void observeTaskIndex(LifecycleOwner owner, Observer<Integer> observer) {
        taskIndexLive.observe(owner, observer);
    }

    /**
     * 申请完成任务, 此方法不会触发刷新任务列表功能
     */
    public void doTask(TaskTypeEnum taskTypeEnum) {
        // The loaded tasks are searched only after a successful response. Each task with this type
        // gets notifyDoTaskSuccessfully, and its position is published: with a list of [VIDEO_AD,
        // SHARE], a successful SHARE posts index 1. A failed request maps to an empty list and
        // publishes nothing, and the list itself is not reloaded.
        taskApi.requestDoTask(taskTypeEnum.getType())
                .map(AppResponseDto::isSuccessful)
                .map(result -> {
                    if (result) {
                        return getDailyTasks();
                    } else {
                        return Collections.<IntegralTaskVo.DailyTaskDto>emptyList();
                    }
                })
                .flatMapObservable(Observable::fromIterable)
                .filter(dailyTaskDto -> dailyTaskDto.getTaskType() == taskTypeEnum.getType())
                .map(IntegralTaskVo.DailyTaskDto::notifyDoTaskSuccessfully)
                .map(dailyTaskDto -> getDailyTasks().indexOf(dailyTaskDto))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskIndexLive::setValue, throwable -> {
                });
    }

    /**
     * 申请领取奖励，之后重新申请任务列表
     *
     * @param dialog 合适的上下文
     * @param dto    任务数据
     */
    public void receiveRewardInDialog(TaskCenterDialog dialog, IntegralTaskVo.DailyTaskDto dto) {
        // A failed claim shows the server message. A response without data continues as DEFAULT,
        // for which showCrystalReward shows nothing while the list is still reloaded.
        taskApi.requestReceiveTaskReward(dto.getTaskType())
                .doOnSuccess(response -> {
                    if (!response.isSuccessful()) {
                        ToastUtils.show(response.msg);
                    }
                })
                .map(response -> {
                    CommonRewardVo data = response.data;
                    if (data != null) {
                        return data;
                    }
                    return CommonRewardVo.DEFAULT;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(dialog.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(vo -> handleDialogReward(dialog, dto, vo), throwable -> {
                });
    }

    /**
     * 申请领取奖励，之后重新申请任务列表
     *
     * @param fragment 合适的上下文
     * @param dto      任务数据
     */
    public void receiveRewardInFragment(BaseAppFragment fragment, IntegralTaskVo.DailyTaskDto dto) {
        // Follows the same claim flow as the dialog variant, bound to the fragment's view
        // lifecycle and finished by handleFragmentReward.
        taskApi.requestReceiveTaskReward(dto.getTaskType())
                .doOnSuccess(response -> {
                    if (!response.isSuccessful()) {
                        ToastUtils.show(response.msg);
                    }
                })
                .map(response -> {
                    CommonRewardVo data = response.data;
                    if (data != null) {
                        return data;
                    }
                    return CommonRewardVo.DEFAULT;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(vo -> handleFragmentReward(fragment, dto, vo), throwable -> {
                });
    }

    /**
     * 如果有必要， 加载用户任务
     */
    public void ensureTasksLoaded() {
        // Any held list counts as loaded, even an empty one; call loadDailyTasks to force a
        // refresh.
        if (dailyTasksLive.getValue() != null) {
            return;
        }
        loadDailyTasks();
    }

    public final void showCrystalReward(FragmentActivity fragment,
                                        LifecycleTransformer<Integer> provider,
                                        CommonRewardVo vo) {
        // Identity check against the shared DEFAULT instance, which the claim methods substitute
        // for a missing response body.
        if (vo == CommonRewardVo.DEFAULT) {
            return;
        }
        // Sums the reward counts of crystal items only, starting from 0. Items of crystal 10,
        // another type 5 and crystal 20 give 30; with no crystal items the total is 0 and
        // showGoldCoinCongrats does nothing. The transformer lets the caller cancel before the
        // dialog opens.
        Observable.fromIterable(vo.getRewardItemVos())
                .filter(RewardItemVo::isCrystalReward)
                .map(RewardItemVo::getRewardNum)
                .reduce(0, (ori, newValue) -> ori + newValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(total -> showGoldCoinCongrats(fragment, total), throwable -> {
                });
    }

    /**
     * Any response dispatched to this listener reports the share task, whatever its content.
     */
    @Override
    public void onResp(BaseResp resp) {
        //分享回调，申请完成分享任务
        doTask(TaskTypeEnum.SHARE);
    }

    /**
     * Never returns null, so callers can index and iterate before the first load.
     */
    public List<IntegralTaskVo.DailyTaskDto> getDailyTasks() {
        return dailyTasksLive.getValue() != null
                ? dailyTasksLive.getValue()
                : Collections.emptyList();
    }

    /**
     * 明确刷新任务列表
     */
    public void onDialogRewardDone(CommonRewardVo vo) {
        // The reward value is ignored; the method only reloads the list.
        loadDailyTasks();
    }

    /**
     * 明确刷新任务列表
     */
    public void onFragmentRewardDone(CommonRewardVo vo) {
        loadDailyTasks();
    }

    /**
     * 奖励领取完成
     */
    public void handleDialogReward(TaskCenterDialog dialog,
                                   IntegralTaskVo.DailyTaskDto dto,
                                   CommonRewardVo vo) {
        //1. 显示水晶奖励
        showCrystalReward(dialog.requireActivity(),
                dialog.bindUntilEvent(FragmentEvent.DESTROY),
                vo);
        //2. 重新刷新任务列表
        loadDailyTasks();
        //3. 通知任务奖励刷新完成
        taskIndexLive.setValue(getDailyTasks().indexOf(dto));
    }

    /**
     * loadDailyTasks only starts a request, so the index published in step 3 is looked up in the
     * list held before the reload, and it is -1 if dto is not in that list. The crystal dialog is
     * bound to the fragment's full destroy rather than to its view.
     */
    public void handleFragmentReward(BaseAppFragment fragment,
                                     IntegralTaskVo.DailyTaskDto dto,
                                     CommonRewardVo vo) {
        //1. 显示水晶奖励
        showCrystalReward(fragment.requireActivity(),
                fragment.bindUntilEvent(FragmentEvent.DESTROY),
                vo);
        //2. 重新刷新任务列表
        loadDailyTasks();
        //3. 通知任务奖励刷新完成
        taskIndexLive.setValue(getDailyTasks().indexOf(dto));
    }

    /**
     * 针对不同任务点击 进行不同操作
     */
    public void onDialogTaskClick(TaskCenterDialog dialog, IntegralTaskVo.DailyTaskDto dto) {
        // WATCH_DRAMA and COLLECT_CARD navigate and then dismiss the dialog with state loss
        // allowed, so the call also works after state is saved. SHARE sends no task request here;
        // that request comes only from onResp. Other types do nothing.
        switch (dto.getTaskTypeEnum()) {
            case VIDEO_AD:
                refreshTasksForDialog(dialog);
                break;
            case WATCH_DRAMA:
                //跳转到剧集页面。
                Navigator.openMainTab(dialog.requireActivity(), NavigationTab.THEATRE);
                dialog.dismissAllowingStateLoss();
                break;
            case COLLECT_CARD:
                //跳转到集卡页面。
                Navigator.openCollectCards(dialog.requireActivity());
                dialog.dismissAllowingStateLoss();
                break;
            case SHARE:
                InviteShareHelper.shareInvite(dialog.requireActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 针对不同任务点击 进行不同操作
     */
    public void onFragmentTaskClick(BaseAppFragment fragment, IntegralTaskVo.DailyTaskDto dto) {
        // Uses the same branching as onDialogTaskClick, without dismissing anything.
        switch (dto.getTaskTypeEnum()) {
            case VIDEO_AD:
                refreshTasksForFragment(fragment);
                break;
            case WATCH_DRAMA:
                //跳转到剧集页面。
                Navigator.openMainTab(fragment.requireActivity(), NavigationTab.THEATRE);
                break;
            case COLLECT_CARD:
                //跳转到集卡页面。
                Navigator.openCollectCards(fragment.requireActivity());
                break;
            case SHARE:
                InviteShareHelper.shareInvite(fragment.requireActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 观看广告，然后申请每日任务
     */
    public final void refreshTasksForDialog(TaskCenterDialog dialog) {
        // Mirrors refreshTasksForFragment, bound to the dialog's view lifecycle; the list is
        // reloaded through onDialogRewardDone.
        CommonHttpViewModel commonHttpViewModel =
                ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);

        //1.请求登录
        LoginGuard.requireLogin(dialog.requireActivity(), "DAILY_TASKS_RV")
                //2.观看广告
                .flatMap(nil -> commonHttpViewModel.watchVideoReward(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(dialog.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onDialogRewardDone, throwable -> {
                });
    }
}
