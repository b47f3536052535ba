/*
 * Static lifecycle hooks, each taking a BaseAppDialog.LifecycleCallback plus that hook's own
 * arguments, serve as defaults. Every body is empty, so calling any of them has no effect and
 * changes no state.
 */
package ui.dialog.builder;

import android.content.DialogInterface;
import android.os.Bundle;

import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

/**
 * 弹框生命周期实现默认方法
 */
public final class DialogLifecycleDefaults {
    public static void onViewCreated(BaseAppDialog.LifecycleCallback callback, Bundle savedInstanceState) {
    }

    public static void onCreate(BaseAppDialog.LifecycleCallback callback, Bundle savedInstanceState) {
    }

    public static void onAttach(BaseAppDialog.LifecycleCallback callback) {
    }

    public static void onStart(BaseAppDialog.LifecycleCallback callback) {
    }

    public static void onDismiss(BaseAppDialog.LifecycleCallback callback, DialogInterface dialog) {
    }

    public static void onDetach(BaseAppDialog.LifecycleCallback callback) {
    }
}
