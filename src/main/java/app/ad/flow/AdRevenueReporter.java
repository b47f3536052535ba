package app.ad.flow;

import android.app.Activity;

import app.ad.listener.AdEventListener;
import app.sdk.ads.AdApi;

/**
 * Tells the host app's AdEventListener when an ad request starts and ends and what each loaded
 * ad earns. Without a listener every call does nothing.
 */
public class AdRevenueReporter {
    private static AdEventListener eventListener;

    public static void setEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    public static void start(Activity activity) {
        if (eventListener != null && !eventListener.shouldIntercept()) {
            eventListener.showLoading(activity);
        }
    }

    public static void finish() {
        if (eventListener != null) {
            eventListener.hideLoading();
            eventListener.onComplete();
        }
    }

    /**
     * level is the league type of the network that served the ad.
     */
    public static void reportEcpm(int networkFirmId, String networkPlacementId, String placementId, double ecpm) {
        if (eventListener != null) {
            String logMsg = String.format("%s %s eCPM %s", AdApi.getNetworkName(networkFirmId), networkPlacementId, ecpm);
            eventListener.onAdRevenue(AdApi.toLeagueType(networkFirmId), logMsg, placementId, ecpm);
        }
    }
}
