/*
 * Static wrappers that fetch the SharedPreferences from SpUtils on every call; a missing int reads
 * as 0, and writes use apply, which updates memory at once and saves to disk in the background.
 */
package app.lib.core.data.prefs;

import android.content.Context;

import app.android.util.SpUtils;

/**
 * 应用偏好读写（与 SpUtils 同一份 SharedPreferences）
 */
public class PreferenceStore {

    public static int getInt(Context context, String key) {
        return SpUtils.getPrefs(context).getInt(key, 0);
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

    public static void putInt(Context context, String key, int value) {
        SpUtils.getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        SpUtils.getPrefs(context).edit().putString(key, value).apply();
    }
}
