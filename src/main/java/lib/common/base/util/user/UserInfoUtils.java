/*
 * Reads the saved user's accountId out of the JSON stored under KEY_USER_INFO.
 */
package lib.common.base.util.user;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import app.android.util.JsonUtils;
import core.common.tools.util.StorageUtils;

public class UserInfoUtils {

    /**
     * 已保存用户（KEY_USER_INFO 中的 UserDto JSON）的 accountId，没有时为 ""
     */
    public static String getUserId() {
        String json = StorageUtils.get("KEY_USER_INFO");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        JsonObject user = JsonUtils.fromJson(json, JsonObject.class);
        // getAsString handles a string or a number field; for example, 123 becomes "123".
        return user.has("accountId") ? user.get("accountId").getAsString() : "";
    }
}
