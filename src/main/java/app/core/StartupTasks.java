/*
 * Installs a default uncaught-exception handler at most once per process.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * 主页面启动时执行一次的任务：未捕获的异常先写入崩溃日志，再交给原来的处理器
 */
public class StartupTasks {

    public static boolean done;

    public static synchronized void run(Activity activity) {
        if (done) {
            return;
        }
        done = true;
        final Context context = activity.getApplicationContext();
        // The current handler is captured before it is replaced, so it still runs after the log is
        // saved. The done flag keeps the chain from being wrapped twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            CrashSaver.saveCrashLog(context, throwable, true);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
