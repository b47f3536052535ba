/*
 * Maps each bottom navigation tab to a fixed integer position, 0 through 3, readable through the
 * field or the getter.
 */
package com.milatra.conformingwishes.data.constant;

/**
 * 底部导航
 */
public enum NavigationTab {
    LOTTERY(0),

    THEATRE(1),

    WELFARE(2),

    MINE(3);

    public final int position;

    NavigationTab(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
