/*
 * Reads application-level facts from the Android framework: manifest meta-data, the app label, the
 * current process name, and whether code runs on the main thread or in the main process. Each
 * method is a stateless static query. Methods without a Context parameter use the application
 * context inherited from AppContextHolder.
 */
package app.android.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import java.util.List;

/**
 * 应用配置与运行环境：manifest meta-data、应用名、进程、线程、页面状态
 */
public class ConfigReader extends AppContextHolder {

    /**
     * Activity 正在结束或已销毁时为 true；其它 Context 为 false
     */
    public static boolean isDestroyed(Context context) {
        // Only an Activity has a finishing or destroyed state, so a Service or the application
        // context always gives false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * 读取 manifest 中 application 的 meta-data，没有时为 null
     */
    public static Object readValue(Context context, String key) {
        try {
            // GET_META_DATA must be passed, or the returned ApplicationInfo carries no metaData
            // bundle. The value keeps the type the manifest produced, so callers cast it
            // themselves.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getProcessName() {
        ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The current process is found by matching its pid. If the list is null or has no
                // match, the package name is returned instead, which makes isMainProcess report
                // true.
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return getAppContext().getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName());
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null here, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void openPage(Activity activity, String url) {
        // If no app can handle the URL, startActivity throws ActivityNotFoundException to the
        // caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
