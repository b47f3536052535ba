package app.ad.flow;

import android.app.Activity;

import java.util.Map;

import app.ad.core.FlowLoader;
import app.ads.rewardvideo.PreloadCallback;
import app.ads.rewardvideo.RewardVideoCallback;
import app.ads.rewardvideo.RewardVideoListener;
import app.sdk.ads.AdApi;
import sdk.lib.ads.helper.ApiCallback;

/**
 * Plays one rewarded video for a placement: ad-flow config (AdApi.requestAdFlow), load, show. The
 * caller's callback gets onShowData when the video starts, then onSuccessResponse(sourceName) once
 * the video has been watched and closed, or onErrorResponse when no video could be loaded or it
 * closed without a reward. AppConfig.rewardVideoCallback hears every event of the video too.
 */
public class RewardVideoLauncher {

    public static void show(Activity activity, String sourceName, RewardVideoCallback callback) {
        AdRevenueReporter.start(activity);
        AdApi.requestAdFlow(activity, sourceName, 5, flow -> {
            FlowLoader loader = new FlowLoader();
            loader.loadAd(activity, flow, flow.leagueCodeId, new PreloadCallback() {
                @Override
                public void onLoaded() {
                    AdRevenueReporter.finish();
                    loader.showAd(activity, sourceName, null, new VideoEvents(sourceName, callback));
                }

                @Override
                public void onFail(int code, String msg) {
                    AdRevenueReporter.finish();
                    callback.onErrorResponse(ApiCallback.error(code, msg));
                }
            });
        });
    }

    /**
     * With AppConfig.rewardCheckEnabled a rewarded close arrives as onBillReport, otherwise as
     * onAdClose; either one ends the video successfully, once.
     */
    static class VideoEvents implements RewardVideoListener {
        private final String sourceName;
        private final RewardVideoCallback callback;
        private boolean closed;

        VideoEvents(String sourceName, RewardVideoCallback callback) {
            this.sourceName = sourceName;
            this.callback = callback;
        }

        private RewardVideoListener global() {
            return AppConfig.rewardVideoCallback;
        }

        private void close() {
            if (!closed) {
                closed = true;
                callback.onSuccessResponse(sourceName);
            }
        }

        @Override
        public void onShowData(Map<String, Object> adData) {
            if (global() != null) {
                global().onShowData(adData);
            }
            callback.onShowData(adData);
        }

        @Override
        public void onError(int code, String msg) {
            if (global() != null) {
                global().onError(code, msg);
            }
            closed = true;
            callback.onErrorResponse(ApiCallback.error(code, msg));
        }

        @Override
        public void onReward() {
            if (global() != null) {
                global().onReward();
            }
        }

        @Override
        public void onAdClick() {
            if (global() != null) {
                global().onAdClick();
            }
        }

        @Override
        public void onAdClose() {
            if (global() != null) {
                global().onAdClose();
            }
            close();
        }

        @Override
        public void onBillReport(String report, String showId) {
            if (global() != null) {
                global().onBillReport(report, showId);
            }
            close();
        }

        @Override
        public void onSkippedVideo() {
            if (global() != null) {
                global().onSkippedVideo();
            }
        }
    }
}
