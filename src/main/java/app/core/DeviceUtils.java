/*
 * Runs third-party SDK setup at most once per process, whichever entry point is called first, and
 * offers a device check and link opening. All init variants funnel into the synchronized init,
 * which is guarded by the static flag.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.util.init.ThirdAppUtil;

import app.web.browser.BrowserLauncher;

/**
 * 设备相关的初始化：同意隐私政策后（或主页面冷启动时）初始化各第三方 SDK，只做一次
 */
public class DeviceUtils {

    public static boolean initialized;

    /**
     * 已同意隐私政策，欢迎页一打开就初始化
     */
    public static void initEarly(FragmentActivity activity) {
        // The application context is passed so the SDKs get a context that outlives the page.
        init(activity.getApplicationContext());
    }

    /**
     * 首次同意隐私政策并取得 OAID（或超时）后初始化
     */
    public static void initLazy(Context context) {
        init(context);
    }

    public static void initialize(Activity activity) {
        init(activity.getApplicationContext());
    }

    public static boolean isInitialized(Activity activity) {
        return initialized;
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before SDK setup, so a failure during setup is not retried on later
        // calls.
        initialized = true;
        ThirdAppUtil.initAllSdks(context);
    }

    public static boolean isVivoDevice(FragmentActivity activity) {
        // A match on either manufacturer or brand counts, ignoring case.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * 打开推送或外部带来的链接
     */
    public static void openLink(FragmentActivity activity, String url) {
        BrowserLauncher.open(activity, url);
    }
}
