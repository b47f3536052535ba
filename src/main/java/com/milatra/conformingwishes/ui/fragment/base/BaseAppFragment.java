/*
 * Base fragment that stores the host as a BaseActivity, forwards hide and show changes to a
 * visibility helper, and can register with the default EventBus for the lifetime of the view.
 * Subclasses opt in by returning true from isEventBusEnabled, which must give the same answer at
 * registration and unregistration.
 */
package com.milatra.conformingwishes.ui.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatra.conformingwishes.data.event.BaseEvent;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.zhang.library.common.fragment.BaseRxFragment;

import modules.wishes.app.ui.fragment.visibility.DefaultVisibilityHelper;
import modules.wishes.app.ui.fragment.visibility.VisibilityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAppFragment extends BaseRxFragment implements View.OnClickListener {

    public final VisibilityHelper visibilityHelper = new DefaultVisibilityHelper();
    public final String className = getClass().getName();

    public BaseRxFragment selfFragment = this;
    public BaseActivity activity;

    public VisibilityHelper getVisibilityHelper() {
        return visibilityHelper;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment maps to -1 and a shown one to 1.
        visibilityHelper.onVisibilityChanged(hidden ? -1 : 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so code reached from the superclass call can already use
        // activity; the cast throws if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        super.onViewCreated(view, savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because it is sticky, the last sticky BaseEvent is delivered on the main thread as soon as
     * the fragment registers; the empty body also gives every registered subclass the subscriber
     * method that EventBus requires.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void onMessageEvent(BaseEvent message) {
    }
}
