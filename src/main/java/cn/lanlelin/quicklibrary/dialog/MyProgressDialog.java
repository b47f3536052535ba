package cn.lanlelin.quicklibrary.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.milatra.conformingwishes.R;

import app.android.util.ConfigReader;
import app.android.util.LogUtils;
import app.android.util.ResUtils;

/**
 * One static dialog is shared app-wide, so at most one is tracked at a time. Showing and
 * dismissing must happen on the main thread.
 */
public class MyProgressDialog {

    public static ProgressDialog dialog;

    public static void hide() {
        dismissDialog();
    }

    /**
     * Off the main thread, dismissal is posted, so dialog may still be set when this returns.
     */
    public static void dismissSafely() {
        boolean isMainThread = ConfigReader.isMainThread();
        if (isMainThread) {
            dismissDialog();
        } else {
            final Handler handler = ResUtils.mainHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            });
        }
    }

    /**
     * Dismissing a dialog whose window is already gone can throw IllegalArgumentException. The
     * reference is cleared either way.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtils.logError(e);
            }
        }
        dialog = null;
    }

    /**
     * This always posts, even from the main thread. The timer dismisses whatever dialog is current
     * when it fires, which may be one shown later.
     */
    public static void showTimed(final Context context, final String text,
                                 final boolean canceled, final int timeoutMs) {
        final Handler handler = ResUtils.mainHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                showDialog(context, canceled, text);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissSafely();
                    }
                }, timeoutMs);
            }
        });

    }

    public static void showWaiting(final Context context, final boolean canceled) {
        // Waits up to 3000 ms.
        showTimed(context, context.getString(R.string.requesting), canceled, 3000);
    }

    public static void showWaitingSafely(final Context context, final boolean isCanceled) {
        boolean isMainThread = ConfigReader.isMainThread();
        if (isMainThread) {
            showDialog(context, isCanceled, context.getString(R.string.requesting));
        } else {
            final Handler handler = ResUtils.mainHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MyProgressDialog.showDialog(context, isCanceled, context.getString(R.string.requesting));
                }
            });
        }

    }

    public static void showDialog(Context context, boolean canceled, String text) {
        // A finishing activity gets no dialog, since showing one in it would fail.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            // On the main thread this clears the previous dialog first, so the null check below
            // passes and the new text appears.
            dismissSafely();
            if (dialog == null) {
                dialog = new ProgressDialog(context, R.style.DialogPrgressLoading);
                // show() runs the dialog's own onCreate layout, so the custom content must be set
                // after it.
                dialog.show();
                dialog.setContentView(R.layout.dialog_loading);
                dialog.setCancelable(canceled);
                TextView contentTxt = (TextView) dialog.findViewById(R.id.processhint);
                contentTxt.setText(text);
                if (context instanceof ComponentActivity) {
                    // 页面销毁时关闭对话框
                    final Lifecycle lifecycle = ((ComponentActivity) context).getLifecycle();
                    final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            hide();
                            owner.getLifecycle().removeObserver(this);
                        }
                    };
                    lifecycle.addObserver(observer);
                    dialog.setOnDismissListener(d -> lifecycle.removeObserver(observer));
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            // On any failure the half-built dialog is dropped, so the next call starts fresh.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }


}
