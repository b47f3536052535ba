/*
 * Wraps SpHelper key-value storage in typed getters and setters for app flags, timestamps and
 * account values, with each getter and setter pair sharing one key. Some keys are built at call
 * time. The dialog key comes from user id, level and program id, the OAID keys from the package
 * name, and phone-scoped keys from the stored phone number. A value is found again only under the
 * same inputs. Saved timestamps come from ServerTime and feed two checks: isVideoPermissionExpired
 * uses a two-day window and checkOperationTooFrequent a 40-second window, both measured from
 * ServerTime's current time.
 */
package app.core;

import android.content.Context;

import app.android.util.ResUtils;
import lib.common.base.util.ServerTime;
import lib.common.base.util.SpHelper;
import app.android.util.ToastUtils;
import lib.common.base.util.user.UserInfoUtils;

public class AppPreferences {
    /**
     * The no-argument isX methods read these keys without a Context, and the matching setters
     * write them through ResUtils.getContext().
     */
    private static final String KEY_LOTTERY_DRAMA_NEW = "KEY_LOTTERY_DRAMA_NEW";
    private static final String KEY_LOTTERY_PRIZE_NEW = "KEY_LOTTERY_PRIZE_NEW";
    private static final String KEY_AD_IGNORE_SWITCH = "key_ad_ignore_switch";
    private static final String KEY_AUTO_UNLOCK_BY_COIN = "KEY_AUTO_UNLOCK_BY_COIN";

    public static void saveLastVideoPermissionTime(Context context) {
        // Stamped with server time rather than the device clock, because isVideoPermissionExpired
        // subtracts it from ServerTime's now().
        SpHelper.putLong(context, "LastVideoPermission", ServerTime.getInstance().now());
    }

    public static void saveLeaveAppTime(Context context, long time) {
        SpHelper.putLong(context, "LeaveAppTimeKey\u2014", time);
    }

    public static void setAdIgnoreSwitch(boolean isOpen) {
        SpHelper.putBoolean(ResUtils.getContext(), KEY_AD_IGNORE_SWITCH, isOpen);
    }

    public static void setLotteryDramaNew(boolean isNew) {
        SpHelper.putBoolean(ResUtils.getContext(), KEY_LOTTERY_DRAMA_NEW, isNew);
    }

    public static void setLotteryPrizeNew(boolean isNew) {
        SpHelper.putBoolean(ResUtils.getContext(), KEY_LOTTERY_PRIZE_NEW, isNew);
    }

    public static void resetTodayDialogShown(Context context, int level, String programId) {
        // The value written is false, but isTodayDialogShown only tests whether the key exists, so
        // any stored value marks the popup as handled for this user, level and program.
        SpHelper.putBoolean(context, String.format("isTodayNeedShowDialog2_%s_%s_%s",
                UserInfoUtils.getUserId(), level, programId), false);
    }

    public static void saveWatchVideoTime(Context context) {
        // checkOperationTooFrequent reads this back, so each call here starts a new 40-second
        // wait.
        SpHelper.putLong(context, "WatchVideoValueKEY-", ServerTime.getInstance().now());

    }

    public static boolean isLotteryDramaNew() {
        return SpHelper.getBoolean(KEY_LOTTERY_DRAMA_NEW, false);
    }

    public static boolean isLotteryPrizeNew() {
        return SpHelper.getBoolean(KEY_LOTTERY_PRIZE_NEW, false);
    }

    public static String getAccountCode(Context context) {
        return SpHelper.getString(context, "AccountCode");
    }

    public static String getPhoneScopedString(Context context, String prefix) {
        // The key is prefix followed by the phone number stored right now, so after that number
        // changes, a value written earlier under the same prefix is no longer found.
        return SpHelper.getString(context, prefix + getPhoneNum(context));
    }

    public static long getLastVersionTime() {
        return SpHelper.getLong(ResUtils.getContext(), "LastVersionTimeKey");
    }

    public static long getLeaveAppTime(Context context) {
        return SpHelper.getLong(context, "LeaveAppTimeKey\u2014");
    }

    public static String getOaid(Context context) {
        // The key includes the package name and matches setOaid. setOaidSupported writes a
        // separate key with its own prefix.
        return SpHelper.getString(context, "OAID_Key_" + context.getPackageName());
    }

    public static String getPhoneNum(Context context) {
        return SpHelper.getString(context, "phoneNum");
    }

    public static long getWatchVideoTime(Context context) {
        return SpHelper.getLong(context, "WatchVideoValueKEY-");
    }

    public static boolean isAutoUnlockByCoin() {
        return SpHelper.getBoolean(KEY_AUTO_UNLOCK_BY_COIN, false);
    }

    public static boolean isVideoPermissionExpired(Context context) {
        long videoPermission = SpHelper.getLong(context, "LastVideoPermission");
        // A value below 1, such as a timestamp that was never saved, counts as expired.
        if (videoPermission < 1) {
            return true;
        }
        // 2 * 24 * 3600 * 1000 is 172,800,000 ms (two days), which fits in int before it is
        // widened to long. A stamp taken 49 hours ago gives true; one taken 47 hours ago gives
        // false.
        return ServerTime.getInstance().now() - videoPermission > 2 * 24 * 3600 * 1000;
    }

    public static boolean isAdIgnoreSwitch(boolean isDefaultOpen) {
        return SpHelper.getBoolean(KEY_AD_IGNORE_SWITCH, isDefaultOpen);
    }

    public static boolean isLocationPermissionShowed(Context context) {
        return SpHelper.getFlag(context, "IsLocationPermissionShowed");
    }

    public static boolean isLogined(Context context) {
        return SpHelper.getFlag(context, "isLogined");
    }

    public static boolean isPush2SwitchOpen(Context context) {
        return SpHelper.getFlag(context, "IsPush2SwitchOpen");
    }

    public static boolean isPushSwitchOpen(Context context) {
        return SpHelper.getFlag(context, "IsPushSwitchOpen");
    }

    /**
     * True while the site's popup is still to be shown: resetTodayDialogShown stores its flag once
     * it has been.
     */
    public static boolean isTodayDialogShown(Context context, int level, String programId) {
        // The key format must stay identical to resetTodayDialogShown's. The user id is read at
        // call time, so a different logged-in user gets a separate flag.
        return !SpHelper.containsKey(context, String.format("isTodayNeedShowDialog2_%s_%s_%s",
                UserInfoUtils.getUserId(), level, programId));
    }

    /**
     * Only reads the stored watch time and never updates it, so a new window starts only when
     * saveWatchVideoTime is called. Returns true, after showing a toast, when less than 40 s have
     * passed.
     */
    public static boolean checkOperationTooFrequent(Context context) {
        long notWatchVideo = AppPreferences.getWatchVideoTime(context);
        long timeSpace = ServerTime.getInstance().now() - notWatchVideo;
        boolean shouldWaiting;
        long secondValue = timeSpace / 1000;
        if (timeSpace < 1000 * 40) {
            shouldWaiting = true;
        } else {
            shouldWaiting = false;
        }

        if (shouldWaiting) {
            // Seconds are truncated: 15,500 ms elapsed gives secondValue 15, so the toast reports
            // 25 seconds left.
            String message = String.format("操作频繁啦，请休息%s秒后再来试试吧", 40 - secondValue);
            ToastUtils.showMessage(message);
        }

        return shouldWaiting;
    }

    public static void setAccountCode(Context context, String accountCode) {
        SpHelper.putString(context, "AccountCode", accountCode);
    }

    public static void setPhoneScopedString(Context context, String prefix, String value) {
        // Reads back through getPhoneScopedString only while the same prefix and the same stored
        // phone number are in place.
        SpHelper.putString(context, prefix + getPhoneNum(context), value);
    }

    public static void setOaid(Context context, String oaid) {
        SpHelper.putString(context, "OAID_Key_" + context.getPackageName(), oaid);
    }

    public static void setAutoUnlockByCoin(boolean isNew) {
        SpHelper.putBoolean(ResUtils.getContext(), KEY_AUTO_UNLOCK_BY_COIN, isNew);
    }

    public static void setLocationPermissionShowed(Context context, boolean isShowed) {
        SpHelper.putBoolean(context, "IsLocationPermissionShowed", isShowed);
    }

    public static void setLogined(Context context, boolean isLogined) {
        SpHelper.putBoolean(context, "isLogined", isLogined);
    }

    public static void setPush2SwitchOpen(Context context, boolean isOpen) {
        SpHelper.putBoolean(context, "IsPush2SwitchOpen", isOpen);
    }

    public static void setPushSwitchOpen(Context context, boolean isOpen) {
        SpHelper.putBoolean(context, "IsPushSwitchOpen", isOpen);
    }

    public static void setOaidSupported(Context context, boolean isSupported) {
        SpHelper.putBoolean(context, "isSupportedOaid_Key_" + context.getPackageName(), isSupported);
    }

    public static void saveLastVersionTime(long longValue) {
        // RequestCallback.onResponse calls this only when the version_time header exceeds the
        // stored value, so on that path the stored value only grows.
        SpHelper.putLong(ResUtils.getContext(), "LastVersionTimeKey", longValue);
    }
}
