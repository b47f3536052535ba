/*
 * Wraps TopOn's ATInterstitial. loadAd builds a new one, attaches a listener and starts the load,
 * reporting only success or failure to its load callback. showAd stores the show callback in a
 * shared field and shows the ad if it is ready. The listener reads that field only when an event
 * fires, so the order is: loadAd, wait for onLoaded, then showAd.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ad.base.common.util.AdLog;
import app.ads.rewardvideo.RewardVideoListener;
import app.sdk.ads.AdLoadCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial adapter around TopOn's ATInterstitial. The show callback passed to showAd hears
 * the show (onShowData with the eCPM), clicks and the close.
 */
public class TopOnInterstitialAd implements InterstitialAdapter {
    /**
     * Replaced on every loadAd call, so only the latest load can be shown.
     */
    public ATInterstitial interstitial;
    /**
     * Set by showAd and cleared by destroy. Show, click or close events that arrive while it is
     * null are dropped.
     */
    public RewardVideoListener callback;

    @Override
    public void loadAd(Activity activity, String placementId, AdLoadCallbacks.LoadCallback loadCallback) {
        interstitial = new ATInterstitial(activity, placementId);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                loadCallback.onLoaded();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                AdLog.log("TopOnInterstitialAd onInterstitialAdLoadFail: " + adError.getFullErrorInfo());
                loadCallback.onFailed();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                if (callback != null) {
                    Map<String, Object> adData = new HashMap<>();
                    // The show callback receives TopOn's eCPM and network firm id under the keys
                    // "ecpm" and "network_firm_id".
                    adData.put("ecpm", adInfo.getEcpm());
                    adData.put("network_firm_id", adInfo.getNetworkFirmId());
                    callback.onShowData(adData);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                if (callback != null) {
                    callback.onAdClick();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });
        // The listener is attached before load starts, so the load result cannot arrive unheard.
        interstitial.load();
    }

    @Override
    public void showAd(Activity activity, String placementId, RewardVideoListener showCallback) {
        callback = showCallback;
        // With no interstitial yet, or one not ready, nothing is shown and the show callback hears
        // no event at all.
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.show(activity);
        }
    }

    @Override
    public void destroy() {
        // Only detaches the callback; the ATInterstitial itself stays referenced.
        callback = null;
    }
}
