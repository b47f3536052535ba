/*
 * Thin typed wrappers over the app's shared preferences. Every write uses apply(), so it returns
 * before the value reaches disk, but later reads in the same process already see the new value.
 */
package lib.common.base.util;

import android.content.Context;

import app.android.util.AppContextHolder;
import app.android.util.SpUtils;

/**
 * 应用偏好读写（与 SpUtils 同一份 SharedPreferences）
 */
public class SpHelper {

    /**
     * True whenever the key exists, whatever type its value has.
     */
    public static boolean containsKey(Context context, String key) {
        return SpUtils.getPrefs(context).contains(key);
    }

    /**
     * Only this getter uses the application context instead of a passed Context.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return SpUtils.getPrefs(AppContextHolder.getAppContext()).getBoolean(key, defValue);
    }

    /**
     * 没有时为 false
     */
    public static boolean getFlag(Context context, String key) {
        return SpUtils.getPrefs(context).getBoolean(key, false);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static long getLong(Context context, String key) {
        return SpUtils.getPrefs(context).getLong(key, 0L);
    }

    /**
     * 没有时为 ""
     */
    public static String getString(Context context, String key) {
        return SpUtils.getPrefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpUtils.getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        SpUtils.getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        SpUtils.getPrefs(context).edit().putString(key, value).apply();
    }
}
