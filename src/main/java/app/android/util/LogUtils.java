/*
 * Thin wrappers over android.util.Log. The one-argument message methods log under the fixed tag
 * "LogUtils". debug, log and logWithTag that take a tag all write at debug level. Every throwable
 * method funnels into logThrowable, which writes the whole stack trace as one error-level entry.
 */
package app.android.util;

import android.util.Log;

/**
 * 日志输出（android.util.Log）
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logThrowable(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void logError(Throwable e) {
        logThrowable(e);
    }

    public static void logException(Throwable e) {
        logThrowable(e);
    }

    public static void exception(Throwable e) {
        logThrowable(e);
    }
}
