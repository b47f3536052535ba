package app.ad.flow;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.ads.rewardvideo.RewardVideoListener;
import sdk.lib.base.net.HttpClient;
import sdk.lib.base.util.common.UrlUtil;

/**
 * Settings of the ad module, assigned by the host app (AdUnionUtil, ThirdAppUtil, the debug
 * screens) and read across the module.
 */
public class AppConfig {

    /**
     * What the splash screen (WelcomeAdActivity) hands control to when it is done.
     */
    public interface StartupCallback {
        void onCancel();

        void onComplete(Context context);
    }

    public static StartupCallback startupCallback;
    /** Also told of every rewarded video's events, besides the caller's own callback. */
    public static RewardVideoListener rewardVideoCallback;

    /** Debug switch: skip ads (rewarded gates pass at once, no splash, no banners). */
    public static boolean adIgnoreSwitch;
    public static boolean enableAds;
    public static boolean enableLog;
    public static boolean mainActive;
    /** A rewarded video counts only when the SDK confirmed the reward before it closed. */
    public static boolean rewardCheckEnabled = true;
    public static boolean imageFeedbackEnabled = true;
    public static boolean unlocked = true;

    public static String appId;
    public static String baseUrl;
    public static String brand;
    public static String channel;
    public static String oaid;
    public static String publicKey;
    /** The ad networks' app ids and splash slots, from AdUnionUtil.setAppConfig. */
    public static String userId;
    public static String userKey;
    public static String publisherId;
    public static String slotId;
    /** TopOn splash placement id. */
    public static String slotKey;

    public static boolean secure;
    public static int[] retryPolicy;

    /**
     * Reads the device brand (lower case) and points the module's HTTP client at baseUrl once it
     * has been assigned.
     */
    public static void init(Context context) {
        brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpClient.getInstance().setBaseUrl(UrlUtil.format(baseUrl));
        }
    }

    /**
     * The league types the module knows (1 Pangle … 8 TopOn, see AdHelper.getLeagueTypeName).
     */
    public static boolean isSupported(int leagueType) {
        return leagueType >= 1 && leagueType <= 8;
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    public static void setSecure(boolean value) {
        secure = value;
    }

    public static void setRetryPolicy(int a, int b, int c, int d) {
        retryPolicy = new int[]{a, b, c, d};
    }
}
