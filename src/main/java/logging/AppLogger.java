/*
 * Logs through android.util.Log with a tag at four levels. e, log and logWarn forward to the level
 * methods. logDebug and logInfo call Log directly, without formatting.
 */
package logging;

import android.util.Log;

/**
 * 带 tag 的日志（android.util.Log），msg 可带 String.format 参数
 */
public class AppLogger {

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        error(tag, msg, args);
    }

    public static void log(String tag, String msg, Object... args) {
        debug(tag, msg, args);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg, Object... args) {
        warn(tag, msg, args);
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

    private static String format(String msg, Object... args) {
        // With no arguments the message is logged as is, so a stray % in plain text cannot cause a
        // format exception; for example, ("%d%%", 5) gives "5%".
        return args.length == 0 ? msg : String.format(msg, args);
    }
}
