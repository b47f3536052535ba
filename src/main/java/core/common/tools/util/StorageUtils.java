/*
 * Stores, reads and deletes string values in the shared app preferences; reads and deletes use the
 * application context, so only save needs a Context passed in.
 */
package core.common.tools.util;

import android.content.Context;

import app.android.util.AppContextHolder;
import app.android.util.SpUtils;

/**
 * 键值存储（与 SpUtils 同一份 SharedPreferences）
 */
public class StorageUtils {

    public static void save(Context context, String key, String value) {
        SpUtils.getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * 没有时为 ""
     */
    public static String get(String key) {
        return SpUtils.getPrefs(AppContextHolder.getAppContext()).getString(key, "");
    }

    public static void remove(String key) {
        SpUtils.getPrefs(AppContextHolder.getAppContext()).edit().remove(key).apply();
    }
}
