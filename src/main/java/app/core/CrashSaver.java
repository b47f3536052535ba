/*
 * Turns a throwable and each cause in its getCause chain into one stack-trace string, then writes
 * it with FileUtils.writeCrashLog and logs it as an error. The show parameter is not read.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.android.util.FileUtils;
import app.android.util.LogUtils;

public class CrashSaver {

    public static final void saveCrashLog(Context context, Throwable e, boolean show) {
        //打印出异常的详细信息
        StringWriter sw = null;
        PrintWriter pw = null;
        // Stays empty if building the trace throws, and the empty string is still written and
        // logged below.
        String err = "";
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            //获取e的cause信息
            Throwable cause = e.getCause();
            // Follows getCause until null, printing each cause's trace into the same writer.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            err = sw.toString();
        } catch (Exception e2) {
            LogUtils.logThrowable(e2);
            LogUtils.error("CrashSaver catch: " + e2.toString());
        } finally {
            if (sw != null) {
                try {
                    sw.close();
                } catch (IOException e1) {
                    LogUtils.logThrowable(e1);
                    LogUtils.error("CrashSaver finally: " + e1.toString());
                }
            }
            if (pw != null) {
                pw.close();
            }
        }

        // Runs after the finally block, so the write happens whether or not formatting succeeded.
        FileUtils.writeCrashLog(err);
        LogUtils.error("CrashSaver: " + err);

    }

}
