/*
 * Sets up the app's third-party SDKs through static helpers. initAllSdks runs analytics, QQ, the
 * TTAdSdk, ad union, ThirdPartyInitializer and player setup in a fixed order. In a non-main
 * process on Android P or later, it then gives WebView its own data-directory suffix. The DJX
 * drama SDK starts only from the TTAdSdk success callback, and a failed DJX start is retried on
 * the main handler under the shared static retryCount. initAds installs global ad callbacks whose
 * reward-video close and bill-report events call reportInviteIfNeeded, which reports an invite
 * task only when the user and global settings allow it.
 */
package com.milatra.conformingwishes.util.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lanlelin.adunion.util.AdUnionUtil;
import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.aliyun.player.AliPlayerGlobalSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cicada.player.utils.Logger;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.BusinessGlobalInfoDto;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ads.rewardvideo.RewardVideoListener;
import app.ad.listener.AdEventListener;
import app.ad.flow.AppConfig;
import app.ad.flow.AdRevenueReporter;
import app.ad.flow.AdHelper;
import app.ad.flow.AdConfig;
import app.kit.net.callback.ResponseCallback;
import app.android.util.ConfigReader;
import app.android.util.ResUtils;
import app.android.util.LogUtils;

import app.core.AppHelper;
import app.core.QqManager;
import app.core.AppPreferences;
import app.core.Navigator;

import app.invite.InviteApi;
import app.thirdparty.ThirdPartyInitializer;

import java.io.File;
import java.util.Map;

public class ThirdAppUtil {

    /**
     * Counts delayed DJX restarts across every call of initDpSdkWithRetry in the process. It is
     * incremented inside the retry lambda just before each restart and is not reset here.
     */
    public static int retryCount = 0;

    /**
     * Called from the TTAdSdk success callback, so the DJX start always comes after the ad SDK has
     * started.
     */
    public static void initDpSdk(Context context) {
        initDpSdkWithRetry(context);
    }

    public static void reportInviteEvent(Context context) {
        reportInviteIfNeeded(context);
    }

    /**
     * The MdidSdkHelper listener stores the support flag and, when supported, the OAID in
     * AppPreferences and AppConfig, then passes isSupported to delegate. If InitSdk itself throws,
     * delegate gets onFailResponse with a fresh ResponseBean instead. A null delegate is accepted
     * on both paths.
     */
    public static void initOaid(Context cxt, ResponseCallback delegate) {
        try {
            MdidSdkHelper.InitSdk(cxt, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupported, IdSupplier idSupplier) {
                    AppPreferences.setOaidSupported(cxt, isSupported);
                    if (isSupported) {
                        AppPreferences.setOaid(cxt, idSupplier.getOAID());
                        AppConfig.setOaid(idSupplier.getOAID());
                        LogUtils.verbose("OAID: " + idSupplier.getOAID());
                        AppHelper.logDebug("OAID: " + idSupplier.getOAID());
                    } else {
                        AppHelper.logDebug("OAID: 不支持");
                    }
                    LogUtils.info("isSupported: " + isSupported + ",OAID: " + AppPreferences.getOaid(cxt));

                    if (delegate != null)
                        delegate.onSuccessResponse(isSupported);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (delegate != null)
                delegate.onFailResponse(ResponseBean.create());
        }
    }

    /**
     * Enables AliPlayer local caching and buffer-to-cache under a Preload folder inside the
     * external cache directory. It also sets the cache clean-up limits and network balancing.
     */
    public static void initAliPlayer(Context context) {
        // 设置全局本地缓存目录，若无特殊需求可以不设置。
        String localCachePath = context.getExternalCacheDir().getAbsolutePath() + File.separator + "Preload";
        LogUtils.logWithTag("ThirdAppUtil", "initAliPlayer()>>>localCachePath=" + localCachePath);
        //  设置全局本地缓存目录，若无特殊需求可以不设置。
        AliPlayerGlobalSettings.enableLocalCache(true, 10 * 1024, localCachePath);
        //  设置缓存文件的清理配置等。
        AliPlayerGlobalSettings.setCacheFileClearConfig(60 * 60 * 12, 1024 * 20, 0);
        //  开启网络带宽评估。
        AliPlayerGlobalSettings.enableNetworkBalance(true);
        //  开启边播边存功能。
        AliPlayerGlobalSettings.enableBufferToLocalCache(true);

        //开启SDK内部库的日志输出。
        Logger.getInstance(context).enableConsoleLog(!ResUtils.isReleaseMode());
        //设置SDK内部库的日志输出级别。
        if (!ResUtils.isReleaseMode()) {
            // Trace level is set only in non-release builds, matching the console-log switch on
            // the line above.
            Logger.getInstance(context).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);
        }
    }

    /**
     * The ad ids and global callbacks are assigned first, and AdUnionUtil.initSdk runs last, after
     * all of them are in place.
     */
    public static void initAds(Context context) {
        // The GDT splash id and the topon_splash_resource_id string fill the last two slots of
        // setAppConfig.
        String gdtSplashId = context.getString(R.string.gdtad_splash_id);
        String hwSplashId = context.getString(R.string.topon_splash_resource_id);
        AdUnionUtil.setAppConfig(
                context.getString(R.string.ttad_appid),
                context.getString(R.string.gdt_appid),
                context.getString(R.string.kuaishou_appid),
                gdtSplashId,
                hwSplashId

        );
        AdConfig.setChannelName(context.getString(R.string.topon_reward_download_id));


        AppConfig.startupCallback = new AppConfig.StartupCallback() {
            @Override
            public void onCancel() {
            }

            // In non-release builds, AppConfig.adIgnoreSwitch is reloaded from preferences before
            // the main screen opens. Its current value serves as the default when no preference is
            // stored.
            @Override
            public void onComplete(Context context) {
                if (!ResUtils.isReleaseMode()) {
                    AppConfig.adIgnoreSwitch = AppPreferences.isAdIgnoreSwitch(AppConfig.adIgnoreSwitch);
                }

                Navigator.openMain(context);
            }
        };

        AppConfig.rewardVideoCallback = new RewardVideoListener() {
            @Override
            public void onAdClick() {

            }

            // The bill report and onAdClose both call reportInviteEvent, so one rewarded video can
            // run the invite check twice. Each call goes through every guard in
            // reportInviteIfNeeded.
            @Override
            public void onBillReport(String businessSource, String amount) {
                reportInviteEvent(context);
            }

            @Override
            public void onShowData(Map map) {

            }

            @Override
            public void onAdClose() {
                reportInviteEvent(context);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onReward() {

            }
        };

        // Ad flows show and hide their loading UI through MyProgressDialog. The remaining hooks do
        // nothing, and shouldIntercept always answers false.
        AdRevenueReporter.setEventListener(new AdEventListener() {
            @Override
            public void showLoading(Activity activity) {
                MyProgressDialog.showWaitingSafely(activity, false);

            }

            @Override
            public boolean shouldIntercept() {
                return false;
            }

            @Override
            public void onComplete() {}

            @Override
            public void hideLoading() {
                MyProgressDialog.dismissSafely();
            }

            @Override
            public void onAdRevenue(int level, String logMsg, String thirdRequestId, double ecpm) {

            }
        });
        AdUnionUtil.initSdk(context, context.getString(R.string.business_app_id), context.getString(R.string.topon_appid));
    }

    /**
     * Builds the TTAdSdk config from the ttad_appid resource and the app name, then starts the
     * SDK. Only a successful start goes on to initDpSdk; a failure is just logged, so DJX is never
     * started in that case.
     */
    public static void initTtAdSdk(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(ResUtils.getString(R.string.ttad_appid))
                .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(ConfigReader.getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程，true支持
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtils.debug("initTTAdSdk()>>>success()");
                initDpSdk(context);
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.debug("initTTAdSdk()>>>fail()>>>i = " + code + "  s = " + msg);

            }
        });
    }

    /**
     * On a failed start while retryCount is below 3, it posts a new init-and-start to the main
     * handler after 1000 ms. Starting from 0, counts 0, 1 and 2 each schedule a retry, giving four
     * attempts in total. When the callback sees 3, the final failure message is logged instead.
     */
    public static void initDpSdkWithRetry(Context context) {
        DJXSdk.init(context, "SDK_Setting_5459344.json", new DJXSdkConfig.Builder()
                .debug(!ResUtils.isReleaseMode())
                .build());
        DJXSdk.start((success, msg) -> {
            LogUtils.debug("initDPSDK()>>>onInitComplete()>>>success = " + success + "  msg = " + msg);
            if (success) {
                AppHelper.logDebug("DPSdk初始化成功");
            } else {
                if (retryCount < 3) {
                    AppHelper.logDebug("DPSdk初始化失败 再次请求");
                    ResUtils.getMainHandler().postDelayed(() -> {
                        retryCount++;
                        initDpSdkWithRetry(context);
                    }, 1000);
                } else {
                    AppHelper.logDebug("DPSdk初始化失败 初始化尝试3次后还是失败 原因：" + msg);
                }
            }
        });
    }

    /**
     * Order matters: TTAdSdk is started before initAds, and DJX follows later from its callback.
     * ThirdPartyInitializer casts ResUtils.getAppContext() to Application, so that context must be
     * the Application instance.
     */
    public static void initAllSdks(Context cxt) {
        initUmeng(cxt);
        QqManager.getInstance().initTencent(cxt);
        initTtAdSdk(cxt);
        initAds(cxt);

        ThirdPartyInitializer.init((Application) ResUtils.getAppContext());
        initAliPlayer(cxt);


        // WebView in a non-main process needs its own data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView.setDataDirectorySuffix exists only from API 28 and must run before any
            // WebView is created in the process. The process name keeps each non-main process's
            // WebView data apart from the main process. Any exception from the call is swallowed.
            if (!ConfigReader.isMainProcess(cxt)) {
                try {
                    WebView.setDataDirectorySuffix(ConfigReader.getProcessName());
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Full Umeng init with the channel from AdHelper and the phone device type, and automatic page
     * collection.
     */
    public static void initUmeng(Context cxt) {
        UMConfigure.init(cxt, "YOUR_UMENG_APP_KEY", AdHelper.getChannel(cxt), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * UMConfigure.preInit is the step that comes before the UMConfigure.init call in initUmeng. It
     * uses the same key and channel, and then AdUnionUtil.initAds is called with "release".
     */
    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", AdHelper.getChannel(context));
        AdUnionUtil.initAds(context, "release");
    }


    /**
     * Reports only when every condition holds: a current user exists, the user has a non-empty
     * inviter account id, global info and its invite-friend settings are loaded, and needReport()
     * is true. Any missing piece returns silently. Both view models are fetched through
     * ViewModelCreator on each call.
     */
    public static void reportInviteIfNeeded(Context context) {
        //如果被邀请了上报
        UserDto user = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCurrentUser();
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getInviterAccountId())) {
            return;
        }
        BusinessGlobalInfoDto businessGlobalInfoDto = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class).getGlobalInfo();
        if (businessGlobalInfoDto == null) {
            return;
        }
        if (businessGlobalInfoDto.getInviteFriendSettingVo() == null) {
            return;
        }
        if (!businessGlobalInfoDto.getInviteFriendSettingVo().needReport()) {
            return;
        }
        InviteApi.reportInviteTaskWatchTv(context);


    }
}
