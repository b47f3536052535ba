package app.ad.core;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ad.flow.AdHelper;
import app.ads.banner.BannerAdapter;
import app.ads.banner.BannerLoadCallback;
import app.ads.banner.TopOnBannerAd;
import cn.lanlelin.adunion.data.AdFlowVo;

/**
 * Loads a banner / feed ad of an ad flow into a container and keeps it until destroy(). Only TopOn
 * is wired, so other league types report onAdFailed at once.
 */
public class BannerListeners {

    /**
     * What the page hosting the banner hears.
     */
    public interface BannerListener {
        void onAdPresent();

        void onAdClose();

        void onAdFailed(String errorMsg);
    }

    public BannerAdapter adapter;

    /**
     * Replaces the banner this loader showed before. The listener hears the failure of a load
     * here, and the banner's own show, close and failure events once it is in the container.
     */
    public void loadFeed(Activity activity, AdFlowVo flow, FrameLayout container, String sceneId, BannerListener listener) {
        destroy();
        if (!flow.isTopOnLeagueType()) {
            if (listener != null) {
                listener.onAdFailed("不支持," + AdHelper.getLeagueTypeName(flow.leagueType));
            }
            return;
        }
        BannerAdapter banner = new TopOnBannerAd();
        adapter = banner;
        banner.preload(activity, flow.leagueCodeId, new BannerLoadCallback() {
            @Override
            public void onLoaded() {
                banner.show(activity, container, sceneId, listener);
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onAdFailed("banner load failed: " + flow.leagueCodeId);
                }
            }
        });
    }

    /**
     * A TopOn banner has no playback to pause; it stays as shown.
     */
    public void pause() {
    }

    /**
     * See pause().
     */
    public void resume() {
    }

    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }
}
