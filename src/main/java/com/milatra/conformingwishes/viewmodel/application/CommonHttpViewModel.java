/*
 * Wraps assorted HTTP calls and tracks time spent in the foreground. The constructor registers
 * with AppStateMonitor. Each foreground event stores the current time from PlayerController, and
 * each background event reports the whole seconds since that time. requestCommonData sets the
 * start time once, from the home page, and asks MdGlobalInfoViewModel to fetch global info. The
 * request methods run on an io thread and deliver on the main thread.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.RuleVo;
import com.milatra.conformingwishes.http.CommonHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxCompletableObserver;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import com.video.client.common.PlayerController;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import h.app.main.data.video.WatchVideoParams;
import h.library.common.utils.AppStateMonitor;
import app.http.RetrofitManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommonHttpViewModel extends AndroidViewModel implements AppStateMonitor.Listener {

    public final CommonHttpApi commonApi = RetrofitManager.getInstance().createService(CommonHttpApi.class);
    /**
     * Stays 0 until the first record, and onAppBackground reports nothing while it is 0 or less.
     */
    public long lastActivateTime;
    /**
     * Set by recordActivateTime and never cleared, which is what makes markActivateStart a
     * one-time call.
     */
    public boolean activateTimeRecorded;

    public CommonHttpViewModel(@NonNull Application application) {
        super(application);
        AppStateMonitor.getInstance().addListener(this);
    }

    /**
     * Each return to the foreground moves the start time to now, so the duration reported on
     * background counts from the latest return.
     */
    @Override
    public void onAppForeground(long lastTime) {
        recordActivateTime();
    }

    @Override
    public void onAppBackground() {
        if (lastActivateTime <= 0) {
            return;
        }
        long currentTime = PlayerController.getInstance().currentTimeMillis();
        // Integer division truncates, so a span of 65,400 ms is reported as 65 seconds.
        reportActivateDuration((currentTime - lastActivateTime) / 1000L);
    }

    public void markActivateStart() {
        // Only the first call sets the start time. Once onAppForeground or this method has run, the
        // flag stays set and later calls do nothing.
        if (activateTimeRecorded) {
            return; // 已记录过起始时间则不再重置
        }
        recordActivateTime();
    }

    public final void recordActivateTime() {
        lastActivateTime = PlayerController.getInstance().currentTimeMillis();
        activateTimeRecorded = true;
    }

    /**
     * 主页启动时的公共数据：记录使用时长的起点，并拉取活动全局信息
     */
    public void requestCommonData() {
        markActivateStart();
        // Also triggers a global info fetch through MdGlobalInfoViewModel on each call, unlike the
        // start time, which is set only once.
        ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class).requestGlobalInfo();
    }

    public void reportActivateDuration(Number second) {
        // The anonymous observer overrides nothing, so completion and errors are handled only by
        // DefaultRxCompletableObserver's own methods.
        commonApi.requestReportAppActivateDuration(second)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DefaultRxCompletableObserver() {
            });
    }

    public void getRuleContent(LifecycleTransformer<RuleVo> lp, int ruleType, DefaultRxSingleObserver<RuleVo> singleObserver) {
        // Null data becomes RuleVo.DEFAULT, so the observer never receives null. An Rx map cannot
        // emit null in any case.
        commonApi.requestRuleContent(ruleType)
            .map(responseDto -> responseDto.data != null ? responseDto.data : RuleVo.DEFAULT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lp)
            .subscribe(singleObserver);
    }

    public void submitAwardInfo(BaseRxActivity activity, String name, String address, String phone, DefaultRxSingleObserver<Boolean> singleObserver) {
        // The API takes phone before address, the reverse of this method's parameter order. On
        // failure the server's msg is shown before the map reduces the response to a Boolean. The
        // binding ends the request when the activity is destroyed.
        commonApi.requestSubmitAwardInfo(name, phone, address)
            .doOnSuccess(responseDto -> {
                if (!responseDto.isSuccessful()) {
                    ToastUtils.showShort(responseDto.msg);
                }
            })
            .map(AppResponseDto::isSuccessful)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(singleObserver);
    }

    @NonNull
    public Single<CommonRewardVo> watchVideoReward(int rewardType) {
        // The Single is cold, so nothing is sent until it is subscribed. On failure the server's
        // msg is shown as a long toast, and null data becomes CommonRewardVo.DEFAULT.
        return commonApi.requestWatchVideo(rewardType, String.valueOf(WatchVideoParams.value))
            .subscribeOn(Schedulers.io())
            .map(responseDto -> {
                if (!responseDto.isSuccessful()) {
                    ToastUtils.showLong(responseDto.msg);
                }
                return responseDto.data != null ? responseDto.data : CommonRewardVo.DEFAULT;
            })
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CommonRewardVo> watchVideoRewardWithTag(int rewardType, Object taskInfo, int autoClick) {
        // String.valueOf turns a null taskInfo into the text "null" in the request.
        return commonApi.requestWatchVideo(rewardType, String.valueOf(WatchVideoParams.value), String.valueOf(taskInfo), autoClick)
            .map(responseDto -> {
                // Only reward type 3 shows a toast: the server's msg on failure, otherwise the
                // video_receive_tips string. Other types show nothing.
                if (rewardType == 3) {
                    ToastUtils.showLong(!responseDto.isSuccessful() ? responseDto.msg : ResUtils.getString(R.string.video_receive_tips));
                }
                return responseDto.data != null ? responseDto.data : CommonRewardVo.DEFAULT;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
