/*
 * OkHttp CookieJar and session helper. Cookies are kept in one in-memory list, and each save
 * writes the whole list to the "user_session" SharedPreferences. That list is reloaded lazily,
 * once, by the first call to restore. Token and login state come from the stored user JSON, not
 * from cookies. Every access to the list goes through synchronized methods or a block on the
 * singleton, so both OkHttp threads and clear use the same lock.
 */
package com.video.client.core.net.session;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.UserDto;

import java.util.ArrayList;
import java.util.List;

import app.android.util.AppContextHolder;
import app.android.util.JsonUtils;
import core.common.tools.util.StorageUtils;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 用户会话：请求的 Cookie（保存在本地，重启后仍有效）与 token，以及是否已用微信登录。
 */
public class UserSession implements CookieJar {

    public static final UserSession instance = new UserSession();

    public final List<Cookie> cookies = new ArrayList<>();
    /**
     * Set once the stored cookies have been loaded. clear also sets it, so wiped cookies are not
     * reloaded later.
     */
    public boolean restored;

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * 恢复上次保存的会话
     */
    public static void initSession(Activity activity) {
        // Loads stored cookies now instead of on the first request; later calls do nothing.
        instance.restore();
    }

    /**
     * 当前用户已绑定微信（以微信登录）
     */
    public static boolean isLoggedIn() {
        UserDto user = currentUser();
        // A user who is stored but has not bound WeChat counts as not logged in.
        return user != null && user.hasBindWeChat();
    }

    public static void clear() {
        synchronized (instance) {
            instance.cookies.clear();
            instance.restored = true;
            prefs().edit().clear().apply();
        }
    }

    public String getToken() {
        UserDto user = currentUser();
        return user == null ? null : user.getToken();
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> list) {
        restore();
        for (Cookie cookie : list) {
            // Drops any stored cookie with the same name, domain and path. The loop walks
            // backwards so a removal does not shift entries it has yet to check.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                }
            }
            // An already expired cookie is not added again, so a server can delete a cookie by
            // expiring it. OkHttp gives cookies without an expiry a far-future expiresAt, so those
            // are kept and saved too.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        // The whole list is rewritten under keys "0", "1", and so on. Each value is a rebuilt
        // scheme, domain and path, a newline, and then the cookie string that restore parses back.
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            editor.putString(String.valueOf(i), (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path() + "\n" + cookie);
        }
        editor.apply();
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        restore();
        List<Cookie> matched = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // matches checks domain, path and the secure flag. Expired cookies stay in the list
            // but are never sent.
            if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                matched.add(cookie);
            }
        }
        return matched;
    }

    public synchronized void restore() {
        if (restored) {
            return;
        }
        restored = true;
        for (Object value : prefs().getAll().values()) {
            // The limit of 2 keeps everything after the first newline as the cookie text. Entries
            // without a newline, or whose address or cookie fails to parse, are skipped.
            String[] parts = String.valueOf(value).split("\n", 2);
            HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
    }

    public static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static UserDto currentUser() {
        String json = StorageUtils.get("KEY_USER_INFO");
        // A missing or empty stored string means there is no user.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, UserDto.class);
    }
}
