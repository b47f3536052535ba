/*
 * Broadcasts the touch and stop phases of a progress drag on the default EventBus, storing the
 * phase constant as a boxed Integer in data.
 */
package com.milatra.conformingwishes.data.event;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ProgressDragEvent extends BaseEvent {

    public static final int EVENT_TYPE_TOUCH = 0;

    public static final int EVENT_TYPE_STOP = 1;

    public static void notifyProgressDragStop() {
        BaseEvent baseEvent = new ProgressDragEvent();
        baseEvent.setData(EVENT_TYPE_STOP);
        EventBus.getDefault().post(baseEvent);
    }

    public static void notifyProgressDragTouch() {
        BaseEvent baseEvent = new ProgressDragEvent();
        baseEvent.setData(EVENT_TYPE_TOUCH);
        EventBus.getDefault().post(baseEvent);
    }

    public boolean isProgressDragStop() {
        // Objects.equals boxes the constant to Integer, so this is true only when data is Integer
        // 1; a Long or a String holding 1 does not match.
        return Objects.equals(EVENT_TYPE_STOP, data);
    }

    public boolean isProgressDragTouch() {
        return Objects.equals(EVENT_TYPE_TOUCH, data);
    }
}
