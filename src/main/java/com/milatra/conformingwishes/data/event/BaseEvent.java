/*
 * Generic event object with a free-form type string, an arbitrary data object and a tag, all
 * public and mutable; the events in this package extend it and are posted on EventBus.
 */
package com.milatra.conformingwishes.data.event;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class BaseEvent extends BaseAppModel {
    public String type;

    public Object data;

    public String tag;

    /**
     * Leaves type, data and tag null; the subclasses here use it and then set only the tag or the
     * data.
     */
    public BaseEvent() {
    }

    public Object getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BaseEvent(String type) {
        this.type = type;
    }

    public BaseEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public BaseEvent(String type, Object data, String tag) {
        this.type = type;
        this.data = data;
        this.tag = tag;
    }
}
