/*
 * Contract for interstitial network wrappers: load an ad and report the result, show it with
 * listener events, and release it.
 */
package app.ads.interstitial;

import android.app.Activity;

import app.ads.rewardvideo.RewardVideoListener;
import app.sdk.ads.AdLoadCallbacks;

public interface InterstitialAdapter {
    void loadAd(Activity activity, String placementId, AdLoadCallbacks.LoadCallback callback);

    void showAd(Activity activity, String placementId, RewardVideoListener callback);

    void destroy();
}
