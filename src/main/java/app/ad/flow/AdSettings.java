package app.ad.flow;

import android.app.Activity;

import app.ad.base.common.util.SharedPrefs;

/**
 * Ad policy values and the stored eCPM levels. The policy values (source, compliance) come from
 * no server here, so they stay null and AdConfig falls back to its brand rules.
 */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public Integer getSource() {
        return null;
    }

    public Integer getCompliance() {
        return null;
    }

    /**
     * The value LocalStore.save stored under key, or null.
     */
    public String getValue(Activity activity, String key) {
        return SharedPrefs.getString(activity, key);
    }

    public String read(Activity activity, String key) {
        return getValue(activity, key);
    }
}
