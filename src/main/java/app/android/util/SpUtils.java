/*
 * Both methods use the file named after the package plus "_preferences", the same file
 * PreferenceManager's default preferences use, so any Context of this app reaches the same data.
 */
package app.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences（各偏好工具共用这一份）
 */
public class SpUtils extends AppContextHolder {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * 没有时为 ""
     */
    public static String getString(String key) {
        return getPrefs(getAppContext()).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk asynchronously, while the new value is visible in memory at once.
        getPrefs(context).edit().putString(key, value).apply();
    }
}
