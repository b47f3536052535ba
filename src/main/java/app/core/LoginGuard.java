package app.core;

import androidx.fragment.app.FragmentActivity;

import com.apps.drama.account.presenter.ThirdAuthLoginPresenter;

import app.ad.flow.AdConfig;
import app.ad.flow.AppConfig;
import app.ads.interstitial.InterstitialShowCallback;
import app.ads.rewardvideo.RewardVideoCallback;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Gate of the rewarded features: there must be a logged-in user, then the rewarded video of the
 * feature's placement key must have been watched (skipped when AppConfig.adIgnoreSwitch is on).
 * Only then is the feature's step run; it receives the eCPM of the watched video (0.0 when
 * skipped).
 * <p>
 * Without a logged-in user the login dialog opens and the step does not run. A video that fails
 * or closes without its reward also ends the gate without running the step; the Singles then
 * simply never emit.
 */
public class LoginGuard {

    /**
     * The feature's step after the gate.
     */
    public interface Callback {
        void onResult(Object result);
    }

    /**
     * The gate as a Single: the ad runs on the main thread, the eCPM is emitted on the io
     * scheduler for the network step that follows.
     */
    public static Single<Object> requireLogin(FragmentActivity activity, String key) {
        return Single.create(emitter -> showRewardVideo(activity, key, emitter::onSuccess))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io());
    }

    public static Single<Object> checkAccess(FragmentActivity activity, String key) {
        return requireLogin(activity, key);
    }

    public static Single<Object> ensureLogin(FragmentActivity activity, String key) {
        return requireLogin(activity, key);
    }

    public static Single<Object> guard(FragmentActivity activity, String key) {
        return requireLogin(activity, key);
    }

    public static void runWithLogin(FragmentActivity activity, String key, Callback callback) {
        showRewardVideo(activity, key, callback);
    }

    public static void showRewardVideo(FragmentActivity activity, String key, Callback callback) {
        if (!AppPreferences.isLogined(activity)) {
            new ThirdAuthLoginPresenter(activity, null).showConfirmDialog(activity);
            return;
        }
        if (AppConfig.adIgnoreSwitch) {
            callback.onResult(0d);
            return;
        }
        AdConfig.playAdVideo(activity, key, new RewardVideoCallback() {
            private double ecpm;

            @Override
            public void onShowData(Map<String, Object> adData) {
                Object value = adData.get("ecpm");
                if (value instanceof Number) {
                    ecpm = ((Number) value).doubleValue();
                }
            }

            @Override
            public void onSuccessResponse(Object data) {
                callback.onResult(ecpm);
            }
        });
    }

    /**
     * Shows the interstitial of the placement key (none when ads are skipped); the callback hears
     * its close, or null when there was none to show.
     */
    public static void showInterstitialAd(FragmentActivity activity, String key, Callback callback) {
        if (AppConfig.adIgnoreSwitch) {
            callback.onResult(null);
            return;
        }
        AdConfig.showInterstitialAd(activity, key, new InterstitialShowCallback() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onSuccessResponse(Object data) {
                callback.onResult(data);
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
                callback.onResult(null);
            }
        });
    }
}
