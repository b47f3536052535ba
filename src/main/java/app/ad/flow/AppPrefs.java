/*
 * Reads and writes account, ad-permission and device-ID values in PreferenceStore under fixed
 * string keys, one static getter or setter per key.
 */
package app.ad.flow;

import android.content.Context;

import app.lib.core.data.prefs.PreferenceStore;

public class AppPrefs {

    /**
     * Flags are stored as strings, not booleans, and this class only writes them.
     */
    public static void setAllowAds(Context context, String v) { PreferenceStore.putString(context, "isAllowAds", v); }

    public static void setAllowLogin(Context context, String v) {
        PreferenceStore.putString(context, "isAllowLogin", v);
    }

    public static void setAllowWithdrawal(Context context, String v) { PreferenceStore.putString(context, "isAllowWithdrawal", v); }

    public static String getAccountCode(Context context) {
        return PreferenceStore.getString(context, "AccountCode");
    }
    public static void setAccountCode(Context context, String v) {
        PreferenceStore.putString(context, "AccountCode", v);
    }

    public static String getRegisterTime(Context context) {
        return PreferenceStore.getString(context, "RegisterTime");
    }
    public static void setRegisterTime(Context context, String v) {
        PreferenceStore.putString(context, "RegisterTime", v);
    }

    public static String getOaid(Context context) {
        // The key ends with the package name, and setOaid builds the same key, so reads find what
        // it wrote.
        return PreferenceStore.getString(context, "OAID_Key_" + context.getPackageName());
    }
    public static void setOaid(Context context, String v) {
        PreferenceStore.putString(context, "OAID_Key_" + context.getPackageName(), v);
    }

    public static void setOaidSupported(Context context, boolean v) {
        // Uses its own package-suffixed key, separate from the OAID string.
        PreferenceStore.putBoolean(context, "isSupportedOaid_Key_" + context.getPackageName(), v);
    }

    public static int getRewardCount(Context c) {
        return PreferenceStore.getInt(c, "RewardCountKey");
    }
    public static void incrementRewardCount(Context c) {
        // Reads the stored count, then writes back one more, so a stored 4 becomes 5.
        int count = getRewardCount(c);
        PreferenceStore.putInt(c, "RewardCountKey", count + 1);
    }
}
