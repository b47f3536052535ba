/*
 * Process-wide singleton that fetches, caches and shows one interstitial ad. requestAd sets
 * loading, fetches an ad-flow config over HTTP and passes it to loadInterstitial. That method
 * picks an adapter by league type and loads it, and on success sets ready and, if asked, shows at
 * once. showAd uses the cached ad when ready, or else starts a preload and reports an error to the
 * caller straight away. The loading, ready and preloaded flags and the adapter field are shared by
 * all these calls, and AdRevenueReporter.start in requestAd is matched by finish on its exit
 * paths.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import app.ad.flow.AdHelper;
import app.ad.flow.AdRevenueReporter;
import app.ad.flow.AppConfig;
import app.ads.rewardvideo.RewardVideoCallback;
import app.ads.rewardvideo.RewardVideoListener;

import cn.lanlelin.quicklibrary.http.ResponseBean;
import cn.lanlelin.adunion.data.AdFlowVo;
import cn.lanlelin.adunion.data.AdunionResponseDto;

import app.kit.net.callback.ResponseCallback;
import app.sdk.base.http.HttpRequestBuilder;
import app.ad.base.common.util.AdLog;
import app.ad.base.common.util.ErrorLogger;
import app.sdk.ads.AdApi;
import app.sdk.ads.AdLoadCallbacks;
import app.sdk.ads.HttpManager;

import java.util.Map;

public class InterstitialAdManager {
    public static final String TAG = "c";
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    /**
     * True from requestAd until a load result, a failed fetch or a show, and checked by prepare
     * and showAd so a second request is not issued.
     */
    public boolean loading;
    /**
     * Set only through setPreloaded; it changes the log text and whether closing an ad starts the
     * next preload.
     */
    public boolean preloaded;
    /**
     * True once an adapter has loaded, and cleared as soon as showAd hands the ad over, so each
     * cached ad is shown at most once.
     */
    public boolean ready;
    public double ecpm;
    public InterstitialAdapter adapter;
    /**
     * Cleared to null after load failure, fetch error, show error and close; onAdClose compares
     * the caller's id against it.
     */
    public String placementId;

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing if an ad is cached or a request is already running, so repeated calls never
     * start parallel loads.
     */
    public void prepare(Activity activity) {
        if (ready) {
            AdLog.log(TAG + " 插屏 缓存存在");
            return;
        }

        if (!loading) {
            AdHelper.showDebugToast("插屏 没有缓存 正在加载中...");
            preloadAd(activity, null, null);
        }
    }

    public double getEcpm() {
        return ecpm;
    }

    public boolean hasPreloaded() {
        return preloaded;
    }

    /**
     * Every exit path clears loading and calls AdRevenueReporter.finish, but a config the app does
     * not support returns without notifying the callback.
     */
    public void loadInterstitial(Activity activity, AdFlowVo adflow, String placementId, ResponseCallback callback, boolean needShow) {
        String content;
        if (!AppConfig.isSupported(adflow.leagueType)) {
            content = "Interstitial不支持," + AdHelper.getLeagueTypeName(adflow.leagueType);
            AdLog.log(String.format("onLoadFailed code：%s，msg：%s", -1, content));
            AdHelper.logErrorCode(-1, content);
            loading = false;
            AdRevenueReporter.finish();
            return;
        }

        // Only the TopOn branch creates an adapter; the other branches only show a toast, so for
        // them, as for the huidu type, the adapter from an earlier TopOn load is reused or the
        // else branch below reports an error.
        if (!adflow.isHuiduLeagueType()) {
            if (adflow.isTTLeagueType()) {
                AdHelper.showDebugToast("穿山甲的插屏广告");
            } else if (adflow.isYLHLeagueType()) {
                AdHelper.showDebugToast("优量汇的插屏广告");
            } else if (adflow.isFelinkLeagueType()) {
                AdHelper.showDebugToast("风灵的插屏广告");
            } else if (adflow.isTTUnionLeagueType()) {
                AdHelper.showDebugToast("穿山甲聚合联盟的插屏广告");
            } else if (adflow.isTopOnLeagueType()) {
                AdHelper.showDebugToast("Topon的插屏广告");
                adapter = new TopOnInterstitialAd();
            } else if (adflow.isKuaishouLeagueType()) {
                AdHelper.showDebugToast("快手的插屏广告");
            }
        }

        if (adapter != null) {
            String codeId = adflow.leagueCodeId;
            // Trimming happens only for non-empty ids; a null or empty id is passed to the adapter
            // unchanged.
            if (!TextUtils.isEmpty(codeId)) {
                codeId = adflow.leagueCodeId.trim();
            }
            adapter.loadAd(activity, codeId, new AdLoadCallbacks.LoadCallback() {
                @Override
                public void onLoaded() {
                    loading = false;
                    ready = true;
                    String title = preloaded ? "预加载成功" : "加载成功";
                    AdHelper.showDebugToast("PreloadInteractionAd " + title);
                    AdLog.log(TAG + (!preloaded ? "加载成功" : "预加载成功"));
                    // needShow is the showController flag from requestAd, so a preload (false)
                    // only caches the ad until showAd is called.
                    if (needShow) {
                        showAd(activity, placementId, callback);
                    }
                    AdRevenueReporter.finish();
                }

                @Override
                public void onFailed() {
                    loading = false;
                    AdLog.log(TAG + (preloaded ? "预加载失败" : "加载失败"));
                    AdRevenueReporter.finish();

                    // A failed load does not notify the caller's callback; the caller only finds
                    // out on its next showAd.
                    InterstitialAdManager.this.placementId = null;

                }
            });
        } else {
            content = "Interstitial请检查," + AdHelper.getLeagueTypeName(adflow.leagueType);
            ErrorLogger.log(content);
            loading = false;
            AdRevenueReporter.finish();
        }
    }

    public void release() {
        if (adapter != null) {
            adapter.destroy();
        }
    }

    public final void requestAd(final Activity activity, final String placementId, final ResponseCallback responseCallback, final boolean showController) {
        // Set before the HTTP request is sent so prepare and showAd see the request as in flight
        // while it waits for the config.
        this.loading = true;
        if (showController) {
            AdRevenueReporter.start(activity);
        }

        String requestUrl = AdApi.buildRequestUrl(activity, placementId, 6);
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.setTag(activity.toString());
        builder.setUrl(requestUrl);
        builder.setCallback(new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object object) {
                AdunionResponseDto adflowResponse = (AdunionResponseDto) object;
                // A response with no data ends the attempt without calling the caller's callback.
                if (adflowResponse != null && adflowResponse.data != null) {
                    AdFlowVo adFlowVo = (AdFlowVo) adflowResponse.data;
                    loadInterstitial(activity, adFlowVo, placementId, responseCallback, showController);
                    return;
                }

                loading = false;
                if (showController) {
                    AdRevenueReporter.finish();
                }
            }

            @Override
            public void onErrorResponse(ResponseBean responseBean) {
                if (showController) {
                    AdRevenueReporter.finish();
                }

                loading = false;
                InterstitialAdManager.this.placementId = null;
            }
        });
        HttpManager.getInstance().execute(builder);
    }

    /**
     * Always passes false as showController, so no revenue session is started and a successful
     * load is cached rather than shown.
     */
    public void preloadAd(Activity activity, String placementId, ResponseCallback callback) {
        requestAd(activity, placementId, callback, false);
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void showAd(final Activity activity, final String placementId, final ResponseCallback responseCallback) {
        if (ready && adapter != null) {
            adapter.showAd(activity, placementId, new RewardVideoListener() {
                @Override
                public void onShowData(Map antiData) {
                    // The hook is chosen by the callback's runtime type; a callback implementing
                    // both interfaces receives both onAdShown and onShowData.
                    boolean isInterstitialAdCallBack = responseCallback instanceof InterstitialShowCallback;
                    if (responseCallback != null && isInterstitialAdCallBack) {
                        ((InterstitialShowCallback) responseCallback).onAdShown();
                    }

                    boolean isRewardAdCallBack = responseCallback instanceof RewardVideoCallback;
                    if (responseCallback != null && isRewardAdCallBack) {
                        ((RewardVideoCallback) responseCallback).onShowData(antiData);
                    }

                    AdLog.log(TAG + " onAdShow isInterstitialAdCallBack: " + isInterstitialAdCallBack + ",isRewardVideoAdCallBack：" + isRewardAdCallBack);
                }

                @Override
                public void onAdClick() {
                    AdLog.log(TAG + " onAdClick");
                }

                @Override
                public void onAdClose() {
                    AdLog.log(TAG + " onAdClose");
                    if (responseCallback != null) {
                        // Closing is reported to the caller as success, with the placement id
                        // passed to showAd.
                        responseCallback.onSuccessResponse(placementId);
                    }
                    // Example: with preloaded true, caller id "a" and a null field,
                    // "a".equals(null) is false, so a new preload starts with a null placement id.
                    if (preloaded && (TextUtils.isEmpty(placementId) || !placementId.equals(InterstitialAdManager.this.placementId))) {
                        preloadAd(activity, InterstitialAdManager.this.placementId, null);
                        AdLog.log(TAG + " 插屏 关闭 进行下一次预加载");
                    }

                    InterstitialAdManager.this.placementId = null;

                }

                @Override
                public void onSkippedVideo() {
                    AdLog.log(TAG + " onSkippedVideo");
                }

                @Override
                public void onReward() {
                    AdLog.log(TAG + " onReward");
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (responseCallback != null) {
                        ResponseBean responseBean = new ResponseBean();
                        responseBean.setErrorCode(errorCode);
                        responseBean.setErrorDesc(errorMsg);
                        responseCallback.onErrorResponse(responseBean);
                    }
                    InterstitialAdManager.this.placementId = null;
                    AdLog.log(TAG + " onError");
                }

                @Override
                public void onBillReport(String reportId, String transId) {
                    AdLog.log(TAG + " onAdClose transId: " + transId);
                }
            });
            // Both flags are reset as soon as the ad is handed to the adapter, before any display
            // callback, so a failed display also uses up the cached ad.
            this.ready = false;
            this.loading = false;
        } else {
            // In both branches the caller gets an immediate error; the preload started in the
            // second branch only caches, because preloadAd passes showController as false.
            if (loading) {
                AdHelper.showDebugToast("InteractionAd loadding");
                if (responseCallback != null) {
                    responseCallback.onErrorResponse(ResponseBean.create());
                }
            } else {
                preloadAd(activity, placementId, responseCallback);
                AdLog.log(TAG + " 插屏 show 没有缓存和加载，那么发起重新请求加载");
                if (responseCallback != null) {
                    responseCallback.onErrorResponse(ResponseBean.create());
                }
            }
        }
    }
}
