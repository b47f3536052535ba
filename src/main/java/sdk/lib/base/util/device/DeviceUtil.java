package sdk.lib.base.util.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import core.common.tools.util.DeviceIdUtil;

/**
 * Device ids for the ad module's common parameters. The device id is the app's own
 * (DeviceIdUtil), so the ad server and the app server see the same one.
 */
public class DeviceUtil {
    private static String androidId;

    public static void initDevice(Context context) {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            initDevice(context);
        }
        return androidId;
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId();
    }

    /**
     * The IMEI, or "" where the app may not read it (no phone permission, Android 10 and later).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The IMEI where readable, else the device id in its place.
     */
    public static String getSimulationImei(Context context) {
        String imei = getImei(context);
        return TextUtils.isEmpty(imei) ? getDeviceId(context) : imei;
    }
}
