package server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the server stand-in (AppServer). The session and user calls: device registration, WeChat login and binding, logout, account
 * cancellation, the user's info and the start-up record.
 */
public class SessionApi {

    public static void register(AppServer server) {
        server.handle("mapi/session/register_login", SessionApi::registerLogin);
        server.handle("mapi/userinfo/get_use_info", SessionApi::userInfo);
        server.handle("mapi/session/login", SessionApi::login);
        server.handle("mapi/session/binding", SessionApi::binding);
        server.handle("mapi/session/logout", SessionApi::logout);
        server.handle("mapi/session/logout_account", SessionApi::logoutAccount);
        server.handle("mapi/global/record_last_startup_time", SessionApi::recordLastStartupTime);
    }

    /** {imei}: the first call creates the account (isRegister 1), later ones return it (isRegister 0). */
    public static Object registerLogin(ApiRequest request) {
        ServerState state = request.state;
        String imei = request.string("imei");
        if (imei != null && !state.deviceIds.contains(imei)) {
            state.deviceIds.add(imei);
        }
        if (state.user == null) {
            state.user = state.newUser();
            state.user.isRegister = 1;
        } else {
            state.user.isRegister = 0;
        }
        return state.user;
    }

    /** The user of a logged-in session; a logged-out session is asked to log in first. */
    public static Object userInfo(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        if (user.isLogout == 1) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** {code}: WeChat login of a logged-out account. */
    public static Object login(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        authCode(request);
        user.isLogout = 0;
        return null;
    }

    /** {code}: binds WeChat to the account (the code stands for the WeChat account) and logs it in. */
    public static Object binding(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        String code = authCode(request);
        if (user.isBindingWechatAccount == 1) {
            throw ApiException.refused("该账号已绑定微信");
        }
        user.isBindingWechatAccount = 1;
        user.oauthId = code;
        user.isLogout = 0;
        return null;
    }

    public static Object logout(ApiRequest request) throws ApiException {
        request.user().isLogout = 1;
        return null;
    }

    /** Cancellation: the account is logged out and unbound, and remembered as cancelled once. */
    public static Object logoutAccount(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        user.isOnceLogout = 1;
        user.isLogout = 1;
        user.isBindingWechatAccount = 0;
        user.oauthId = null;
        return null;
    }

    /** {accessWay, clientIp, language, macAddress, phoneType}: kept with the time of the call. */
    public static Object recordLastStartupTime(ApiRequest request) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (Map.Entry<String, JsonElement> entry : request.data().entrySet()) {
            record.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
        }
        request.state.startupRecords.add(record);
        return null;
    }

    public static String authCode(ApiRequest request) throws ApiException {
        String code = request.string("code");
        if (code == null || code.isEmpty()) {
            throw ApiException.refused("微信授权失败");
        }
        return code;
    }
}
