package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for TopOn ATSDK, the SDK's start-up entry. The stand-in ads need no set-up, so these
 * calls only accept their arguments.
 */
public class ATSDK {

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }
}
