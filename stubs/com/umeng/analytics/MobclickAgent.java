package com.umeng.analytics;

/**
 * Stand-in for Umeng's MobclickAgent. No pages are collected here, so the mode changes nothing.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
