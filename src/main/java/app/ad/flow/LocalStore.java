package app.ad.flow;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATSDK;

import app.ad.base.common.util.SharedPrefs;

import java.util.Map;

/**
 * Starts the TopOn SDK and keeps the eCPM levels of loaded ads (read back by AdSettings).
 */
public class LocalStore {

    public static void init(Context context, String appId, String appKey, Map<String, Object> initParam) {
        ATSDK.initCustomMap(initParam);
        ATSDK.init(context, appId, appKey);
    }

    public static void save(Activity activity, String key, Double value) {
        SharedPrefs.putString(activity, key, String.valueOf(value));
    }
}
