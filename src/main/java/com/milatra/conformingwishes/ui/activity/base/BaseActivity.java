/*
 * Provides the shared activity base. onCreate stores a self-reference, injects the background
 * library, optionally registers with EventBus, registers a connectivity receiver and keeps the
 * screen on unless allowed off. onDestroy undoes the registrations and broadcasts an
 * ActivityFinishEvent. Activity results go to QqManager and permission results to
 * PermissionHelper. setContentView inflates the layout itself, so subclasses see the view through
 * onViewInflated before it is attached.
 */
package com.milatra.conformingwishes.ui.activity.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatra.conformingwishes.data.event.ActivityFinishEvent;
import com.milatra.conformingwishes.data.event.BaseEvent;
import com.milatra.conformingwishes.receiver.NetworkChangeReceiver;
import com.noober.background.BackgroundLibrary;
import com.zhang.library.common.activity.BaseRxActivity;

import app.core.QqManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.android.util.ResUtils;
import support.app.core.util.permission.PermissionHelper;

public abstract class BaseActivity extends BaseRxActivity implements View.OnClickListener {

    public final String className = this.getClass().getSimpleName();
    public BaseActivity activity;
    public NetworkChangeReceiver networkReceiver;

    /**
     * Subclasses return true to receive events; both register and unregister check this, so the
     * value must not change during the activity's life.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QqManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned first, so the field is already set for anything run from super.onCreate.
        activity = this;
        // Injected before super.onCreate so it is in place before any layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        registerNetworkReceiver();
        if (!ResUtils.isScreenOffAllowed()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with registerNetworkReceiver in onCreate.
        this.unregisterReceiver(networkReceiver);
        final BaseActivity activity = this;
        ActivityFinishEvent.notifyActivityFinished(activity);
    }

    public void onViewInflated(View view) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Listens for the connectivity-change broadcast action given by its string name.
     */
    public final void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkChangeReceiver();
        this.registerReceiver(networkReceiver, filter);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root view's own layout parameters are not applied from a
        // parent here.
        View view = getLayoutInflater().inflate(layoutResID, null, false);
        onViewInflated(view);
        super.setContentView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(BaseEvent baseEvent) {

    }
}
