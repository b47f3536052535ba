package sdk.lib.ads.helper.crash;

import android.content.Context;

import app.crash.CrashSaver;

/**
 * Saves the log of an uncaught exception (CrashSaver) before the previously installed handler
 * gets it. Installed once per process.
 */
public class CrashHandler {
    private static boolean installed;

    public static synchronized void init(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        Context appContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            CrashSaver.saveCrashLog(appContext, throwable, true);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
