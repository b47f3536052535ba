/*
 * Tracks whether any Activity is visible. getInstance() creates the single instance and registers
 * it for lifecycle callbacks on its first call. onActivityStarted and onActivityStopped then
 * maintain the set of started Activities. The set going from empty to non-empty fires
 * onAppForeground; going back to empty records the time and fires onAppBackground.
 */
package h.library.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.android.util.AppContextHolder;

/**
 * 前后台监听：第一个 Activity 可见时通知 onAppForeground（应用回到前台），最后一个不可见时通知 onAppBackground。
 * 只统计注册之后启动的 Activity。
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        /**
         * 应用回到前台
         *
         * @param lastTime 上次进入后台的时间，没有时为 0
         */
        void onAppForeground(long lastTime);

        void onAppBackground();
    }

    public static AppStateMonitor instance;

    public final List<Listener> listeners = new ArrayList<>();
    /**
     * A set rather than a counter, so a stop for an Activity that was never recorded is ignored
     * instead of driving a count negative.
     */
    public final Set<Activity> startedActivities = new HashSet<>();
    public long backgroundTime;

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
            ((Application) AppContextHolder.getAppContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Checked before the add, so only the first visible Activity triggers foreground: A starts
        // and listeners fire, then B starts over A and nothing fires.
        if (startedActivities.isEmpty()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onAppForeground(backgroundTime);
            }
        }
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // If remove() returns false (an unknown Activity), nothing happens; only the stop that
        // empties the set counts as going to background.
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            backgroundTime = System.currentTimeMillis();
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
