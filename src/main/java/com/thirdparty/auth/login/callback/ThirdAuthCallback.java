/*
 * Each default forwards to the next one. Overriding an earlier method therefore stops the later
 * ones from running, unless the override also calls ThirdAuthCallback.super.
 */
package com.thirdparty.auth.login.callback;

/**
 * 第三方授权结果回调。
 * <p>
 * ThirdAuthLoginPresenter 只调用 onAuthSuccess，默认实现依次传给 onAuthorized、onResult，
 * 所以实现者覆写其中任一个即可收到结果（参数为授权来源，如 "WeChat"）。
 */
public interface ThirdAuthCallback {

    default void onAuthSuccess(String fromType) {
        onAuthorized(fromType);
    }

    default void onAuthorized(String fromType) {
        onResult(fromType);
    }

    default void onResult(String result) {
    }
}
