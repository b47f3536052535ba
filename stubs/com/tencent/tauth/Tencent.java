package com.tencent.tauth;

// Stand-in for the QQ open SDK's Tencent entry point (not served by any registry);
// no QQ app is reached, so no activity result is ever QQ's.

import android.content.Context;
import android.content.Intent;

public class Tencent {

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** Returns whether the result was QQ's and went to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
