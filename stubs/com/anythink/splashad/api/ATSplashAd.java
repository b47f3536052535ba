package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn ATSplashAd. loadAd() caches an ad on the main looper and reports
 * onAdLoaded(false); show() reports show and then dismiss, leaving the container as it was. Only
 * an empty placement id fails (onNoAdError).
 */
public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo cached;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onNoAdError(new AdError("2002", "placement id is empty"));
                return;
            }
            cached = new ATAdInfo(placementId, null);
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo adInfo = cached;
        if (adInfo == null) {
            return;
        }
        cached = null;
        handler.post(() -> {
            listener.onAdShow(adInfo);
            listener.onAdDismiss(adInfo);
        });
    }
}
