/*
 * Converts a timestamp string to epoch milliseconds by trying each known pattern in turn, and
 * returns 0 for empty or unparseable text.
 */
package app.android.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间文本转毫秒：服务器时间 "yyyy-MM-dd HH:mm:ss" 或 HTTP Date 头
 */
public class DateParser {

    /**
     * Patterns are tried in this order. The first has no zone, so it is read in the device's
     * default time zone; the second takes its zone from the text.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "EEE, dd MMM yyyy HH:mm:ss zzz"};

    /**
     * 无法解析时为 0
     */
    public static long parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        for (String pattern : PATTERNS) {
            try {
                // A new formatter per attempt keeps concurrent calls independent, and Locale.US
                // lets the English day and month names parse.
                return new SimpleDateFormat(pattern, Locale.US).parse(text).getTime();
            } catch (ParseException e) {
                // 换下一种格式
            }
        }
        return 0;
    }

    public static long parseMillis(String text) {
        return parse(text);
    }
}
