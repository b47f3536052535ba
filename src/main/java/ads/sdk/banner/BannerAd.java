package ads.sdk.banner;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ad.core.BannerListeners;
import app.ad.flow.AppConfig;
import app.sdk.ads.AdApi;

/**
 * A page's banner or native feed ad under a placement name: asks the ad flow for the placement
 * and loads the ad into the container. With ads off (AppConfig.adIgnoreSwitch, or the ad module
 * not enabled) nothing is loaded and the listener hears nothing, so the page keeps its own
 * placeholder.
 */
public class BannerAd {
    public BannerListeners loader;

    /**
     * isNative asks for a native feed ad (ad type 3) instead of a banner (ad type 2).
     */
    public void load(FragmentActivity activity, FrameLayout container, boolean isNative, String placement,
                     BannerListeners.BannerListener listener) {
        if (AppConfig.adIgnoreSwitch || !AppConfig.enableAds) {
            return;
        }
        AdApi.requestAdFlow(activity, placement, isNative ? 3 : 2, flow -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (loader == null) {
                loader = new BannerListeners();
            }
            loader.loadFeed(activity, flow, container, placement, listener);
        });
    }

    public void show(FragmentActivity activity, FrameLayout container, String placement) {
        load(activity, container, false, placement, null);
    }

    public void pause() {
        if (loader != null) {
            loader.pause();
        }
    }

    public void resume() {
        if (loader != null) {
            loader.resume();
        }
    }

    public void destroy() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }
}
