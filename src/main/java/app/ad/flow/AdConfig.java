/*
 * Holds process-wide static ad settings and decides whether an ad confirmation dialog applies,
 * using the server flags from AdSettings and the device brand in AppConfig.brand. It also moves
 * interstitial and reward video display onto the main thread by posting to AppRuntime's main
 * handler. The interstitial path ties cleanup of its AdLoadCallbacks to the host activity's
 * destruction through an application-level lifecycle listener. The static fields are shared by all
 * callers without synchronization.
 */
package app.ad.flow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.base.app.env.AppRuntime;
import app.ad.base.common.util.AdLog;
import app.sdk.ads.AdLoadCallbacks;
import app.ads.interstitial.InterstitialShowCallback;
import app.ads.rewardvideo.RewardVideoCallback;

import cn.lanlelin.quicklibrary.http.ResponseBean;

@SuppressLint("WrongConstant")
public class AdConfig {

    //激励视频广告超时上限
    public static long rewardVideoOvertime = -1L;
    /**
     * Public and written directly by callers; this class has no setter for it, so it stays null
     * until assigned.
     */
    public static String sourceName;
    public static String channelName;

    public static String getChannelName() {
        return channelName;
    }

    public static void setChannelName(String channelName) {
        AdConfig.channelName = channelName;
    }

    public static long getRewardVideoOvertime() {
        return rewardVideoOvertime;
    }

    public static String getSourceName() {
        return sourceName;
    }

    /**
     * Brands that isSpecialBrand rejects always get false. For matching brands the result is false
     * only when the source flag is exactly 1, so a null source gives true. Example: brand "vivo
     * x1" with source 0 gives true.
     */
    public static boolean isConfirmNeeded() {
        if (!isSpecialBrand()) {
            return false;
        }
        boolean result;
        // The null check must come before the comparison, because isSource == 1 unboxes the
        // Integer.
        Integer isSource = AdSettings.getInstance().getSource();
        if (isSource != null && isSource == 1) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public static boolean shouldShowConfirmDialog() {
        return checkShowAdConfirmDialog();
    }

    /**
     * The match is by prefix and case-sensitive, so "huaweiP30" matches and "Huawei" does not.
     * "xiaomi" is not in the prefix list. A null or empty brand falls into the else branch and
     * yields false.
     */
    public static boolean isSpecialBrand() {
        boolean isSpecialBrand = false;
        if (!TextUtils.isEmpty(AppConfig.brand)) {
            if (AppConfig.brand.startsWith("vivo") || AppConfig.brand.startsWith("oppo") || AppConfig.brand.startsWith("huawei")
                    || AppConfig.brand.startsWith("honor") || AppConfig.brand.startsWith("meizu")) {
                isSpecialBrand = true;
            }
        } else {
            if ("vivo".equals(AppConfig.brand) || "oppo".equals(AppConfig.brand) || "xiaomi".equals(AppConfig.brand) || "huawei".equals(AppConfig.brand)
                    || "honor".equals(AppConfig.brand) || "meizu".equals(AppConfig.brand)) {
                isSpecialBrand = true;
            }
        }
        return isSpecialBrand;
    }

    /**
     * 激励视频广告是否超过上限
     *
     * @return true 为当前视频超过播放时长上限
     */
    public static boolean isRewardVideoOvertime(long diffTime) {
        // The comparison is strict: with a limit of 30000, a diffTime of 30000 gives false and
        // 30001 gives true. diffTime is in whatever unit callers store in rewardVideoOvertime.
        boolean isOvertime = false;
        if (rewardVideoOvertime > 0 && diffTime > rewardVideoOvertime) {
            isOvertime = true;
        }
        if (isOvertime) {
            AdLog.logInfo("isRewardVideoOvertime diffTime: " + diffTime + ",rewardVideoOvertime: " + rewardVideoOvertime);
        }
        return isOvertime;
    }


    /**
     * The source flag takes priority: source 1 always gives false. Otherwise a non-null compliance
     * flag decides, with 1 giving true and any other value giving false. When compliance is null,
     * the device brand decides through isSpecialBrand. Example: source 0, compliance null, brand
     * "oppo" gives true.
     */
    public static boolean checkShowAdConfirmDialog() {
        Integer isCompliance = AdSettings.getInstance().getCompliance();
        Integer isSource = AdSettings.getInstance().getSource();
        AdLog.logInfo("AppStore isShowAdConfirmDialog isCompliance: " + isCompliance + ",isSource: " + isSource);
        boolean isAppleShow = false;
        if (isSource != null && isSource == 1) {
            isAppleShow = false;
        } else {
            if (isCompliance != null) {
                if (isCompliance == 1) {
                    isAppleShow = true;
                } else {
                    isAppleShow = false;
                }
            } else {
                if (isCompliance == null && isSource == null) {
                    isAppleShow = isSpecialBrand();
                } else {
                    isAppleShow = isSpecialBrand();
                }
            }
        }
        return isAppleShow;
    }


    /**
     * 显示插屏广告
     */
    public static void showInterstitialAd(final Activity hostActivity, final String sourceName, final InterstitialShowCallback callback) {
        // Both the SDK show call and the listener registration run later on the main thread, so
        // this method returns before the ad is requested.
        AppRuntime.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdLoadCallbacks adLoadCallbacks = new AdLoadCallbacks();
                adLoadCallbacks.showAd(hostActivity, sourceName, callback);

                // Registered on the Application so that it outlives this call. It is matched to
                // the host by reference and removed only when that host activity is destroyed.
                hostActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        if (hostActivity == activity) {
                            AdLog.logInfo("AdUnionUtil showInterstitialAd onActivityResumed " + hostActivity);
                        }
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                        // Unlike onActivityResumed, this logs on every activity's pause, not only
                        // the host's.
                        AdLog.logInfo("AdUnionUtil showInterstitialAd onActivityPaused " + hostActivity);
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {

                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {
                        if (hostActivity == activity) {
                            // Once the host activity is gone, the AdLoadCallbacks created for this
                            // show are destroyed and the listener detaches itself from the
                            // Application.
                            if (adLoadCallbacks != null) {
                                adLoadCallbacks.destroy();
                            }
                            hostActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                            AdLog.logInfo("AdUnionUtil showInterstitialAd onActivityDestroyed " + hostActivity);
                        }
                    }
                });
            }
        });
    }


    public static void playAdVideo(final Activity hostActivity, final String sourceName, final RewardVideoCallback callback) {
        // Only the post call is inside the try. The Runnable runs later on the main thread,
        // outside this handler.
        try {
            AppRuntime.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    RewardVideoLauncher.show(hostActivity, sourceName, callback);
                }
            });
        } catch (Exception e) {
            AdLog.logInfo("playAdVideo Exception " + e);
            AdHelper.showDebugToast(e.toString());
            if (callback != null) {
                // A new empty ResponseBean is passed as the error payload.
                callback.onErrorResponse(new ResponseBean());
            }
        }
    }


}
