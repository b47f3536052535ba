/*
 * Holds one shared instance whose check is a plain string-prefix test of a URL against the app's
 * server URL.
 */
package secure.http.body.cipher;

import app.android.util.ResUtils;

/**
 * 判断一个地址的响应是否无需解密：应用自己服务器（ResUtils.getServerUrl()）的响应为明文。
 */
public class UrlChecker {

    public static final UrlChecker INSTANCE = new UrlChecker();

    public static UrlChecker getInstance() {
        return INSTANCE;
    }

    public boolean check(String url) {
        return url.startsWith(ResUtils.getServerUrl());
    }
}
