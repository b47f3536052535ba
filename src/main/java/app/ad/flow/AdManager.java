/*
 * A lazily created singleton that starts ad display. Each call fills a new AdFlowVo with adType,
 * leagueType and the position id, then hands it to a loader. Reward (adType 5) and splash (adType
 * 4) ads go through one shared FlowLoader: loadAd runs first, and showAd runs only from the
 * PreloadCallback's onLoaded, so a failed load shows nothing. Interstitials (adType 6) go to the
 * InterstitialAdManager singleton, and feeds (adType 2 or 3) each get a new BannerListeners kept
 * in feedLoader. destroy() releases all three kinds; getFlowLoader builds a new FlowLoader on its
 * next call.
 */
package app.ad.flow;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ad.core.BannerListeners;
import app.ad.core.FlowLoader;
import app.ads.interstitial.InterstitialAdManager;
import app.ads.rewardvideo.PreloadCallback;
import app.ads.rewardvideo.RewardVideoListener;

import cn.lanlelin.adunion.data.AdFlowVo;

import java.util.Map;

public class AdManager {

    /**
     * Set on the first getInstance call and never cleared in this class, not even by destroy().
     */
    public static AdManager instance;
    public BannerListeners feedLoader;
    public FlowLoader flowLoader;

    /**
     * Double-checked creation. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both passed the outer check from each creating an AdManager.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Not synchronized. The loader is created on first use and again after destroy() has set the
     * field to null.
     */
    public final FlowLoader getFlowLoader() {
        if (flowLoader == null) {
            flowLoader = new FlowLoader();
        }
        return flowLoader;
    }

    /**
     * posid is used both as leagueCodeId and as the loadAd key, while sid only reaches showAd.
     * onLoaded calls getFlowLoader() again, so it shows on whichever FlowLoader is current at that
     * moment.
     */
    public void showRewardAdLeague1(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 5;
        vo.leagueCodeId = posid;
        vo.leagueType = 1;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Same flow as league 1 with leagueType 2.
     */
    public void showRewardAdLeague2(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 5;
        vo.leagueCodeId = posid;
        vo.leagueType = 2;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Same flow as league 1 with leagueType 7.
     */
    public void showRewardAdLeague7(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 5;
        vo.leagueCodeId = posid;
        vo.leagueType = 7;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Unlike leagues 1, 2 and 7, this passes a RewardVideoListener to showAd instead of null.
     * Every event it receives is ignored.
     */
    public void showRewardAdLeague8(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 5;
        vo.leagueCodeId = posid;
        vo.leagueType = 8;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, new RewardVideoListener() {
                    @Override
                    public void onShowData(Map map) {

                    }

                    @Override
                    public void onReward() {

                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onBillReport(String report, String showId) {

                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Every interstitial league loads under the fixed key "interstitial_default_ad"; only
     * leagueType differs among the four methods, and sid is not passed on.
     */
    public void showInterstitialAdLeague1(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 6;
        vo.leagueCodeId = posid;
        vo.leagueType = 1;
        InterstitialAdManager.getInstance().loadInterstitial(activity, vo, "interstitial_default_ad", null, true);
    }

    public void showInterstitialAdLeague2(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 6;
        vo.leagueCodeId = posid;
        vo.leagueType = 2;
        InterstitialAdManager.getInstance().loadInterstitial(activity, vo, "interstitial_default_ad", null, true);
    }


    public void showInterstitialAdLeague7(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 6;
        vo.leagueCodeId = posid;
        vo.leagueType = 7;
        InterstitialAdManager.getInstance().loadInterstitial(activity, vo, "interstitial_default_ad", null, true);
    }

    public void showInterstitialAdLeague8(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 6;
        vo.leagueCodeId = posid;
        vo.leagueType = 8;
        InterstitialAdManager.getInstance().loadInterstitial(activity, vo, "interstitial_default_ad", null, true);
    }


    /**
     * Splash uses the same load-then-show flow as reward, with adType 4 in place of 5.
     */
    public void showSplashAdLeague1(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 4;
        vo.leagueCodeId = posid;
        vo.leagueType = 1;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Same as splash league 1 except for leagueType 2.
     */
    public void showSplashAdLeague2(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 4;
        vo.leagueCodeId = posid;
        vo.leagueType = 2;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Same as splash league 1 except for leagueType 7.
     */
    public void showSplashAdLeague7(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 4;
        vo.leagueCodeId = posid;
        vo.leagueType = 7;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {

            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, null);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Like league 8 reward, showAd gets a RewardVideoListener whose methods all do nothing.
     */
    public void showSplashAdLeague8(Activity activity, String sid, String posid) {
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 4;
        vo.leagueCodeId = posid;
        vo.leagueType = 8;
        getFlowLoader().loadAd(activity, vo, posid, new PreloadCallback() {
            @Override
            public void onLoaded() {
                getFlowLoader().showAd(activity, sid, null, new RewardVideoListener() {
                    @Override
                    public void onShowData(Map map) {

                    }

                    @Override
                    public void onReward() {

                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onBillReport(String report, String showId) {

                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Each call creates its own BannerListeners and stores it in feedLoader. pause(), resume()
     * and destroy() in this class therefore reach the most recently created one.
     */
    public void showFeedAdLeague1Type2(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        // The chained assignment stores the new loader in feedLoader before loadFeed starts, so
        // pause(), resume() and destroy() called during loading already reach it.
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 2;
        vo.leagueCodeId = posid;
        vo.leagueType = 1;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    /**
     * Differs from the Type2 variant only in adType 3. The same pairing repeats for leagues 2, 7
     * and 8 below.
     */
    public void showFeedAdLeague1Type3(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 3;
        vo.leagueCodeId = posid;
        vo.leagueType = 1;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    public void showFeedAdLeague2Type2(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 2;
        vo.leagueCodeId = posid;
        vo.leagueType = 2;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    public void showFeedAdLeague2Type3(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 3;
        vo.leagueCodeId = posid;
        vo.leagueType = 2;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }


    public void showFeedAdLeague7Type2(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 2;
        vo.leagueCodeId = posid;
        vo.leagueType = 7;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    public void showFeedAdLeague7Type3(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 3;
        vo.leagueCodeId = posid;
        vo.leagueType = 7;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    /**
     * Same as the league 1 Type2 feed with leagueType 8.
     */
    public void showFeedAdLeague8Type2(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 2;
        vo.leagueCodeId = posid;
        vo.leagueType = 8;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    public void showFeedAdLeague8Type3(Activity activity, FrameLayout frameLayout, String sid, String posid) {
        BannerListeners loader = feedLoader = new BannerListeners();
        AdFlowVo vo = new AdFlowVo();
        vo.adType = 3;
        vo.leagueCodeId = posid;
        vo.leagueType = 8;
        loader.loadFeed(activity, vo, frameLayout, sid, null);
    }

    /**
     * Both fields are set to null after release, so later ad calls build fresh loaders.
     * InterstitialAdManager is released on every call, even when the fields are already null, and
     * the singleton itself stays in place.
     */
    public void destroy() {
        if (feedLoader != null) {
            feedLoader.destroy();
            feedLoader = null;
        }
        if (flowLoader != null) {
            flowLoader.release();
            flowLoader = null;
        }
        InterstitialAdManager.getInstance().release();
    }

    /**
     * Acts only when feedLoader is non-null. The feed methods above set it.
     */
    public void pause() {
        if (feedLoader != null) {
            feedLoader.pause();
        }
    }

    /**
     * Mirrors pause() and likewise reaches only the most recently created feed loader.
     */
    public void resume() {
        if (feedLoader != null) {
            feedLoader.resume();
        }
    }
}
