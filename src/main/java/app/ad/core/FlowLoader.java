package app.ad.core;

import android.app.Activity;

import app.ad.flow.AdHelper;
import app.ads.rewardvideo.PreloadCallback;
import app.ads.rewardvideo.RewardVideoListener;
import app.ads.rewardvideo.TopOnRewardVideoAd;
import app.ads.rewardvideo.VideoAdProvider;
import cn.lanlelin.adunion.data.AdFlowVo;

/**
 * Loads and shows one full-screen video ad of an ad flow. Only TopOn is wired in this app
 * (TopOn mediates the other networks), so other league types fail to load.
 */
public class FlowLoader {
    public VideoAdProvider provider;

    /**
     * codeId is the network placement to load.
     */
    public void loadAd(Activity activity, AdFlowVo flow, String codeId, PreloadCallback callback) {
        if (!flow.isTopOnLeagueType()) {
            callback.onFail(-1, "不支持," + AdHelper.getLeagueTypeName(flow.leagueType));
            return;
        }
        provider = new TopOnRewardVideoAd();
        provider.preloadVideo(activity, codeId, callback);
    }

    /**
     * sceneId is the app's placement name the show is reported under.
     */
    public void showAd(Activity activity, String sceneId, String bill, RewardVideoListener callback) {
        if (provider == null) {
            if (callback != null) {
                callback.onError(-1, "no ad loaded");
            }
            return;
        }
        provider.showVideo(activity, sceneId, bill, callback);
    }

    public void release() {
        if (provider != null) {
            provider.destory();
            provider = null;
        }
    }
}
