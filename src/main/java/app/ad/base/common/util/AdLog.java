/*
 * Static logcat helpers under the "AdLog" tag. log, logInfo, logEvent and d all pass through the
 * same enabled() gate as logWithTag and i, while both e overloads skip it.
 */
package app.ad.base.common.util;

import android.content.Context;
import android.util.Log;

import app.ad.flow.AppConfig;
import sdk.lib.base.util.common.AppInfo;

/**
 * Logcat output of the ad module. Debug and info lines are written in debuggable builds or when
 * AppConfig.enableLog is on; errors always.
 */
public class AdLog {
    private static final String TAG = "AdLog";
    private static boolean debuggable;

    /**
     * Must run early for a debuggable build to count. Until then only AppConfig.enableLog unlocks
     * debug and info lines.
     */
    public static void init(Context context) {
        debuggable = AppInfo.isDebug(context);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void logInfo(String msg) {
        i(msg);
    }

    public static void logEvent(String event, String msg) {
        // Joins the two parts as "event: msg", e.g. logEvent("load", "ok") writes "load: ok".
        i(event + ": " + msg);
    }

    public static void logWithTag(String tag, String msg) {
        if (enabled()) {
            // String.valueOf makes a null msg print as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        logWithTag(TAG, msg);
    }

    public static void i(String msg) {
        if (enabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    private static boolean enabled() {
        // Read on every call, so switching AppConfig.enableLog at runtime takes effect at once.
        return debuggable || AppConfig.enableLog;
    }
}
