package app.ad.base.app.env;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sdk.lib.base.util.common.AppInfo;

/**
 * Process-wide runtime facts of the ad module: the application context, the main-thread handler,
 * the build type it was started with and whether the build is debuggable.
 */
public class AppRuntime {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Context context;
    private static String buildType;
    private static boolean release;
    private static boolean debuggable;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void initEnv(Context ctx) {
        debuggable = AppInfo.isDebug(ctx);
    }

    public static void setBuildType(String type) {
        buildType = type;
    }

    public static void setRelease(boolean isRelease) {
        release = isRelease;
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * True unless the module was started with a release build type.
     */
    public static boolean isDebug() {
        return !release;
    }

    /**
     * Only debuggable builds may point the ad module at the host in R.string.business_app_http;
     * other builds use the fixed host.
     */
    public static boolean isCustomHost() {
        return debuggable;
    }
}
