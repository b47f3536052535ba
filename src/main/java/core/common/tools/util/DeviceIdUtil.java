/*
 * Provides a device identifier, preferring the system ANDROID_ID and falling back to a random UUID
 * kept in the app's preferences.
 */
package core.common.tools.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.android.util.AppContextHolder;
import app.android.util.SpUtils;

public class DeviceIdUtil {

    /**
     * 设备的 ANDROID_ID；取不到时用首次生成并保存的随机 UUID
     */
    public static String getDeviceId() {
        Context context = AppContextHolder.getAppContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Reuse the saved fallback, so the id stays the same on every later call once it has been
        // generated.
        id = SpUtils.getPrefs(context).getString("KEY_DEVICE_ID", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SpUtils.getPrefs(context).edit().putString("KEY_DEVICE_ID", id).apply();
        }
        return id;
    }
}
