package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for TopOn ATRewardVideoAd. load() fills the cache on the main looper and reports
 * onRewardedVideoAdLoaded; show() plays the cached ad through to the end without a screen of its
 * own: play start, play end, reward, close, in that order. Only an empty placement id fails. The
 * "user_custom_data" local extra comes back as the ad info's reward custom data, with the
 * {network_placement_id} macro filled in.
 */
public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean loading;
    private ATAdInfo cached;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in ads install no apps, so download events never come.
     */
    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, cached);
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public void load() {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                listener.onRewardedVideoAdFailed(new AdError("2002", "placement id is empty"));
                return;
            }
            cached = new ATAdInfo(placementId, customData());
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        ATAdInfo adInfo = cached;
        if (adInfo == null) {
            return;
        }
        cached = null;
        handler.post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }

    private String customData() {
        Object data = localExtra == null ? null : localExtra.get("user_custom_data");
        return data == null ? null : data.toString().replace("{network_placement_id}", placementId);
    }
}
