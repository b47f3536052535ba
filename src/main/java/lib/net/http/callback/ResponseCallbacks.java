/*
 * Empty handlers that ResponseCallback implementations can delegate to, so a response passed here
 * is simply dropped.
 */
package lib.net.http.callback;

import app.kit.net.callback.ResponseCallback;

import cn.lanlelin.quicklibrary.http.ResponseBean;

/**
 * ResponseCallback 失败方法的默认处理：不做处理。实现类重写这些方法时转到这里。
 */
public class ResponseCallbacks {

    public static void onResponse(ResponseCallback callback, ResponseBean bean) {
    }

    public static void onFailResponse(ResponseCallback callback, ResponseBean bean) {
    }
}
