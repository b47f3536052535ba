/*
 * Sets up app-wide state when the process starts: onCreate publishes the static instance and
 * context, tracks activities, picks the server address and builds the HTTP client, then runs the
 * third-party pre-init. The application also acts as a process-wide ViewModelStoreOwner.
 */
package com.milatra.conformingwishes;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.milatra.conformingwishes.util.init.ThirdAppUtil;

import app.android.util.ActivityStack;
import app.android.util.AppContextHolder;
import app.android.util.ResUtils;
import app.http.RetrofitManager;

/**
 * 应用入口：持有应用级 Context 与 ViewModelStore，连接服务器并做隐私同意前可做的初始化。
 */
public class AppApplication extends Application implements ViewModelStoreOwner {

    /**
     * 服务器地址的唯一设置：系统属性 app.server（测试与启动命令用它指向本机），否则取 R.string.server_url
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * Null until onCreate runs; it is set once there and read through getInstance.
     */
    public static AppApplication instance;

    public final ViewModelStore viewModelStore = new ViewModelStore();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.initContext(this);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // The property wins when it is set; the resource string is looked up either way, because
        // Java evaluates the default argument first.
        ResUtils.setServerUrl(System.getProperty(SERVER_PROPERTY, getString(R.string.server_url)));
        // Must come after the line above: the client is built from the URL that was just stored.
        RetrofitManager.getInstance().init(ResUtils.isDebug(), ResUtils.getServerUrl());
        ThirdAppUtil.preInitUmeng(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
