/*
 * Helpers shared by API classes: one joins a base URL with module and action path segments, and
 * the other fills an HttpRequest with the URL, response type, callback and a tag derived from the
 * calling Context.
 */
package quick.net;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.android.util.ResUtils;
import app.kit.net.callback.ResponseCallback;

import quick.net.request.HttpRequest;
import typeinfo.TypeHolder;

/**
 * 接口基类：拼接接口地址、创建请求。
 */
public class BaseApi {

    /**
     * 接口地址：baseUrl/module/action
     */
    public static String buildUrl(String baseUrl, String module, String action) {
        // appendPath encodes each segment and adds the slashes, so a base ending in /api with
        // "user" and "info" gives /api/user/info.
        return Uri.parse(baseUrl).buildUpon().appendPath(module).appendPath(action).build().toString();
    }

    /**
     * 请求的 tag：Activity 发起的请求随页面关闭而丢弃回调；
     * 其他 Context（如 Application）发起的请求带全局前缀，回调总会执行。
     */
    public static HttpRequest createRequest(Context context, String url, TypeHolder<?> responseType,
                                            ResponseCallback callback) {
        HttpRequest request = new HttpRequest();
        request.setUrl(url);
        request.setResponseType(responseType.getType());
        request.setCallback(callback);
        // The tag is the Context's toString(), prefixed only for non-Activity contexts, so
        // requests from different Activity instances get different tags.
        request.setTag(context instanceof Activity ? context.toString() : ResUtils.getTagPrefix() + context.toString());
        return request;
    }
}
