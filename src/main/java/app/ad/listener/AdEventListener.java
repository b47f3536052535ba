package app.ad.listener;

import android.app.Activity;

/**
 * The host app's hooks into the ad module: a loading indicator while an ad is requested, the end
 * of a request, and the revenue of each loaded ad.
 */
public interface AdEventListener {

    /**
     * True keeps the module from showing the loading indicator.
     */
    boolean shouldIntercept();

    void showLoading(Activity activity);

    void hideLoading();

    void onComplete();

    void onAdRevenue(int level, String logMsg, String thirdRequestId, double ecpm);
}
