/*
 * Reads the running app's own package info and application flags from the Context. A failed lookup
 * falls back to 0 for the version code or "1.0.0" for the version name.
 */
package sdk.lib.base.util.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app: version code and name, and whether the build is debuggable.
 */
public class AppInfo {

    /**
     * The int versionCode field is read directly, and the deprecation warning for it is
     * suppressed.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    public static boolean isDebug(Context context) {
        // FLAG_DEBUGGABLE is a single bit of the flags mask, so the other bits do not affect the
        // result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
