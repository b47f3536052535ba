package app.ads.rewardvideo;

import android.app.Activity;

/**
 * One network's full-screen video ad: preload it, show it, release it.
 */
public interface VideoAdProvider {
    void preloadVideo(Activity activity, String adId, PreloadCallback preloadCallback);

    void showVideo(Activity activity, String adId, String bill, RewardVideoListener callback);

    void destory();
}
