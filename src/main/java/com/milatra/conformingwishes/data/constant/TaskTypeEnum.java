/*
 * Gives each task kind an integer type code from 1 to 4; IntegralTaskVo matches raw server task
 * types against these codes.
 */
package com.milatra.conformingwishes.data.constant;

public enum TaskTypeEnum {
    VIDEO_AD(1),

    WATCH_DRAMA(2),

    COLLECT_CARD(3),

    SHARE(4),
    ;

    public final int type;

    TaskTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
