/*
 * Wraps an AnyThink rewarded video ad: preloadVideo builds the ad object, tags it with a fresh
 * tracking id and user data, attaches ad and download listeners, and starts a load, while
 * showVideo later plays it if it is ready. Listener callbacks report load, error, show and click
 * events through AdApi, pass events on to the RewardVideoListener and DownloadListener held in
 * fields, and record the winning network, placement and eCPM. The rewarded flag is reset on each
 * show and set by the reward or click callback, and on close it decides whether a bill report is
 * sent or an error is raised. preloadVideo must run before showVideo, which uses the ad object
 * preloadVideo creates.
 */
package app.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import app.ad.base.common.util.AdLog;
import app.ads.base.util.common.HashUtil;
import app.ads.base.util.device.DeviceInfo;
import app.sdk.ads.AdApi;
import app.ads.sdk.AdManager;
import app.ads.sdk.download.DownloadListener;
import app.ad.flow.AdConfig;
import app.ad.flow.AdHelper;
import app.ad.flow.AdLogger;
import app.ad.flow.AdRevenueReporter;
import app.ad.flow.AdSettings;
import app.ad.flow.AppConfig;
import app.ad.flow.AppPrefs;
import app.ad.flow.LocalStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TopOnRewardVideoAd implements VideoAdProvider {
    /**
     * Set in showVideo; load and error reports from a preload that runs before any show carry
     * whatever value the field holds at that time.
     */
    public String placementId;
    /**
     * Network placement and league type of the ad that won the load; reportShow fills them from
     * the ad info JSON when they are still null.
     */
    public String networkPlacementId;
    public Integer networkFirmId;
    /**
     * Per-preload id, sent as tid in the custom data and passed to most report calls.
     */
    public String trackingId;
    public DownloadListener downloadCallback;
    /**
     * Milliseconds at play start, sent in the bill on close.
     */
    public long showTime;
    /**
     * Whether the reward was granted during the current show; showVideo resets it.
     */
    public boolean rewarded;
    public ATRewardVideoAd rewardVideoAd;
    public RewardVideoListener callback;
    /**
     * eCPM of the loaded ad, null until a load with top ad info sets it.
     */
    public Double ecpm = null;

    @Override
    public void preloadVideo(final Activity activity, final String adId, final PreloadCallback preloadCallback) {

        // Each preload creates a new ad object, so the listeners set below belong to that object
        // only.
        rewardVideoAd = new ATRewardVideoAd(activity, adId);

        Map<String, Object> map = new HashMap<>();
        JSONObject custom = new JSONObject();
        try {
            // MD5 of the package name, device id and a random UUID, so every preload gets a new id
            // even on the same device.
            trackingId = HashUtil.md5(activity.getPackageName() + DeviceInfo.getDeviceId() + UUID
                    .randomUUID().toString());
            logTrade("preloadVideo md5:" + trackingId);
            custom.put("tid", trackingId);
            custom.put("league_code_id", "{network_placement_id}");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        map.put("user_id", AppPrefs.getAccountCode(activity));//用户ID
        map.put("user_custom_data", custom.toString());//用户自定义参数
        // If building the JSON threw, the custom data holds only the keys that were put before the
        // exception.
        rewardVideoAd.setLocalExtra(map);

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Counts every successful load, before the status check and whether or not top ad
                // info is found.
                AppPrefs.incrementRewardCount(activity);
                AdLog.log("onRewardedVideoAdLoaded");
                // Reads the top cached ad to learn which network filled it; when the status or top
                // info is missing, the network fields keep their old values and only the callback
                // and the report below run.
                ATAdStatusInfo adStatusInfo = rewardVideoAd.checkAdStatus();
                AdLog.log(String.format("ToponRewardVideoAd adStatusInfo:%s,getATTopAdInfo:%s", adStatusInfo == null, adStatusInfo == null || adStatusInfo.getATTopAdInfo() == null));
                if (adStatusInfo != null && adStatusInfo.getATTopAdInfo() != null) {
                    ATAdInfo topAdInfo = adStatusInfo.getATTopAdInfo();
                    // Converts the SDK firm id to this app's league type; reportShow branches on
                    // the converted value.
                    networkFirmId = AdApi.toLeagueType(topAdInfo.getNetworkFirmId());
                    networkPlacementId = topAdInfo.getNetworkPlacementId();
                    ecpm = topAdInfo.getEcpm();
                    String eCPMStr = String.valueOf(topAdInfo.getEcpm());
                    String network = AdApi.getNetworkName(topAdInfo.getNetworkFirmId());
                    String log = String.format("ToponRewardVideoAd 实际平台：%s,%s，id：%s，eCPM：%s,md5:%s", topAdInfo.getNetworkFirmId(), network, networkPlacementId, topAdInfo.getEcpm(), trackingId);
                    AdLog.log(log);
                    AdHelper.showDebugToast(log);
                    // The shared current eCPM is set here and set back to 0 when the ad closes.
                    AdManager.getInstance().setCurrentEcpm(topAdInfo.getEcpm());
                    // eCPM is stored under sp_level only when adId differs from the configured
                    // channel name.
                    if (!adId.equals(AdConfig.getChannelName())) {
                        LocalStore.save(activity, "sp_level", ecpm);
                    }
                    AdRevenueReporter.reportEcpm(topAdInfo.getNetworkFirmId(), topAdInfo.getNetworkPlacementId(),
                            topAdInfo.getTopOnPlacementId(), topAdInfo.getEcpm());
                }
                // The preload callback hears of success even when no top ad info was found.
                if (preloadCallback != null) {
                    preloadCallback.onLoaded();
                }
                AdApi.reportLoadEvent(activity, adId, 8, 5, placementId, 6, trackingId, null);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                AdLog.log("onRewardedVideoAdFailed error:" + adError.getFullErrorInfo());

                if (preloadCallback != null) {
                    // The error code arrives as a string; a non-numeric code leaves 0, e.g. "abc"
                    // gives 0 while "4001" gives 4001.
                    int code = 0;
                    try {
                        code = Integer.valueOf(adError.getCode());
                    } catch (Exception e) {
                    }

                    preloadCallback.onFail(code, adError.getDesc());
                }

                String errorMsg = String.format("ToponRewardVideoAd onError,code:%s,message:%s,adId:%s,fullMsg:%s", adError.getCode(), adError.getDesc(), adId, adError.getFullErrorInfo());
                AdApi.reportErrorEvent(activity, adId, 8, 5, placementId, 7, trackingId, errorMsg, null);
                AdLog.log(errorMsg);
                AdHelper.showDebugToast(errorMsg);
                AdLogger.logWarn(errorMsg);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                AdLog.log("onRewardedVideoAdPlayStart:\n" + atAdInfo.toString());
                // At play start the listener receives only the eCPM and the network firm id.
                if (callback != null) {
                    Map<String, Object> adData = new HashMap<>();
                    adData.put("ecpm", atAdInfo.getEcpm());
                    adData.put("network_firm_id", atAdInfo.getNetworkFirmId());
                    callback.onShowData(adData);
                }
                // Play start time is kept for the bill that is built on close.
                showTime = System.currentTimeMillis();
                String requestId = null;
                try {
                    // The ad info's string form is parsed as JSON to pull ext_info.request_id; any
                    // parse failure leaves requestId null.
                    JSONObject jsonObject = new JSONObject(atAdInfo.toString());
                    if (jsonObject.has("ext_info")) {
                        requestId = jsonObject.getJSONObject("ext_info").getString("request_id");
                    }
                } catch (Exception e) {

                }

                // Extra is "requestId:<id>," followed by the sp_level setting and a trailing
                // comma, e.g. id r1 and level 3.2 give "requestId:r1,3.2,", and with no id the
                // result is ",3.2,".
                String extra = String.format("%s,%s,", TextUtils.isEmpty(requestId) ? "" : "requestId:" + requestId, AdSettings.getInstance().getValue(activity, "sp_level"));
                // This local string shadows the ecpm field and comes from this show's ad info.
                String ecpm = atAdInfo != null ? String.valueOf(atAdInfo.getEcpm()) : null;
                AdApi.reportShowEvent(activity, adId, 8, networkPlacementId, networkFirmId, 5, placementId, 3, trackingId, extra, ecpm, null);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onAdClick();
                }
                AdLog.log("onRewardedVideoAdPlayClicked:\n" + atAdInfo.toString());
                AdApi.reportClickEvent(activity, adId, 8, networkPlacementId, networkFirmId, 5, placementId, 4, trackingId, null, null);
                // The click report above runs for every placement; only the flag change depends on
                // the placement.
                if (isTestPlacement(activity)) {
                    rewarded = true;
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                AdLog.log("onRewardedVideoAdPlayEnd:\n" + atAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                AdLog.log("onRewardedVideoAdPlayFailed error:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                AdLog.log("onRewardedVideoAdClosed:\n" + atAdInfo.toString());
                // With reward checking on, close leads to a bill report when the reward was
                // granted, or to an error and a hint when it was not; with checking off, the
                // listener only gets onAdClose. Each branch skips the listener when callback is
                // null.
                if (AppConfig.rewardCheckEnabled) {
                    if (rewarded) {
                        if (callback != null) {
                            // reportShow uses callback without checking it, so this null check
                            // guards that call.
                            reportShow(activity, adId, atAdInfo);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(1114113, "no confirm reward");
                        }

                        AdHelper.showRewardHint(8);
                    }
                } else if (callback != null) {
                    callback.onAdClose();
                }
                // Runs on every close, whichever branch ran above.
                AdManager.getInstance().setCurrentEcpm(0);
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                AdLog.log("onReward:");
                // Outside the test placement this is where the flag becomes true; on the test
                // placement onReward leaves the flag alone.
                if (!isTestPlacement(activity))
                    rewarded = true;


            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

                AdLog.log("onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });

        // Each download event is logged and passed to downloadCallback when it is set; the field
        // is read when the event fires, so it can be assigned after preload.
        rewardVideoAd.setAdDownloadListener(new ATAppDownloadListener() {
            @Override
            public void onDownloadStart(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {

                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onDownloadStart: totalBytes: " + totalBytes + "\n"
                        + "currBytes:" + currBytes + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);

                if (downloadCallback != null) {
                    downloadCallback.onDownloadStart(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadUpdate(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {

                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onDownloadUpdate: totalBytes: " + totalBytes + "\n"
                        + "currBytes:" + currBytes + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);
                if (downloadCallback != null) {
                    downloadCallback.onDownloadUpdate(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadPause(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {

                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onDownloadPause: totalBytes: " + totalBytes + "\n"
                        + "currBytes:" + currBytes + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);
                if (downloadCallback != null) {
                    downloadCallback.onDownloadPause(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFail(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {

                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onDownloadFail: totalBytes: " + totalBytes + "\n"
                        + "currBytes:" + currBytes + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);
                if (downloadCallback != null) {
                    downloadCallback.onDownloadFail(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinish(ATAdInfo atAdInfo, long totalBytes, String fileName, String appName) {
                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onDownloadFinish: totalBytes: " + totalBytes + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);
                if (downloadCallback != null) {
                    downloadCallback.onDownloadFinish(totalBytes, fileName, appName);
                }
            }

            @Override
            public void onInstalled(ATAdInfo atAdInfo, String fileName, String appName) {

                AdLog.log("ATAdInfo:" + atAdInfo.toString() + "\n" +
                        "onInstalled:" + "\n"
                        + "fileName:" + fileName + "\n"
                        + "appName:" + appName);
                if (downloadCallback != null) {
                    downloadCallback.onInstalled(fileName, appName);
                }
            }
        });

        //Load data
        ATAdStatusInfo statusInfo = rewardVideoAd.checkAdStatus();
        // A load that is already in progress is not restarted and no load event is reported; only
        // a debug toast is requested.
        if (statusInfo != null && statusInfo.isLoading()) {
            AdHelper.showDebugToast("ToponRewardVideoAd isLoading...");
        } else {
            rewardVideoAd.load();
            AdApi.reportLoadEvent(activity, adId, 8, 5, placementId, 1, trackingId, null);
        }
    }

    @Override
    public void showVideo(Activity activity, String adId, String bill, RewardVideoListener rewardVideoCallback) {
        // Placement, listener and reward flag are set before the show so that callbacks from this
        // show see them.
        this.placementId = adId;
        this.callback = rewardVideoCallback;
        this.rewarded = false;

        // When the ad is not ready, nothing is shown and this method gives the listener no
        // callback.
        if (rewardVideoAd.isAdReady()) {
            rewardVideoAd.show(activity);
        }
    }

    /**
     * Builds a bill JSON from the stored network fields, play start time, eCPM and the ad info
     * JSON, then hands it to the listener and reports a show event. The close handler calls this
     * only after checking callback.
     */
    public final void reportShow(Context context, String adId, ATAdInfo atAdInfo) {
        JSONObject jsonObject = new JSONObject();
        String ecpm = null;
        if (atAdInfo != null) {
            ecpm = String.valueOf(atAdInfo.getEcpm());
        }
        String showId = null;
        String tid = null;
        try {
            jsonObject.put("leagueType", networkFirmId);
            jsonObject.put("leagueCodeId", networkPlacementId);
            jsonObject.put("showTime", showTime);
            jsonObject.put("ecpm", ecpm);
            // Any exception from here on, such as a missing reward_custom_data or tid, ends the
            // try block; keys put so far stay in the bill, tid may stay null, and the bill is
            // still sent.
            JSONObject extJson = new JSONObject(atAdInfo.toString());
            if (extJson.has("ext_info")) {
                JSONObject extInfo = extJson.getJSONObject("ext_info");
                jsonObject.put("requestIid", extInfo.getString("request_id"));
            }

            // The show id comes from the JSON id, or else from getShowId() when that id is absent
            // or empty.
            if (extJson.has("id")) {
                showId = extJson.getString("id");
            }

            if (TextUtils.isEmpty(showId)) {
                showId = atAdInfo.getShowId();
            }

            // reward_custom_data is itself a JSON string; tid is read from it under the same key
            // that preload writes into the custom data.
            JSONObject rewardCustomData = new JSONObject(extJson.getString("reward_custom_data"));
            tid = rewardCustomData.getString("tid");

            jsonObject.put("extra", extJson);

            // These fallbacks fill the network fields from the ad info when load did not set them,
            // and they overwrite the matching bill keys.
            if (networkPlacementId == null) {
                networkPlacementId = extJson.getString("network_placement_id");
                jsonObject.put("leagueCodeId", networkPlacementId);
            }

            if (networkFirmId == null) {
                networkFirmId = AdApi.toLeagueType(extJson.getInt("network_firm_id"));
                jsonObject.put("leagueType", networkFirmId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the league type is 1, the bill id is tid and placement joined by an underscore,
        // e.g. tid ab12 and placement 945 give ab12_945; otherwise the show id is used.
        if (networkFirmId != null && networkFirmId == 1) {
            String billTid = String.format("%s_%s", tid, networkPlacementId);
            callback.onBillReport(jsonObject.toString(), billTid);
            logTrade("tt tid: " + billTid + ",bill: " + jsonObject.toString());

        } else {
            callback.onBillReport(jsonObject.toString(), showId);
            logTrade("topOn showId: " + showId + ",tid: " + tid + ",bill: " + jsonObject.toString());
        }

        // This show event passes the tid read from the ad info rather than trackingId.
        AdApi.reportShowEvent(context, adId, 8, networkPlacementId, networkFirmId, 5, placementId, 8, tid, null, ecpm, null);
    }

    // On this placement and app a click grants the reward instead of onReward
    public final boolean isTestPlacement(Context activity) {
        // Returns false whenever placementId is null, such as before the first showVideo.
        return "sp006".equals(placementId) && "com.example.demoapp".equals(activity.getPackageName());
    }

    @Override
    public void destory() {
    }

    public static void logTrade(String logger) {
        // All trade logs share the adTradeLog tag.
        AdLog.logWithTag("adTradeLog", logger);
    }
}
