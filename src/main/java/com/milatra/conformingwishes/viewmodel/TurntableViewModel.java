/*
 * Loads the turntable configuration and draws a prize, publishing each result through its own
 * LiveData for screens that call observeConfig or observePrize. A draw first passes an access
 * check and then a video reward call, and only then requests the lottery, taking the first
 * returned prize. Both chains are bound to the activity until DESTROY and deliver on the main
 * thread. Errors are printed and not published, so observers keep their last value after a
 * failure.
 */
package com.milatra.conformingwishes.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.milatra.conformingwishes.data.model.turntable.TurntableConfigInfoDto;
import com.milatra.conformingwishes.data.model.turntable.TurntableProbabilityPrizeInfo;
import com.milatra.conformingwishes.http.TurntableHttpApi;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.milatra.conformingwishes.viewmodel.base.BaseAppViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import app.core.AppHelper;
import app.core.LoginGuard;
import app.http.RetrofitManager;
import app.android.util.ListUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TurntableViewModel extends BaseAppViewModel {

    public final MutableLiveData<TurntableConfigInfoDto> configLiveData;
    public final MutableLiveData<TurntableProbabilityPrizeInfo> prizeLiveData;

    public final TurntableHttpApi turntableHttpApi;
    public final UserInfoViewModel userInfoViewModel;
    public final CommonHttpViewModel commonHttpViewModel;

    public <T extends BaseAppViewModel> TurntableViewModel(ViewModelCreator<T> vmCreator) {
        super(vmCreator);
        configLiveData = new MutableLiveData<>();
        prizeLiveData = new MutableLiveData<>();
        // Builds the service against the URL from ResUtils.getServerUrl() instead of the plain
        // createService used elsewhere.
        turntableHttpApi = RetrofitManager.getInstance()
                .createServiceForUrl(app.android.util.ResUtils.getServerUrl(), TurntableHttpApi.class);
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        commonHttpViewModel = ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
    }

    /**
     * 获取转盘配置数据
     *
     * @param context 上下文
     */
    public void loadTurntableConfig(BaseRxActivity context) {
        // subscribeOn comes before map, so the null check also runs on the io scheduler. Null data
        // becomes TurntableConfigInfoDto.DEFAULT, so observers always get a non-null config.
        turntableHttpApi.requestTurntableConfig()
                .subscribeOn(Schedulers.io())
                .map(res -> {
                    TurntableConfigInfoDto res_data = res.data;
                    if (res_data == null) {
                        res_data = TurntableConfigInfoDto.DEFAULT;
                    }
                    return res_data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe((Disposable disposable) -> MyProgressDialog.showWaitingSafely(context, false))
                .doOnSuccess((TurntableConfigInfoDto dto) -> MyProgressDialog.dismissSafely())
                .doOnError(err -> MyProgressDialog.dismissSafely())
                .subscribe(configLiveData::setValue, Throwable::printStackTrace);
    }

    /**
     * 根据概率获取转盘奖励
     *
     * @param context 上下文
     */
    public void drawLottery(BaseRxActivity context) {
        // The user value and nickname are read once, when drawLottery is called, and the lottery
        // request later uses those values.
        String userId = AppHelper.buildUserJson();
        String nickname = userInfoViewModel.getNickname();
        // The lottery request starts only after both the access check and watchVideoReward(0) have
        // emitted, in that order.
        LoginGuard.checkAccess(context, "TURNTABLE_RV")
                .flatMap(v -> commonHttpViewModel.watchVideoReward(0))
                .flatMap(v -> turntableHttpApi.requestLotteryDraw(userId, 1, nickname))
                .map(res -> {
                    TurntableProbabilityPrizeInfo info;
                    // An empty result gives TurntableProbabilityPrizeInfo.DEFAULT. Otherwise only
                    // the first prize is published, and any further entries are ignored.
                    if (ListUtils.isEmpty(res.data)) {
                        info = TurntableProbabilityPrizeInfo.DEFAULT;
                    } else {
                        info = res.data.get(0);
                    }
                    return info;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(prizeLiveData::setValue, Throwable::printStackTrace);
    }

    /**
     * 观察转盘奖励结果
     *
     * @param owner    {@link LifecycleOwner}对象
     * @param observer 观察者
     */
    public void observePrize(LifecycleOwner owner, Observer<TurntableProbabilityPrizeInfo> observer) {
        prizeLiveData.observe(owner, observer);
    }

    /**
     * 观察转盘配置数据事件
     *
     * @param owner    生命周期对象
     * @param observer 观察者
     */
    public void observeConfig(LifecycleOwner owner, Observer<TurntableConfigInfoDto> observer) {
        configLiveData.observe(owner, observer);
    }

}
