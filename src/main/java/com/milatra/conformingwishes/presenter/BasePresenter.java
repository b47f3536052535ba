/*
 * Ties a presenter to an activity's lifecycle. Both constructors register it as a lifecycle
 * observer and keep only a weak reference to the activity; the fragment constructor also
 * subscribes it to that fragment's visibility callbacks. getContext hands out the activity while
 * the reference holds it, otherwise the ResUtils context. onDestroy unregisters, drops the
 * reference and dismisses any showing dialog, while onDismiss drops the reference early when the
 * activity is gone or finishing. Overrides of the @CallSuper methods must call super to keep this
 * cleanup.
 */
package com.milatra.conformingwishes.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;

import app.android.util.ResUtils;
import app.android.util.LogUtils;

import app.module.ui.base.fragment.listener.OnFragmentVisibilityListener;

import java.lang.ref.WeakReference;

public class BasePresenter implements OnFragmentVisibilityListener, DefaultLifecycleObserver, BaseAppDialog.DialogListener {
    /**
     * Weak so the presenter does not keep the activity alive; it becomes null after onDestroy, or
     * after onDismiss once the activity is finishing.
     */
    public WeakReference<Activity> activityRef;

    public BasePresenter(ComponentActivity activity) {
        activity.getLifecycle().addObserver(this);
        activityRef = new WeakReference<>(activity);
    }

    public BasePresenter(BaseAppFragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // constructor works only on an attached fragment.
        this(fragment.requireActivity());
        fragment.getVisibilityHelper().addListener(this);
    }

    /**
     * Set by callers or subclasses. onDestroy dismisses it if it is showing, and both onDestroy
     * and onDismiss reset it to null.
     */
    public BaseAppDialog dialog;

    @CallSuper
    @Override
    public void onFragmentHidden() {
        LogUtils.log("BasePresenter", this.getClass().getSimpleName() + ">>>onFragmentHidden()>>>" + this);
    }

    @CallSuper
    @Override
    public void onFragmentShown() {
        LogUtils.log("BasePresenter", this.getClass().getSimpleName() + ">>>onFragmentShown()>>>" + this);
    }

    /**
     * 获取安全的 {@link Context}，此 {@link Context} 中有可能是 {@link Activity}
     *
     * @return {@link Context}
     */
    public Context getContext() {
        // Both a null field and a cleared referent fall through to ResUtils.getContext, so callers
        // get a non-activity context after destruction instead of the activity.
        return activityRef != null && activityRef.get() != null ? activityRef.get() : ResUtils.getContext();
    }

    @CallSuper
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtils.log("BasePresenter", this.getClass().getSimpleName() + ">>>onDestroy()>>>" + this);
        // Unregistering stops any further lifecycle callbacks from reaching a presenter that has
        // already released its activity.
        owner.getLifecycle().removeObserver(this);
        if (null != activityRef) {
            activityRef.clear();
        }
        activityRef = null;
        // A dialog is dismissed only if it is still showing; the field is cleared either way.
        if (null != dialog && dialog.isDialogShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        LogUtils.log("BasePresenter", this.getClass().getSimpleName() + ">>>onDismiss()>>>" + this);
        // After a dismiss while the activity is finishing, getContext no longer returns the activity.
        if (null != activityRef && (null == activityRef.get() || activityRef.get().isFinishing())) {
            activityRef.clear();
            activityRef = null;
        }
        // The parameter shadows the field, so this. is needed; the field is cleared whichever
        // DialogInterface was passed in.
        this.dialog = null;
    }
}
