/*
 * Debug helper that logs a third-party auth result under the callback's class name and shows it as
 * a toast.
 */
package lib.auth.third.login.callback;

import com.thirdparty.auth.login.callback.ThirdAuthCallback;

import app.android.util.LogUtils;
import app.android.util.ToastUtils;

/**
 * 调试页用：把授权结果记日志并提示出来
 */
public class AuthCallbackHelper {

    public static void handleResult(ThirdAuthCallback callback, String result) {
        LogUtils.debug(callback.getClass().getName(), "auth result: " + result);
        ToastUtils.show(result);
    }
}
