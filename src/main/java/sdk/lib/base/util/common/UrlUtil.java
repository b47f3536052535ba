package sdk.lib.base.util.common;

/**
 * Base URLs end in "/", so relative paths resolve below them: "https://a.example" becomes
 * "https://a.example/".
 */
public class UrlUtil {

    public static String format(String url) {
        String trimmed = url.trim();
        return trimmed.endsWith("/") ? trimmed : trimmed + "/";
    }
}
