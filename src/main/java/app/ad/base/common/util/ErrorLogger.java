package app.ad.base.common.util;

import android.util.Log;

/**
 * Logcat output of the ad module's error and hint messages (network error codes, "watch the whole
 * video" hints).
 */
public class ErrorLogger {
    private static final String TAG = "AdError";

    public static void log(String msg) {
        logError(msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
