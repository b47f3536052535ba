/*
 * A response callback that is also told when an interstitial is actually displayed.
 */
package app.ads.interstitial;

import app.kit.net.callback.ResponseCallback;

public interface InterstitialShowCallback extends ResponseCallback {

    //广告展示使触发
    void onAdShown();
}
