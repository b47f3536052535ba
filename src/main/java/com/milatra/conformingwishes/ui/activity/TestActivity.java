/*
 * Debug screen whose buttons each launch one feature on its own: dialogs built through
 * DialogBuilder, web pages, a third-party login confirm, a mini-program launch, ad slot tests,
 * remote config loading and an HTTP encryption check. onClick dispatches on the view id and passes
 * ids it does not know to the base class. The local ad switch is the one piece of state here. Its
 * label is set in initData and again after every toggle, and both read AppConfig.adIgnoreSwitch
 * through isAdSwitchOn.
 */
package com.milatra.conformingwishes.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import cn.lanlelin.adunion.ui.activity.AdTestActivity;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.ActivityTestBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.CommitSuccessDialog;
import com.milatra.conformingwishes.ui.dialog.DramaUnlockTipDialog;
import com.milatra.conformingwishes.ui.dialog.ObtainDramaDialog;
import com.milatra.conformingwishes.ui.dialog.PrizeFilmstripAnimDialog;
import com.milatra.conformingwishes.ui.dialog.RookieWelfareRewardDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.third.web.TestWebViewActivity;
import com.third.web.WebViewActivity;

import app.ad.flow.AppConfig;

import lib.auth.third.login.callback.AuthCallbackHelper;
import com.thirdparty.auth.login.callback.ThirdAuthCallback;
import ui.dialog.builder.DialogBuilder;
import app.core.AppPreferences;
import app.core.WeChatManager;
import app.web.browser.config.RemoteConfigManager;
import app.web.browser.BrowserLauncher;

import net.http.crypto.test.HttpEncryptTest;

import java.util.Collections;
import java.util.List;

public class TestActivity extends BaseViewBindingActivity<ActivityTestBinding> {

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        setStatusBarLightMode(true);
    }

    @Override
    public void initData() {
        // Shows the flag as it is when the screen opens; the toggle branch in onClick keeps the
        // label in sync afterwards.
        if (isAdSwitchOn()) {
            binding.btnAdSwitch.setText("本地广告开关：开");
        } else {
            binding.btnAdSwitch.setText("本地广告开关：关");
        }
    }

    @Override
    public void initListener() {
        binding.viewCustomTitle.setOnBackClickListener(view1 -> finish());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_web) {
            BrowserLauncher.open(getActivity(), "http://p.app.example/?media_id=3&ignore_head=1");
        } else if (id == R.id.btn_dialog) {
            ThirdAuthLoginPresenter presenter = new ThirdAuthLoginPresenter(this, new ThirdAuthCallback() {
                @Override
                public void onResult(String resultMessage) {
                    // Inside the anonymous class, this is the ThirdAuthCallback itself and not the
                    // activity, so the helper receives the callback instance along with the result
                    // text.
                    AuthCallbackHelper.handleResult(this, resultMessage);
                }

            });
            presenter.showConfirmDialog(activity);

        } else if (id == R.id.btn_commit_success) {
            CommitSuccessDialog dialog = DialogBuilder.of(CommitSuccessDialog.class).create();
            dialog.show(activity);
        } else if (id == R.id.btn_turntable) {
            // 不做处理
        } else if (id == R.id.btn_ads) {
            applyAdTestIds();
        } else if (id == R.id.btn_collect_cards) {
            WeChatManager.getInstance().launchMiniProgram("YOUR_MINI_PROGRAM_ID", "pages/index/index?state=hy0001001000l200");
        } else if (id == R.id.btn_test_web_view) {
            TestWebViewActivity.start(activity);
        } else if (id == R.id.btn_task_center) {
            TaskCenterDialog dialog = DialogBuilder.of(TaskCenterDialog.class).create();
            dialog.show(activity);
        } else if (id == R.id.btn_unlock_tip) {
            DramaUnlockTipDialog dialog = DialogBuilder.of(DramaUnlockTipDialog.class).create();
            dialog.show(activity);
        } else if (id == R.id.btn_activate_drama) {
            DialogBuilder<ObtainDramaDialog> builder = DialogBuilder.of(ObtainDramaDialog.class);
            // Supplies the class's DEFAULT instance as the dialog's argument, so this test needs
            // no drama detail from elsewhere.
            builder.putArgument(PlayletDetailInfoVo.DEFAULT);
            ObtainDramaDialog dialog = builder.create();
            dialog.show(activity);
        } else if (id == R.id.btn_coordinatorlayout) {
            CoordinatorLayoutAppTabActivity.start(activity);
        } else if (id == R.id.btn_ad_switch) {
            // Writes the negation of the current flag, then reads it again for the label, so the
            // text always matches what setAdSwitchOn stored.
            setAdSwitchOn(!isAdSwitchOn());
            if (isAdSwitchOn()) {
                binding.btnAdSwitch.setText("本地广告开关：开");
            } else {
                binding.btnAdSwitch.setText("本地广告开关：关");
            }
        } else if (id == R.id.btnLotteryDrawAnim) {
            PrizeFilmstripAnimDialog dialog = DialogBuilder.of(PrizeFilmstripAnimDialog.class).create();
            dialog.show(activity);
        } else if (id == R.id.btnRookieReward) {
            AppGlobalInfoViewModel viewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
            AppGlobalInfoDto globalInfoDto = viewModel.getCachedGlobalInfo();
            // Missing cached global info is treated like an empty list, and an empty list is
            // replaced by the single NewUserPlayVo.DEFAULT, so get(0) below has an element
            // whenever the cached list is non-null.
            List<NewUserPlayVo> list = globalInfoDto != null ? globalInfoDto.getNewUserPlayVoList() : Collections.emptyList();
            if (list.isEmpty()) {
                list = Collections.singletonList(NewUserPlayVo.DEFAULT);
            }
            DialogBuilder<RookieWelfareRewardDialog> builder = DialogBuilder.of(RookieWelfareRewardDialog.class);
            // Only the first entry is shown; any further entries are ignored.
            builder.putArgument(list.get(0));
            builder.create().show(activity);
        } else if (id == R.id.btn_load_customized) {
            RemoteConfigManager.getInstance().loadConfig(getActivity(), "http://test.app.example/CONFIG/AND/config.json");
        } else if (id == R.id.btn_web_test) {
            WebViewActivity.start(getActivity(), "file:///android_asset/js-call-native.html");
        } else if (id == R.id.btn_http_encrypt) {
            HttpEncryptTest.run();
        } else {
            // Ids not matched above go to the base class's onClick.
            super.onClick(view);
        }

    }

    // 本地广告开关
    public final boolean isAdSwitchOn() {
        // Reads the static flag directly, so the label follows whatever code last set it in
        // AppConfig.
        return AppConfig.adIgnoreSwitch;
    }

    public final void setAdSwitchOn(boolean adSwitchOn) {
        // Updates the in-memory flag first and then AppPreferences, so any code reading AppConfig
        // sees the change at once.
        AppConfig.adIgnoreSwitch = adSwitchOn;
        AppPreferences.setAdIgnoreSwitch(adSwitchOn);
    }

    /**
     * 申请测试的广告位
     */
    public final void applyAdTestIds() {
        // Every slot id is a static field of AdTestActivity and is assigned here before that
        // screen is started at the end, so the ids are in place when it opens. Each network prefix
        // gets the same six slot kinds: splash, banner, interstitial, reward video, native and
        // full video.
        AdTestActivity.bdSplashId = "";
        AdTestActivity.bdBannerId = "";
        AdTestActivity.bdInterstitialId = "";
        AdTestActivity.bdNativeId = "";
        AdTestActivity.bdRewardVideoId = "";
        AdTestActivity.bdFullVideoId = "";
        AdTestActivity.ksSplashId = "";
        AdTestActivity.ksBannerId = "YOUR_AD_SLOT_ID";
        AdTestActivity.ksInterstitialId = "YOUR_AD_SLOT_ID";
        AdTestActivity.ksRewardVideoId = "YOUR_AD_SLOT_ID";
        AdTestActivity.ksNativeId = "YOUR_AD_SLOT_ID";
        AdTestActivity.ksFullVideoId = "";
        AdTestActivity.gdtSplashId = "YOUR_AD_SLOT_ID";
        AdTestActivity.gdtBannerId = "YOUR_AD_SLOT_ID";
        AdTestActivity.gdtInterstitialId = "YOUR_AD_SLOT_ID";
        AdTestActivity.gdtRewardVideoId = "YOUR_AD_SLOT_ID";
        AdTestActivity.gdtNativeId = "YOUR_AD_SLOT_ID";
        AdTestActivity.gdtFullVideoId = "";
        AdTestActivity.csjSplashId = "";
        AdTestActivity.csjBannerId = "";
        AdTestActivity.csjInterstitialId = "";
        AdTestActivity.csjRewardVideoId = "";
        AdTestActivity.csjNativeId = "";
        AdTestActivity.csjFullVideoId = "";

        AdTestActivity.start(getActivity());
    }

}
