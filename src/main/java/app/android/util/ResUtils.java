/*
 * Static access point for app-wide state: resources and colors through the application context,
 * one main-thread Handler, and build-type flags derived from the debuggable flag. It also holds
 * fixed UI policy answers, a fast-click check, the server address and a shared listener list.
 * Several methods are aliases that return the same values as their counterparts.
 */
package app.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源、应用上下文、主线程 Handler、构建标志和服务器地址
 */
public class ResUtils extends AppContextHolder {

    /**
     * Bound to the main Looper when the class loads, so work posted from any thread runs on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * getListeners hands out this same instance, so a change made through it is seen by every
     * caller.
     */
    private static final List<Listener> LISTENERS = new ArrayList<>();
    /**
     * Null until setServerUrl is called.
     */
    private static String serverUrl;
    private static long lastClickTime;

    /**
     * 全局监听（如登录失效时通知）
     */
    public interface Listener {
        void onNotify();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String format(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getFormatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getAppContext(), resId);
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static Handler mainHandler() {
        return MAIN_HANDLER;
    }

    public static Handler getHandler() {
        return MAIN_HANDLER;
    }

    /**
     * 应用可调试（debuggable）即为 debug 包
     */
    public static boolean isDebug() {
        // FLAG_DEBUGGABLE mirrors the manifest's debuggable attribute, which debug builds set by
        // default.
        return (getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isReleaseMode() {
        return !isDebug();
    }

    public static boolean isReleaseBuild() {
        return !isDebug();
    }

    public static boolean isReleaseChannel() {
        return !isDebug();
    }

    /**
     * 这些弹窗和同类动画弹窗一样，不能通过返回键或点击外部关闭
     */
    public static boolean isCancelable() {
        return false;
    }

    public static boolean isDialogCancelable() {
        return false;
    }

    /**
     * 页面默认保持屏幕常亮
     */
    public static boolean isScreenOffAllowed() {
        return false;
    }

    /**
     * 应用上下文受限（Context.isRestricted）时为 true
     */
    public static boolean isRestricted() {
        return getAppContext().isRestricted();
    }

    /**
     * 距上次调用不足 500ms 视为快速重复点击
     */
    public static boolean isFastClick() {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the check. The
        // timestamp is shared by all callers and updated on every call: taps at 1000 and 1300 ms
        // make the second one fast. The first call ever returns false unless the device booted
        // less than 500 ms ago.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * 应用服务器地址，由 Application 设置
     */
    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static List<Listener> getListeners() {
        return LISTENERS;
    }

    /**
     * 以应用上下文的 toString 为 tag 的请求不属于任何页面，页面关闭后仍回调
     */
    public static Context getTagPrefix() {
        return getAppContext();
    }
}
