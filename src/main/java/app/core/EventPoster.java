/*
 * Posts a new TaskRefreshEvent or UserDataEvent on the default EventBus for subscribers that
 * refresh task or user data.
 */
package app.core;

import com.milatra.conformingwishes.data.event.TaskRefreshEvent;
import com.milatra.conformingwishes.data.event.UserDataEvent;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    public static void postTaskRefresh() {
        EventBus.getDefault().post(new TaskRefreshEvent());
    }

    public static void postUserDataRefresh() {
        EventBus.getDefault().post(new UserDataEvent());
    }
}
