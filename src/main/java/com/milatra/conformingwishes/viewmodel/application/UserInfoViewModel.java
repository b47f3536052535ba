/*
 * Keeps the signed-in user for the UI in step with the server and with local storage. The current
 * user lives in the userInfo LiveData and, as a JSON copy, under the storage key "KEY_USER_INFO".
 * getCurrentUser reads the LiveData first and falls back to that JSON. Local balance changes edit
 * that user object and publish it again. Network calls go through the Retrofit UserInfoHttpApi on
 * the io scheduler and deliver on the main thread, either to observer classes or to
 * saveUserSession, which writes preferences, account config, ad device ids, the LiveData and
 * storage. Logout and cancellation clear both the LiveData and the stored JSON.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import cn.lanlelin.adunion.util.AdUnionUtil;

import com.milatra.conformingwishes.AppApplication;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.http.UserInfoHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import core.common.account.config.AccountConfig;
import core.common.tools.util.DeviceIdUtil;
import core.common.tools.util.StorageUtils;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import com.video.client.core.net.session.UserSession;
import app.invite.AppApi;
import app.core.AppHelper;
import app.core.AppPreferences;
import module.app.main.viewmodel.observer.CancelAccountObserver;
import app.observer.activity.UserInfoRefreshObserver;
import app.observer.activity.UserInfoActivityObserver;
import app.observer.activity.UserRefreshCallback;
import app.observer.activity.UserInfoUpdateObserver;
import module.app.main.viewmodel.observer.SmsCodeObserver;
import app.android.util.JsonUtils;
import app.http.RetrofitManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserInfoViewModel extends AndroidViewModel {

    /**
     * The user shown by the UI. setValue must be called on the main thread, which is why network
     * results reach it only after observeOn(mainThread). After logout it is empty, and
     * getCurrentUser then falls back to storage.
     */
    public final SafeLiveData<UserDto> userInfo = new SafeLiveData<>();
    /**
     * Published only by onUserUpdated and kept apart from userInfo, so its observers see just the
     * users passed there.
     */
    public final SafeLiveData<UserDto> updatedUser = new SafeLiveData<>();
    /**
     * Result of bindWeChat: true on a successful response, false on an unsuccessful response or an
     * error.
     */
    public final SafeLiveData<Boolean> bindWeChatResult = new SafeLiveData<>();
    public final SafeLiveData<Boolean> loginResult = new SafeLiveData<>();

    public final UserInfoHttpApi httpApi;

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
        // One service instance per ViewModel, shared by every request method below.
        httpApi = RetrofitManager.getInstance().createService(UserInfoHttpApi.class);
    }

    /**
     * 扣除心愿结晶
     */
    public void subtractCrystal(int cost) {
        // getCurrentUser may return a copy parsed from storage, and setting it into userInfo below
        // makes that copy the live user. The count is lowered by cost as given, e.g. 50 crystals
        // with cost 20 gives 30.
        final UserDto user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setCrystalNum(user.getCrystalNum() - cost);
        userInfo.setValue(user);
    }

    /**
     * 扣除活跃度
     */
    public void subtractActive(int cost) {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setActiveNum(user.getActiveNum() - cost);
        userInfo.setValue(user);
    }

    /**
     * 兑换活跃度 -> 心愿晶
     */
    public void exchangeActiveForCrystal(int activeCost, int crystalAdd) {
        // Both fields change on the same object before a single publish, so observers never see
        // the activity spent without the crystals added. For example, active 100 and crystal 10
        // with exchange(30, 5) gives 70 and 15.
        final UserDto user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setActiveNum(user.getActiveNum() - activeCost);
        user.setCrystalNum(user.getCrystalNum() + crystalAdd);
        userInfo.setValue(user);
    }

    /**
     * 添加心愿结晶
     */
    public void addCrystal(int crystalReward) {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setCrystalNum(user.getCrystalNum() + crystalReward);
        userInfo.setValue(user);
    }

    /**
     * 绑定微信观察
     */
    public UserInfoViewModel observeWeChatBound(LifecycleOwner owner, Observer<Boolean> o) {
        // Returns this so that several observe calls can be chained on one ViewModel.
        bindWeChatResult.observe(owner, o);
        return this;
    }

    public UserInfoViewModel observeLoginResult(LifecycleOwner owner, Observer<Boolean> o) {
        loginResult.observe(owner, o);
        return this;
    }

    public UserInfoViewModel observeUpdatedUser(LifecycleOwner owner, Observer<UserDto> userObserver) {
        updatedUser.observe(owner, userObserver);
        return this;
    }

    public UserInfoViewModel observeUserInfo(LifecycleOwner owner, Observer<UserDto> userObserver) {
        userInfo.observe(owner, userObserver);
        return this;
    }

    public UserInfoViewModel observeUserInfoForever(Observer<UserDto> userObserver) {
        // Not tied to any lifecycle: the observer stays registered until it is passed to
        // removeUserObserver.
        userInfo.observeForever(userObserver);
        return this;
    }

    /**
     * 注销账号
     */
    public void cancelAccount(BaseRxActivity activity) {
        // The request is bound to the activity's DESTROY event, so its result is dropped once the
        // activity is destroyed. CancelAccountObserver gets both this ViewModel and the activity.
        httpApi.requestAccountCancellation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CancelAccountObserver(this, activity));
    }

    /**
     * 主动退出登录
     */
    public void logout(BaseRxActivity activity) {
        httpApi.requestAccountLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new UserInfoActivityObserver(this, activity));
    }

    /**
     * 发送剪切板消息
     */
    public void sendRegisterSms(String phoneNum, String key) {
        // Unlike cancelAccount, this request is not bound to a lifecycle. The same key goes both
        // to the request and to SmsCodeObserver.
        httpApi.requestSendShearPlateMsg("register", phoneNum, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeObserver(this, key));
    }

    /**
     * 绑定微信号码
     */
    public void bindWeChat(String accessToken) {
        httpApi.requestBindingWeChat(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultRxObserver<AppResponseDto<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs first, and then false is published so
                        // that observers of bindWeChatResult also get an answer on failure.
                        DefaultRxObserver.super.onError(e);
                        bindWeChatResult.setValue(false);
                    }

                    @Override
                    public void onNext(@NonNull AppResponseDto<Object> appResponseDto) {
                        // The server message is shown only for failures, while the success flag is
                        // published in both cases.
                        if (!appResponseDto.isSuccessful()) {
                            ToastUtils.show(appResponseDto.msg);
                        }
                        bindWeChatResult.setValue(appResponseDto.isSuccessful());
                    }
                });
    }

    public void login(String phoneVerifySmsCode) {
        // Same flow as bindWeChat, but the outcome goes to loginResult.
        httpApi.requestLogin(phoneVerifySmsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultRxObserver<AppResponseDto<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        DefaultRxObserver.super.onError(e);
                        loginResult.setValue(false);
                    }

                    @Override
                    public void onNext(@NonNull AppResponseDto<Object> appResponseDto) {
                        if (!appResponseDto.isSuccessful()) {
                            ToastUtils.show(appResponseDto.msg);
                        }
                        loginResult.setValue(appResponseDto.isSuccessful());
                    }
                });

    }

    /**
     * 领取新手福利
     */
    public void receiveWelfare(@NonNull LifecycleTransformer<Boolean> provider,
                               int welfareCode,
                               @NonNull DefaultRxSingleObserver<Boolean> observer) {
        httpApi.requestReceiveRookieWelfare(welfareCode)
                .map(AppResponseDto::isSuccessful)
                .doOnSuccess(isSuccessful -> {
                    // doOnSuccess sits before subscribeOn and observeOn, so it runs on the io
                    // thread; that is why postValue is used here instead of setValue. Setting the
                    // flag to 1 makes hasUnclaimedWelfare return false, and saving the JSON keeps
                    // the storage fallback of getCurrentUser in agreement.
                    if (isSuccessful && getCurrentUser() != null) {
                        UserDto user = getCurrentUser();
                        user.setNewWelfareFlag(1);
                        userInfo.postValue(user);
                        StorageUtils.save(ResUtils.getContext(), "KEY_USER_INFO", JsonUtils.toJson(user));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(observer);
    }

    /**
     * 注册登录
     */
    public void registerLogin(LifecycleTransformer<AppResponseDto<UserDto>> provider) {
        // The device id is the only input. UserInfoRefreshObserver gets this ViewModel to handle
        // the response.
        String deviceId = DeviceIdUtil.getDeviceId();
        // 注册登录
        httpApi.requestRegisterLogin(deviceId)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoRefreshObserver(this));
    }

    /**
     * 立即刷新用户信息
     */
    public void refreshUserInfo() {
        // A delay of 0 makes the timer fire at once, so the immediate refresh shares the delayed
        // path.
        refreshUserInfoAfter(0L);
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(DefaultRxObserver<AppResponseDto<UserDto>> observer) {
        httpApi.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(userDto -> {
                    saveUserSession(userDto);
                    return userDto;
                })
                .subscribe(observer);

    }

    /**
     * 刷新用户信息，保存后回调
     */
    public void requestRefresh(Consumer<AppResponseDto<UserDto>> callback) {
        // As in fetchUserInfo, saving happens on the main thread before the callback runs. Errors
        // are only printed, so the callback is never told of them.
        httpApi.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::saveUserSession)
                .subscribe(callback, Throwable::printStackTrace);
    }

    /**
     * 刷新用户信息
     * <p>
     * 延迟 mills 后请求
     */
    public void refreshUserInfoAfter(long mills) {
        // timer emits once after mills milliseconds on io; flatMap then issues the request, and
        // UserInfoUpdateObserver handles the result on the main thread.
        Observable.timer(mills, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMap(aLong -> httpApi.requestUserInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoUpdateObserver(this));
    }

    public UserInfoViewModel removeUserObserver(Observer<UserDto> observer) {
        userInfo.removeObserver(observer);
        return this;
    }

    /**
     * 保存用户user信息
     */
    public final void saveUserSession(@NonNull AppResponseDto<UserDto> response) {
        UserDto user = response.data;
        // A response without data changes nothing, so the previous session stays in place.
        if (user == null) {
            return;
        }
        // The login state and account code go both to preferences and to the static AccountConfig,
        // so code reading either one sees the same account.
        AppPreferences.setLogined(ResUtils.getContext(), true);
        AppPreferences.setAccountCode(ResUtils.getContext(), user.getAccountCode());
        AccountConfig.accountCode = user.getAccountCode();

        AdUnionUtil.saveDeviceIds(ResUtils.getContext(), user.getAccountCode(), user.getRegisterTime());

        // setValue needs the main thread; both callers in this class reach it after
        // observeOn(mainThread).
        userInfo.setValue(user);
        StorageUtils.save(ResUtils.getContext(), "KEY_USER_INFO", JsonUtils.toJson(user));
    }

    /**
     * Empty hook that onRegisterSuccess calls with the first-registration flag; subclasses can
     * override it.
     */
    public void onRegisterChecked(boolean isRegistered) {
    }

    public final void onRegisterSuccess(@NonNull AppResponseDto<UserDto> response) {
        // Unlike saveUserSession, this stores the account code and JSON but sets neither userInfo
        // nor the logged-in flag. Refreshing continues through UserRefreshCallback once the
        // startup time is recorded.
        if (!response.isSuccessful()) {
            return;
        }
        UserDto user = response.data;
        AppPreferences.setAccountCode(ResUtils.getContext(), user.getAccountCode());
        StorageUtils.save(ResUtils.getContext(), "KEY_USER_INFO", JsonUtils.toJson(user));
        // 判断用户是否为首次注册用户
        boolean isRegistered = user.getIsRegister() == 1;
        // The flag is true only when getIsRegister returns 1.
        onRegisterChecked(isRegistered);
        AppApi.recordLastStartupTime(getApplication(), new UserRefreshCallback(this, user));
    }

    public int getActiveNum() {
        // Each getter below reads through getCurrentUser and returns 0 or "" when no user is
        // found, so callers need no null check on the user.
        final UserDto user = getCurrentUser();
        if (user == null) {
            return 0;
        }
        return user.getActiveNum();
    }

    public String getExclusiveInviteCode() {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return user.getExclusiveInviteCode();
    }

    public int getCrystalNum() {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return 0;
        }
        return user.getCrystalNum();
    }

    public String getRegisterTime() {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return user.getRegisterTime();
    }

    @Nullable
    public UserDto getCurrentUser() {
        // The LiveData value wins. Otherwise the stored JSON is parsed on every call, and the
        // parsed object is not put into userInfo, so two calls return separate objects until one
        // of them is published.
        UserDto user = userInfo.getValue();
        if (user != null) {
            return user;
        }
        String userJson = StorageUtils.get("KEY_USER_INFO");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        }
        return JsonUtils.fromJson(userJson, UserDto.class);
    }

    public String getUserInfoJson() {
        // Returns the raw stored JSON rather than the LiveData value, so it can lag local edits
        // that were published but not saved.
        return StorageUtils.get("KEY_USER_INFO");
    }


    public String getNickname() {
        final UserDto user = getCurrentUser();
        if (user == null) {
            return "";
        }
        return user.getNickname();
    }

    public boolean isWeChatBound() {
        final UserDto user = getCurrentUser();
        return user != null && user.hasBindWeChat();
    }

    public boolean hasUnclaimedWelfare() {
        final UserDto user = getCurrentUser();
        // A flag of 0 means the welfare is unclaimed; receiveWelfare sets it to 1.
        return user != null && user.getNewWelfareFlag() == 0;
    }

    public void onUserUpdated(UserDto updatedUser, Object o) {
        // Publishes the given user on updatedUser and leaves userInfo unchanged.
        this.updatedUser.setValue(updatedUser);
    }

    public void clearSessionAndExit(BaseRxActivity activity, AppResponseDto response) {
        // 清除所有登陆相关信息
        userInfo.setValue(null);
        StorageUtils.remove("KEY_USER_INFO");
        // Besides the user data, the network session and every ViewModel in the application store
        // are cleared before the restart, so no screen keeps the old account.
        UserSession.clear();
        AppApplication.getInstance().getViewModelStore().clear();
        AppHelper.logoutAndRestart(activity);
    }

    public void clearSessionAndLogin(BaseRxActivity activity, AppResponseDto response) {
        // Lighter than clearSessionAndExit: only the user data is cleared, the session and the
        // ViewModel store are kept, and AppHelper.logout is called instead of a restart.
        userInfo.setValue(null);
        StorageUtils.remove("KEY_USER_INFO");

        AppHelper.logout(activity);
    }

    public void onBindWeChatSuccess(String warnMsg, AppResponseDto response) {
        // warnMsg is logged as clipboard data, and the user is then reloaded so the new bound
        // state is shown.
        AppHelper.logDebug("绑定成功 粘贴板数据为： " + warnMsg);
        refreshUserInfo();
    }

    /**
     * 奖励用户水晶币和活跃值
     */
    public void addRewards(int crystalReward, int activeAdd) {
        // Both amounts are added before a single publish. For example, crystals 10 and active 5
        // with addRewards(3, 2) gives 13 and 7.
        final UserDto user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setCrystalNum(user.getCrystalNum() + crystalReward);
        user.setActiveNum(user.getActiveNum() + activeAdd);
        userInfo.setValue(user);
    }
}
