package app.kit.util.log.output;

import android.content.Context;
import android.util.Log;

import app.ad.base.app.env.AppRuntime;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends crash logs to files/log/crash.log in the app's storage (logcat alone before the ad
 * module has its context).
 */
public class AppLog {

    public static void write(String text) {
        Log.e("AppLog", text);
        Context context = AppRuntime.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, "crash.log"), true)) {
            writer.write(text);
            writer.write('\n');
        } catch (IOException e) {
            Log.e("AppLog", "crash.log not written", e);
        }
    }
}
