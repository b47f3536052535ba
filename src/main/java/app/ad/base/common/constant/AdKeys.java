package app.ad.base.common.constant;

/**
 * Key prefixes of the per-code-id counters AdHelper keeps in SharedPrefs.
 */
public class AdKeys {

    public static String showCountPrefix() {
        return "ShowAdCountKey-";
    }

    public static String clickCountPrefix() {
        return "ClickAdCountKey-";
    }
}
