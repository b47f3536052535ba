/*
 * Receives the events of one rewarded video show: play data, errors, reward, click, close, bill
 * report and skip.
 */
package app.ads.rewardvideo;

import java.util.Map;

public interface RewardVideoListener {
    void onShowData(Map<String, Object> adData);

    void onError(int code, String msg);

    void onReward();

    void onAdClick();

    void onAdClose();

    void onBillReport(String report, String showId);

    void onSkippedVideo();
}
