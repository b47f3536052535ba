/*
 * Only onSuccessResponse is abstract, so a lambda can serve as a callback; an implementer that
 * overrides onErrorResponse without calling onFailure ends the default chain there.
 */
package app.kit.net.callback;

import cn.lanlelin.quicklibrary.http.ResponseBean;

/**
 * 网络请求回调。成功走 onSuccessResponse；失败由网络层调用 onErrorResponse。
 * 失败回调在各处有不同的名字，默认实现依次传递：onFailResponse → onErrorResponse → onFailure，
 * 实现者覆写其中任一个即可收到失败。
 */
public interface ResponseCallback {

    void onSuccessResponse(Object data);

    default void onFailResponse(ResponseBean bean) {
        onErrorResponse(bean);
    }

    default void onErrorResponse(ResponseBean bean) {
        onFailure(bean);
    }

    default void onFailure(ResponseBean bean) {
    }

    /**
     * 原始响应
     */
    default void onResponse(ResponseBean bean) {
    }
}
