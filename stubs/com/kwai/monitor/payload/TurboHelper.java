package com.kwai.monitor.payload;

import android.content.Context;

/**
 * Stand-in for Kuaishou's TurboHelper, which reads the channel the Kuaishou ad-delivery packaging
 * writes into the APK. Builds made here carry none, so it returns null.
 */
public class TurboHelper {

    public static String getChannel(Context context) {
        return null;
    }
}
