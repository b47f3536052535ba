package sdk.lib.base.boot;

import android.content.Context;

import app.ad.flow.AppConfig;

/**
 * First set-up of the ad module, before the user's consent: reads the device facts AppConfig
 * needs (its brand). Nothing here touches device ids or the network.
 */
public class SdkBootstrap {

    public static void init(Context context) {
        AppConfig.init(context);
    }
}
