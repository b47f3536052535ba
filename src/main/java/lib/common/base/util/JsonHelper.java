/*
 * Converts between objects and JSON with one shared Gson instance; a malformed-input exception
 * during parsing becomes a logged null.
 */
package lib.common.base.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.android.util.LogUtils;

public class JsonHelper {

    private static final Gson GSON = new Gson();

    /**
     * 解析失败时记录 tag 并返回 null
     */
    public static Object parse(String json, Type type, String tag) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.info("JsonHelper.parse failed: " + tag + " " + e);
            return null;
        }
    }

    public static String toJson(Object object, Type type) {
        return GSON.toJson(object, type);
    }
}
