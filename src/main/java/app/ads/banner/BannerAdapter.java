package app.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.core.BannerListeners.BannerListener;

/**
 * One network's banner: load it, put it into a container, destroy it.
 */
public interface BannerAdapter {
    void preload(Activity activity, String placementId, BannerLoadCallback callback);

    void show(Activity activity, ViewGroup container, String sceneId, BannerListener listener);

    void destroy();
}
