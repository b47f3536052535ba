/*
 * Signals on the default EventBus that an activity has finished, carrying only the activity's
 * fully qualified class name in the tag.
 */
package com.milatra.conformingwishes.data.event;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class ActivityFinishEvent extends BaseEvent {

    public ActivityFinishEvent(String tag) {
        setTag(tag);
    }

    public static void notifyActivityFinished(Activity activity) {
        EventBus.getDefault().post(new ActivityFinishEvent(activity.getClass().getName()));
    }

    public <T extends Activity> boolean isSameActivityClass(@NonNull Class<T> activityClass) {
        // Compares by class name, so every instance of the same activity class matches; a null tag
        // never matches.
        return TextUtils.equals(activityClass.getName(), getTag());
    }
}
