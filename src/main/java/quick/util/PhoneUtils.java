/*
 * Gives the device model as manufacturer and model joined by one space.
 */
package quick.util;

import android.content.Context;
import android.os.Build;

public class PhoneUtils {

    /**
     * 手机型号，如 "Xiaomi 2201123C"
     */
    public static String getPhoneType(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
