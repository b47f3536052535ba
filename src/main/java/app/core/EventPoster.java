package app.core;

import com.milatra.conformingwishes.data.event.TaskRefreshEvent;
import com.milatra.conformingwishes.data.event.UserDataEvent;

import m.b.a.c;

/**
 * Each call posts a new event object; nothing is kept between posts.
 */
public class EventPoster {

    public static void postTaskRefresh() {
        c.c().k(new TaskRefreshEvent());
    }

    public static void postUserDataRefresh() {
        c.c().k(new UserDataEvent());
    }
}
