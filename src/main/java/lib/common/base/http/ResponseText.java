/*
 * Fixed user-facing texts for a network error and for a successful request.
 */
package lib.common.base.http;

/**
 * 请求结果的描述文字
 */
public class ResponseText {
    public static final String NETWORK_ERROR = "网络异常，请稍后重试";
    public static final String SUCCESS_DESC = "请求成功";
}
