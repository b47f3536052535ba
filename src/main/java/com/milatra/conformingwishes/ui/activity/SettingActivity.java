/*
 * Settings screen showing the app version, the account binding status and protocol links, with
 * logout and account-cancellation entries shown only while isWeChatBound is true.
 * refreshBindStatus updates the status text and both entries. It runs from initData and again on
 * every user-info change observed from the view model. Binding and logout start from dialogs, and
 * the screen updates when the observed user info changes.
 */
package com.milatra.conformingwishes.ui.activity;

import android.view.View;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ActivitySettingBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import ui.dialog.builder.DialogBuilder;
import app.core.Navigator;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import app.web.browser.BrowserLauncher;
import app.web.browser.config.RemoteConfigManager;
import com.thirdparty.auth.login.callback.ThirdAuthCallback;

import app.android.util.ViewUtils;
import sdk.lib.base.util.common.AppInfo;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    public UserInfoViewModel userInfoViewModel;

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
    }

    @Override
    public void initView() {

        setLightStatusBar(true);

        // Cancellation and logout are shown only when WeChat is bound. This is set here and
        // refreshed by the user-info observer.
        ViewUtils.setVisibleOrGone(binding.tvAccountCancellation,
                userInfoViewModel.isWeChatBound());

        ViewUtils.setVisibleOrGone(binding.tvAccountLogout,
                userInfoViewModel.isWeChatBound());
    }

    @Override
    public void initData() {

        // The version text uses the installed package version.
        binding.tvVersionName.setText(
                getString(R.string.setting_app_version_name, AppInfo.getVersionName(this)));

        // Also sets the status text, which initView does not.
        refreshBindStatus();
    }

    @Override
    public void initListener() {

        // Every user-info emission, whatever it holds, re-reads the binding state.
        userInfoViewModel.observeUserInfo(getActivity(), __ -> refreshBindStatus());

        binding.viewCustomTitle.setOnBackClickListener(v -> onBackPressed());

        binding.tvBindWeChat.setOnClickListener(this::onBindWeChatClick);

        binding.tvPrivacyProtocol.setOnClickListener(v -> BrowserLauncher.openUrl(activity
                , getString(R.string.protocol_privacy_agreement)));

        binding.tvUserProtocol.setOnClickListener(v -> BrowserLauncher.openUrl(activity
                , getString(R.string.protocol_user_agreement)));

        binding.tvExchangeProtocol.setOnClickListener(this::onExchangeProtocolClick);

        binding.tvAccountCancellation.setOnClickListener(v ->
                Navigator.openCancellationConfirm(activity));

        binding.tvAccountLogout.setOnClickListener(this::onLogoutClick);
    }

    /**
     * Logout runs only from the tip dialog's confirm callback. The static accessors give that
     * anonymous callback the view model and the base activity.
     */
    public final void onLogoutClick(View __) {

        DialogBuilder builder =
                DialogBuilder.of(TipDialog.class);

        builder.putNamedArgument("KEY_DIALOG_CONTENT",
                getString(R.string.account_logout_confirm_content));

        TipDialog logoutConfirmDialog = (TipDialog) builder.create();

        logoutConfirmDialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onConfirm() {
                getUserInfoViewModel(SettingActivity.this)
                        .logout(getBaseActivity(SettingActivity.this));
            }
        });

        logoutConfirmDialog.show(activity);
    }

    /**
     * Already-bound users get no action; otherwise the auth presenter's confirm dialog starts the
     * binding.
     */
    public final void onBindWeChatClick(View v) {

        boolean isWeChatBound =
                userInfoViewModel.isWeChatBound();

        if (isWeChatBound) {
            return;
        }

        ThirdAuthLoginPresenter presenter =
                new ThirdAuthLoginPresenter(this
                        , new ThirdAuthCallback() {
                });

        presenter.showConfirmDialog(activity);
    }

    /**
     * The URL is read from remote config on each click, so the current config value is used
     * without reopening the screen.
     */
    public final void onExchangeProtocolClick(View __) {

        String exchangeProtocolUrl = RemoteConfigManager
                .getInstance()
                .getConfig("app_ruleExchange");

        BrowserLauncher.openUrl(activity, exchangeProtocolUrl);
    }

    /**
     * Keeps the status label and the two account entries in step, using a single read of
     * isWeChatBound.
     */
    public final void refreshBindStatus() {

        boolean isWeChatBound =
                userInfoViewModel.isWeChatBound();

        binding.tvBindStatus.setText(isWeChatBound ?
                R.string.text_wechat_bind_status_bound :
                R.string.text_wechat_bind_status_unbound);

        ViewUtils.setVisibleOrGone(binding.tvAccountCancellation, isWeChatBound);

        ViewUtils.setVisibleOrGone(binding.tvAccountLogout, isWeChatBound);
    }

    /**
     * Static accessors used by the anonymous dialog callback in onLogoutClick.
     */
    public static UserInfoViewModel getUserInfoViewModel(SettingActivity activity) {
        return activity.userInfoViewModel;
    }

    public static BaseActivity getBaseActivity(SettingActivity activity) {
        return activity.activity;
    }
}
