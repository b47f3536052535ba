package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn ATBannerView. loadAd() fills the view on the main looper with a plain
 * "广告" label in place of a creative and reports onBannerLoaded; onBannerShow follows once the
 * loaded view is attached to a window. Only an empty placement id fails. It never refreshes by
 * itself and never closes by itself.
 */
public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerExListener listener;
    private boolean loading;
    private ATAdInfo adInfo;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, adInfo);
    }

    public void loadAd() {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                listener.onBannerFailed(new AdError("2002", "placement id is empty"));
                return;
            }
            adInfo = new ATAdInfo(placementId, null);
            TextView label = new TextView(getContext());
            label.setText("广告");
            label.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            listener.onBannerLoaded();
            reportShow();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(this::reportShow);
    }

    private void reportShow() {
        if (adInfo != null && !shown && isAttachedToWindow() && listener != null) {
            shown = true;
            listener.onBannerShow(adInfo);
        }
    }

    public void destroy() {
        listener = null;
        adInfo = null;
        removeAllViews();
    }
}
