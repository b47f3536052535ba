/*
 * Base class for the app's composite widgets. Each widget is a ConstraintLayout that inflates its
 * subclass's layout into itself during construction and then runs the fixed hooks readAttributes,
 * initViews and initData. It also supplies an empty click handler, logging on attach and detach,
 * and an empty sticky main-thread EventBus handler. As a lifecycle observer, it unregisters itself
 * when its owner is destroyed.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.milatra.conformingwishes.data.event.BaseEvent;

import app.android.util.LogUtils;

import app.android.util.AppContextHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppView extends ConstraintLayout implements View.OnClickListener, DefaultLifecycleObserver {
    public final String tag = getClass().getSimpleName();

    public BaseAppView(@NonNull Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so init runs
        // exactly once per instance.
        this(context, null);
    }

    public BaseAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only in the layout editor preview, AppContextHolder is given the application context
        // before the subclass hooks run.
        if (isInEditMode()) {
            AppContextHolder.initContext(context.getApplicationContext());
        }
        // init runs inside this superclass constructor, before a subclass's own field
        // initializers. A subclass field that has an explicit initializer is reset after the
        // hooks, so any value the hooks assign to it is lost.
        init(context, attrs);
    }

    @Override
    public void onClick(View v) {
    }

    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    /**
     * The layout is inflated first so initViews can find the children, and the attributes are read
     * before initViews and initData so both can use them.
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        readAttributes(context, attrs);
        initViews();
        initData();
    }

    @Override
    public void onAttachedToWindow() {
        LogUtils.log(tag, "onAttachedToWindow()");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtils.log(tag, "onDetachedFromWindow()");
        super.onDetachedFromWindow();
    }

    /**
     * The base body is empty; the annotation asks for sticky events delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
    }

    @Override
    @CallSuper
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters from the owner's lifecycle; @CallSuper requires overrides to call this so
        // the observer is still removed.
        owner.getLifecycle().removeObserver(this);
    }

    public FragmentActivity getActivity() {
        Context context = getContext();
        // Returns null when the view's context is not a FragmentActivity, for example a wrapping
        // context.
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
