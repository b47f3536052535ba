/*
 * Runs the splash screen: it gates start-up on the privacy agreement, shows a progress bar and
 * decides whether to go on to the ad screen or ask the user to sign in. With the agreement already
 * accepted, it starts the progress animation, does early device init and routes at once. Otherwise
 * it shows the privacy dialog, and acceptance starts the animation and OAID init, with a timeout
 * fallback. Both paths request global app info, and its arrival routes again. A logged-in user, or
 * a valid user reported by the view model, triggers startAdCountdown. That method runs once,
 * fast-forwards the bar, then opens WelcomeAdActivity and finishes.
 */
package com.milatra.conformingwishes.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.lifecycle.Observer;

import cn.lanlelin.adunion.ui.activity.WelcomeAdActivity;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.databinding.ActivityWelcomeBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.util.init.ThirdAppUtil;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import com.thirdparty.auth.login.callback.ThirdAuthCallback;
import module.common.privacy.dialog.SessionCleaner;
import app.core.AppPreferences;
import app.core.DeviceUtils;
import app.core.Navigator;

import app.kit.net.callback.ResponseCallback;
import app.android.util.LogUtils;
import app.android.util.ResUtils;

public class WelcomeActivity extends BaseViewBindingActivity<ActivityWelcomeBinding> {
    // Fallback that continues the start-up when OAID initialization does not answer in time
    public Runnable oaidTimeoutRunnable = () -> {
        // Posted with a 3500 ms delay by initOaid and removed from the main handler when the OAID
        // callback answers first, so this path only runs when OAID is slow.
        lazyInit();
        LogUtils.log("OAID lazyInitRunnable run");
    };

    /**
     * Each global-info emission re-runs the routing; the adCountdownStarted flag keeps a second
     * emission from opening the ad screen twice.
     */
    public final Observer<AppGlobalInfoDto> appGlobalInfoObserver = appGlobalInfoDto -> {
        routeAfterAppInfo();
    };

    public ThirdAuthLoginPresenter authPresenter;
    public UserInfoViewModel userInfoViewModel;
    public AppGlobalInfoViewModel appGlobalInfoViewModel;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
    }

    /**
     * Acceptance continues start-up; the empty error callback leaves the splash waiting, since
     * nothing else moves on from this point.
     */
    public final void showAgreementDialog() {
        SessionCleaner.showPrivacyDialog(getActivity(), ResUtils.getString(R.string.protocol_privacy_agreement), ResUtils.getString(R.string.protocol_user_agreement), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                startProgressAnimation();
                initOaid();
            }

            @Override
            public void onErrorResponse(ResponseBean resp) {
            }
        });
    }

    /**
     * Creates the presenter on first use and reuses it; a successful authorization refreshes user
     * info, and the refreshed user reaches userInfoObserver and loginStateObserver.
     */
    public ThirdAuthLoginPresenter getAuthPresenter() {
        if (authPresenter == null) {
            authPresenter = new ThirdAuthLoginPresenter(this, new ThirdAuthCallback() {
                @Override
                public void onAuthorized(String fromType) {
                    userInfoViewModel.refreshUserInfo();
                }
            });
        }
        return authPresenter;
    }

    /**
     * A cancelled account reveals the register button, a logged-out account reveals the login
     * button, and any other user triggers another refresh of user info.
     */
    public final Observer<UserDto> userInfoObserver = userDto -> {
        if (userDto.isAccountCancellation()) {
            binding.llRegister.setVisibility(View.VISIBLE);
        } else if (userDto.isLogout()) {
            binding.llLogin.setVisibility(View.VISIBLE);
        } else {
            userInfoViewModel.refreshUserInfo();
        }
    };

    /**
     * Registered only when not logged in at listener time; a null user, a cancelled account or a
     * logged-out account are ignored, and only a usable user starts the countdown.
     */
    public final Observer<UserDto> loginStateObserver = userDto -> {
        if (userDto != null && !userDto.isAccountCancellation() && !userDto.isLogout()) {
            startAdCountdown();
        }
    };

    /**
     * Runs at most once per activity. If the slow bar is running, it is cancelled and a 1000 ms
     * accelerating animation carries it from its current value to 8000. For example, progress 2500
     * goes 2500 to 8000, then opens the ad screen. Without an animator, the ad screen opens at
     * once.
     */
    public final void startAdCountdown() {
        if (adCountdownStarted) {
            return;
        }
        adCountdownStarted = true;
        if (progressAnimator != null) {
            progressAnimator.cancel();
            ValueAnimator animator = ValueAnimator.ofFloat(progress, 8000f);
            animator.setDuration(1000);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(valueAnimator -> {
                // The float from the animator is truncated to int and stored in progress, so a
                // later fast-forward would start from here.
                progress = (int) (float) valueAnimator.getAnimatedValue();
                binding.pbProgress.setProgress(progress);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    WelcomeAdActivity.start(activity);
                    WelcomeActivity.this.finish();
                }
            });
            animator.start();
        } else {
            WelcomeAdActivity.start(activity);
            finish();
        }
    }

    /**
     * Both the success and error callbacks cancel the timeout and continue with lazyInit, so an
     * OAID failure never blocks start-up.
     */
    public final void initOaid() {
        LogUtils.log("OAID initOAID");
        ThirdAppUtil.initOaid(getActivity(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                ResUtils.getMainHandler().removeCallbacks(oaidTimeoutRunnable);
                lazyInit();
            }

            @Override
            public void onErrorResponse(ResponseBean resp) {
                ResUtils.getMainHandler().removeCallbacks(oaidTimeoutRunnable);
                lazyInit();
            }
        });
        // Arms the 3500 ms fallback in case neither OAID callback arrives.
        ResUtils.getMainHandler().postDelayed(oaidTimeoutRunnable, 3500);
    }

    /**
     * Second-stage init run after OAID, either answered or timed out; the global-info request it
     * sends lands in appGlobalInfoObserver, which routes.
     */
    public final void lazyInit() {
        DeviceUtils.initLazy(ResUtils.getAppContext());
        appGlobalInfoViewModel.requestGlobalInfo();
        LogUtils.log("OAID laziInitNext");
    }

    @Override
    public void initData() {
        // Already agreed: routes immediately with the current login flag, and the global-info
        // request routes again once it answers.
        if (SessionCleaner.hasAgreed(getActivity())) {
            startProgressAnimation();
            checkInitAndRoute();
            appGlobalInfoViewModel.requestGlobalInfo();
        } else {
            showAgreementDialog();
        }
    }

    /**
     * Early device init must run before routing; the later-stage init waits for OAID in lazyInit.
     */
    public final void checkInitAndRoute() {
        DeviceUtils.initEarly(getActivity());
        routeAfterAppInfo();
    }

    /**
     * Login state comes from stored preferences; when not logged in, registerLogin is tied to the
     * DESTROY event, so its work is disposed of along with the activity.
     */
    public final void routeAfterAppInfo() {
        if (AppPreferences.isLogined(getActivity())) {
            startAdCountdown();
        } else {
            userInfoViewModel.registerLogin(bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * Shared by the slow and fast animators, so the fast-forward continues from where the slow bar
     * was cancelled.
     */
    public int progress = 0;
    public ValueAnimator progressAnimator;
    /**
     * Guards startAdCountdown, which several observers and routeAfterAppInfo can reach more than
     * once.
     */
    private boolean adCountdownStarted = false;

    /**
     * Posted through runOnUiThread because callers include dialog and network callbacks. The bar
     * goes from 0 to 7000 over 7000 ms and normally gets cut short by startAdCountdown.
     */
    public final void startProgressAnimation() {
        runOnUiThread(() -> {
            progressAnimator = ValueAnimator.ofFloat(0, 7000);
            progressAnimator.setDuration(7000);
            progressAnimator.addUpdateListener(valueAnimator -> {
                progress = (int) (float) valueAnimator.getAnimatedValue();
                binding.pbProgress.setProgress(progress);
            });
            progressAnimator.start();
        });
    }

    /**
     * The login-state observer is attached only if the user is not logged in at this moment. In
     * debug builds, the hidden test entrance opens the test screen on click and the main screen on
     * long click.
     */
    @Override
    public void initListener() {
        appGlobalInfoViewModel.observeGlobalInfo(getActivity(), appGlobalInfoObserver);
        userInfoViewModel.observeUpdatedUser(getActivity(), userInfoObserver);
        if (!AppPreferences.isLogined(activity)) {
            userInfoViewModel.observeUserInfo(getActivity(), loginStateObserver);
        }
        binding.llRegister.setOnClickListener(this);
        binding.llLogin.setOnClickListener(this);
        if (ResUtils.isDebug()) {
            View view = findViewById(R.id.iv_test_entrance);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> Navigator.openTest(activity));
            view.setOnLongClickListener(v -> {
                Navigator.openMain(activity);
                return true;
            });
        }
    }

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        appGlobalInfoViewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
    }

    @Override
    public void initView() {
        setFullScreen(true);
    }

    /**
     * Left empty without calling super, so the back key does nothing on the splash screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Register maps to fromType 1 and login to 2; the presenter receives this value and later
     * passes it back to onAuthorized.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.ll_register || viewId == R.id.ll_login) {
            int fromType = viewId == R.id.ll_register ? 1 : 2;
            getAuthPresenter().requestAuth(activity, fromType);
        }
    }
}
