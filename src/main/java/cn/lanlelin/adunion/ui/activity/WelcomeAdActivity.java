package cn.lanlelin.adunion.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import app.ad.base.common.util.AdLog;
import app.ad.flow.AppConfig;
import app.sdk.ads.AdApi;
import cn.lanlelin.adunion.data.AdFlowVo;

/**
 * The ad library's splash screen. It shows the splash ad of the TopOn splash placement
 * (AppConfig.slotKey) full screen and, once the ad is dismissed or none could be had, hands over
 * to AppConfig.startupCallback.onComplete and finishes. With ads off (AppConfig.adIgnoreSwitch,
 * the module not enabled, or no splash placement) it hands over at once.
 */
public class WelcomeAdActivity extends Activity {
    private FrameLayout container;
    private ATSplashAd splashAd;
    private boolean done;

    /**
     * A splash that has handed on already (it finishes as it opens this screen) opens no second ad.
     */
    public static void start(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        context.startActivity(new Intent(context, WelcomeAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        if (AppConfig.adIgnoreSwitch || !AppConfig.enableAds || TextUtils.isEmpty(AppConfig.slotKey)) {
            next();
            return;
        }
        AdApi.requestAdFlow(this, AppConfig.slotKey, 4, this::loadSplash);
    }

    private void loadSplash(AdFlowVo flow) {
        if (done || isFinishing()) {
            return;
        }
        if (!flow.isTopOnLeagueType()) {
            AdLog.log("WelcomeAdActivity no splash for league type " + flow.leagueType);
            next();
            return;
        }
        splashAd = new ATSplashAd(this, flow.leagueCodeId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (isTimeout) {
                    next();
                } else {
                    splashAd.show(WelcomeAdActivity.this, container);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                AdLog.log("WelcomeAdActivity onNoAdError " + adError.getFullErrorInfo());
                next();
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                AdLog.log("WelcomeAdActivity onAdShow " + adInfo);
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo) {
                next();
            }
        });
        splashAd.loadAd();
    }

    /**
     * Runs once: the startup callback opens the app's next screen, then the splash closes.
     */
    private void next() {
        if (done) {
            return;
        }
        done = true;
        if (AppConfig.startupCallback != null) {
            AppConfig.startupCallback.onComplete(this);
        }
        finish();
    }

    /**
     * Back does not skip the splash.
     */
    @Override
    public void onBackPressed() {
    }
}
