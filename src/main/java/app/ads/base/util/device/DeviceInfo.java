package app.ads.base.util.device;

import app.ad.base.app.env.AppRuntime;
import sdk.lib.base.util.device.DeviceUtil;

/**
 * The device id for callers that hold no Context (the ad adapters).
 */
public class DeviceInfo {

    public static String getDeviceId() {
        return DeviceUtil.getDeviceId(AppRuntime.getContext());
    }
}
