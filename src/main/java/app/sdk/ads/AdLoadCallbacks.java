package app.sdk.ads;

import android.app.Activity;

import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.InterstitialShowCallback;

/**
 * Shows an interstitial through the shared InterstitialAdManager: a waiting (or loading) ad is
 * shown, otherwise one is requested and shown as soon as it loads.
 */
public class AdLoadCallbacks {

    /**
     * Result of one interstitial load.
     */
    public interface LoadCallback {
        void onLoaded();

        void onFailed();
    }

    public void showAd(Activity activity, String sourceName, InterstitialShowCallback callback) {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        if (manager.ready || manager.loading) {
            manager.showAd(activity, sourceName, callback);
        } else {
            manager.requestAd(activity, sourceName, callback, true);
        }
    }

    public void destroy() {
        InterstitialAdManager.getInstance().release();
    }
}
