/*
 * Logs whether the device currently has a connected active network each time the broadcast
 * arrives, and keeps no state between calls.
 */
package com.milatra.conformingwishes.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.android.util.LogUtils;

/**
 * 网络变化广播：每个 BaseActivity 在运行时注册，记录当前是否联网
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of any active network both end up logged
        // as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        LogUtils.log("network connected: " + (info != null && info.isConnected()));
    }
}
