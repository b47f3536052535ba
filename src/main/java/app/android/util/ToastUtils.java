/*
 * Every public method ends in showToast. Empty text is dropped, and all toasts are short except
 * those from showLong.
 */
package app.android.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示，任意线程调用，都在主线程显示
 */
public class ToastUtils extends AppContextHolder {

    public static void show(String msg) {
        show(getAppContext(), msg);
    }

    public static void show(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        showToast(getAppContext(), msg, Toast.LENGTH_LONG);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showHint(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    private static void showToast(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is used so the toast is not tied to the Activity that asked for
        // it.
        Runnable task = () -> Toast.makeText(context.getApplicationContext(), msg, duration).show();
        // On the main thread the toast shows at once. From other threads it is posted to the main
        // Handler and appears after the work already queued there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            ResUtils.getMainHandler().post(task);
        }
    }
}
