/*
 * Shows the about screen: the app name and installed version, links that open the user and privacy
 * agreements in a browser, and two switches that save their on/off state to AppPreferences. Clicks
 * on the back button, logo and both agreement rows all reach onClick, which routes by view id and
 * hands anything unmatched to BaseActivity. initView builds the version text and the switches.
 * initListener wires the clicks, plus a long press on the debug label that toasts the channel
 * values.
 */
package com.milatra.conformingwishes.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.widget.ItemSwitchView;

import app.core.AppPreferences;
import app.core.DeviceUtils;
import app.core.Navigator;
import app.web.browser.BrowserLauncher;

import app.ad.flow.AdHelper;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import sdk.lib.base.util.common.AppInfo;

public class AboutActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_logo).setOnClickListener(this);
        findViewById(R.id.view_user_protocol).setOnClickListener(this);
        findViewById(R.id.view_privacy_protocol).setOnClickListener(this);
        findViewById(R.id.tv_debug).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Shows the channel info of this build
                String umengChannel = AdHelper.getUmengChannel(getActivity());
                String channel = AdHelper.getChannel(getActivity());
                ToastUtils.showLong(String.format("OC:%s C:%s\n", umengChannel, channel));
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        TextView tvVersion = findViewById(R.id.tv_version);
        // The version text is built from the app name and the installed package version.
        tvVersion.setText(ResUtils.formatString(R.string.mine_about_version, ResUtils.getString(R.string.app_name), AppInfo.getVersionName(this)));
        initSwitchItems();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_user_protocol) {
            BrowserLauncher.openUrl(activity, ResUtils.getString(R.string.protocol_user_agreement));
        } else if (viewId == R.id.view_privacy_protocol) {
            BrowserLauncher.openUrl(activity, ResUtils.getString(R.string.protocol_privacy_agreement));
        } else if (viewId == R.id.iv_logo) {
            // A rapid repeat tap, as judged by ResUtils.isFastClick, is ignored, so a quick double
            // tap on the logo does not open the test screen twice.
            if (!ResUtils.isFastClick()) {
                Navigator.openTest(activity);
            }
        } else {
            // The back button has no branch here, so it and any other id fall through to
            // BaseActivity.onClick.
            super.onClick(v);
        }
    }

    /**
     * Each switch's state is read back from AppPreferences after its delegate is set, so the shown
     * state matches what was last stored. Toggling then writes true on open and false on close.
     * The personalised-recommendation switch stores through the push flag, and the push switch
     * stores through the push2 flag.
     */
    public final void initSwitchItems() {
        ItemSwitchView switchNotice = findViewById(R.id.switch_notice);
        switchNotice.setLabText("个性化推荐");
        switchNotice.setDelegate(new ItemSwitchView.SwitchListener() {
            @Override
            public void open() {
                AppPreferences.setPushSwitchOpen(activity, true);
            }

            @Override
            public void close() {
                AppPreferences.setPushSwitchOpen(activity, false);
            }
        });
        switchNotice.setSwitch(AppPreferences.isPushSwitchOpen(activity));
        ItemSwitchView switchPush = findViewById(R.id.switch_push);
        switchPush.setLabText("推送");
        switchPush.setDelegate(new ItemSwitchView.SwitchListener() {
            @Override
            public void open() {
                AppPreferences.setPush2SwitchOpen(activity, true);
            }

            @Override
            public void close() {
                AppPreferences.setPush2SwitchOpen(activity, false);
            }
        });
        switchPush.setSwitch(AppPreferences.isPush2SwitchOpen(activity));
        // The extra block is shown only when DeviceUtils.isVivoDevice reports true; otherwise it
        // keeps the visibility set in the layout.
        if (DeviceUtils.isVivoDevice(getActivity())) {
            findViewById(R.id.ll4vivo).setVisibility(View.VISIBLE);
        }
    }
}
