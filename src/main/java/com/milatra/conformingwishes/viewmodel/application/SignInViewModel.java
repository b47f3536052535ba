/*
 * Manages the daily sign-in plan and the gift returned by signing in. The plan is fetched once
 * into signConfigLive. showSignInIfNeeded uses it to open the sign-in dialog only when today's
 * entry is not yet signed; if the plan is not loaded, it waits for the first value before
 * deciding. requestSignIn chains login, a rewarded video and the sign-in request. It then reloads
 * the plan, refreshes the activity task list, credits crystal rewards locally and publishes the
 * gift.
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

import com.milatra.conformingwishes.data.model.sign.AppSignConfigDto;
import com.milatra.conformingwishes.data.model.sign.SignConfigDto;
import com.milatra.conformingwishes.data.model.sign.SignGiftDto;
import com.milatra.conformingwishes.http.SignInHttpApi;
import com.milatra.conformingwishes.ui.dialog.SignInDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.android.util.ToastUtils;

import ui.dialog.builder.DialogBuilder;
import app.core.LoginGuard;
import app.core.AppHelper;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SignInViewModel extends AndroidViewModel {
    public final MutableLiveData<SignConfigDto> signConfigLive;
    public final SafeLiveData<SignGiftDto> signGiftLive;
    public final SignInHttpApi signInApi;

    public SignInViewModel(@NonNull Application application) {
        super(application);
        this.signConfigLive = new MutableLiveData<>();
        this.signGiftLive = new SafeLiveData<>();
        this.signInApi = RetrofitManager.getInstance()
                .createServiceForUrl(app.android.util.ResUtils.getServerUrl(), SignInHttpApi.class);
    }

    /**
     * 如果有必要， 显示签到提示
     *
     * @param activity 合适的上下文
     */
    public void showSignInIfNeeded(FragmentActivity activity) {
        if (signConfigLive.getValue() != null) {
            //如果今天签到，则不显示签到弹框
            if (hasSignedInToday()) {
                return;
            }
            //今天未签到，则立即显示签到提示
            showSignInPopup(activity);
            return;
        }
        // The observer is registered before loading starts so the first delivered plan is not
        // missed. It removes itself on that first value, so the popup is decided only once. If the
        // load fails, it stays attached until the activity is destroyed.
        signConfigLive.observe(activity, new Observer<SignConfigDto>() {
            @Override
            public void onChanged(SignConfigDto signConfigDto) {
                signConfigLive.removeObserver(this);
                if (hasSignedInToday()) {
                    return;
                }
                showSignInPopup(activity);
            }
        });
        //异步加载计划
        loadSignConfigIfNeeded();
    }

    /**
     * @return 今天的签到的天数标识
     */
    public int getTodayDayNum() {
        SignConfigDto value = signConfigLive.getValue();
        if (value == null) {
            return 1;
        }
        // Only the first entry flagged as today counts; with no plan or no today entry the day
        // number falls back to 1.
        for (AppSignConfigDto config : value.getAppSignConfigDtoList()) {
            if (!config.isToday()) {
                continue;
            }
            return config.getDayNum();
        }
        return 1;
    }

    /**
     * @return true 今天已经签到完成
     */
    public boolean hasSignedInToday() {
        SignConfigDto value = signConfigLive.getValue();
        if (value == null) {
            return false;
        }
        for (AppSignConfigDto config : value.getAppSignConfigDtoList()) {
            // An entry must be both today's and signed. A plan without a today entry reads as not
            // signed, so the popup would be shown.
            if (config.isToday() && config.hasSignIn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交签到申请,
     */
    public void requestSignIn(SignInDialog dialog) {
        // Errors from any step end the chain silently with no toast. Because the chain is bound to
        // the dialog's view lifecycle, destroying that view first drops the task refresh, the
        // crystal credit and the gift publish.
        LoginGuard.requireLogin(dialog.requireActivity(), "SIGN_IN_RV")
                //签到前先看广告
                .flatMap(userId -> {
                    CommonHttpViewModel commonHttpViewModel = ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
                    return commonHttpViewModel.watchVideoReward(0);
                })
                .flatMap(unused -> signInApi.requestLaunchSign(AppHelper.buildUserJson(), 2, getTodayDayNum(), 1))
                .doOnSuccess(response -> {
                    if (!response.isSuccessful()) {
                        ToastUtils.show(response.msg);
                    }
                    // The plan is reloaded whether or not the request succeeded, so
                    // hasSignedInToday reflects the server's answer afterwards.
                    loadSignConfig();
                })
                .map(response -> {
                    SignGiftDto data = response.data;
                    if (data != null) {
                        return data;
                    }
                    // A missing gift becomes the DEFAULT instance so later steps never see null.
                    return SignGiftDto.DEFAULT;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(dialog.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSuccess(signGiftDto -> {
                    //领取到奖励后通知更新活动状态
                    UserActivityViewModel viewModel =
                            ViewModelCreator.createAndroidViewModel(UserActivityViewModel.class);
                    viewModel.loadTaskList();
                    //水晶则立即发放
                    if ("crystal".equals(signGiftDto.getRewardType())) {
                        // Only crystal rewards are added to the local balance here; other reward
                        // types are only published through signGiftLive.
                        UserInfoViewModel userInfoViewModel =
                                ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
                        userInfoViewModel.addCrystal(signGiftDto.getNum());
                    }
                })
                .subscribe(signGiftLive::setValue, throwable -> {
                });
    }

    /**
     * 拉取签到配置
     */
    public void loadSignConfig() {
        signInApi.requestSignInConfig()
                .map(response -> {
                    SignConfigDto data = response.data;
                    if (data != null) {
                        return data;
                    }
                    // A missing plan becomes DEFAULT, so the one-shot observer in
                    // showSignInIfNeeded still fires and loadSignConfigIfNeeded will not fetch
                    // again.
                    return SignConfigDto.DEFAULT;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signConfigLive::setValue, throwable -> {
                });
    }


    public void observeSignConfig(LifecycleOwner owner, Observer<SignConfigDto> observer) {
        signConfigLive.observe(owner, observer);
    }

    public void observeSignGift(LifecycleOwner owner, Observer<SignGiftDto> observer) {
        signGiftLive.observe(owner, observer);
    }

    /**
     * 加载签到计划
     */
    public void loadSignConfigIfNeeded() {
        // Once any plan is held, even DEFAULT, no further fetch happens here; loadSignConfig
        // forces one.
        if (signConfigLive.getValue() != null) {
            return;
        }
        loadSignConfig();
    }

    /**
     * 显示签到弹框
     */
    public void showSignInPopup(FragmentActivity activity) {
        DialogBuilder<SignInDialog> signBuilder = DialogBuilder.of(SignInDialog.class);
        // Passes a fixed banner key to the dialog as a named argument.
        signBuilder.putNamedArgument("KEY_BANNER_KEY", "SIGN_IN_POPUP");
        SignInDialog dialog = signBuilder.create();
        dialog.show(activity);
    }
}
