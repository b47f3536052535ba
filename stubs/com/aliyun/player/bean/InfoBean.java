package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player's InfoBean: one info event, its code and value.
 */
public class InfoBean {
    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public String getExtraMsg() {
        return "";
    }
}
