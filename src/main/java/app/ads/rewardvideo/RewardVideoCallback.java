package app.ads.rewardvideo;

import app.kit.net.callback.ResponseCallback;

import java.util.Map;

/**
 * Result of a rewarded (or interstitial) ad as one response: onShowData when it starts,
 * onSuccessResponse when it was watched and closed, onErrorResponse when it failed.
 */
public interface RewardVideoCallback extends ResponseCallback {
    void onShowData(Map<String, Object> adData);
}
