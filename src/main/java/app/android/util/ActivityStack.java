/*
 * One shared instance tracks activities through the lifecycle callbacks. onActivityCreated appends
 * each one, onActivityDestroyed removes it, and the remaining callbacks do nothing. Readers take
 * the last entry as the top, finish every entry, or match an activity by its toString.
 */
package app.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 已创建未销毁的 Activity，按创建顺序保存；网络线程也会读取，故用 CopyOnWriteArrayList。
 * Application 需在 onCreate 中 registerActivityLifecycleCallbacks(ActivityStack.getInstance())。
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * 最上层（最后创建）的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        // Copying to an array first means the size check and the index read use the same contents.
        // Another thread may add or remove entries between them.
        Activity[] snapshot = activities.toArray(new Activity[0]);
        return snapshot.length == 0 ? null : snapshot[snapshot.length - 1];
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T getTopActivity() {
        // Unchecked cast: the type the caller expects is not verified here. A mismatch fails with
        // ClassCastException where the caller assigns the result.
        return (T) currentActivity();
    }

    public void finishAll() {
        // finish only requests the close. Entries leave the list later, when onActivityDestroyed
        // runs, and the copy-on-write iteration is unaffected by those removals.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * 是否有存活的 Activity 的 toString 等于 tag（请求以 activity.toString() 为 tag）
     */
    public boolean containsTag(String tag) {
        for (Activity activity : activities) {
            // Compares whole strings, so a tag matches only the exact toString of an activity
            // still in the list.
            if (activity.toString().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
