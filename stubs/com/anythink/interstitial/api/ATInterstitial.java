package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn ATInterstitial. load() caches an ad on the main looper and reports
 * onInterstitialAdLoaded; show() reports show and then close, without a screen of its own. Only
 * an empty placement id fails.
 */
public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo cached;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return cached != null;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onInterstitialAdLoadFail(new AdError("2002", "placement id is empty"));
                return;
            }
            cached = new ATAdInfo(placementId, null);
            listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        ATAdInfo adInfo = cached;
        if (adInfo == null) {
            return;
        }
        cached = null;
        handler.post(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
