/*
 * Mutable request description filled through setters, then sent with get(), post() or start().
 * start turns url and params into an HttpUrl and attaches the body for POST; enqueue then hands
 * the call to HttpClient's shared client with one of two OkHttp callbacks: RequestCallback for
 * parsed replies or DownloadCallback for raw bytes. Both routes reach finish, which closes the
 * progress dialog only when showLoading is set.
 */
package app.kit.net.callback.request;

import androidx.annotation.NonNull;

import app.android.util.ResUtils;
import app.core.RequestCallback;
import app.kit.net.callback.ResponseCallback;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import lib.common.base.http.ResponseText;
import sdk.lib.base.net.HttpClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 按地址拼装的请求。
 * <p>
 * params 追加到地址的查询参数；body 为 JSON 请求体（post 时发送，未设置时为空）。
 * 响应交给 RequestCallback 按 responseType 解析后回调 callback；
 * setDownload(true) 时不解析，成功回调响应内容的 InputStream。
 */
public class RequestBuilder {
    /**
     * Media type of every POST body built by start, including the empty one sent when body is
     * null.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public String url;
    /**
     * Used only on the non-download path, where it is passed to RequestCallback.
     */
    public String tag = "";
    /**
     * Overwritten by get and post; start reads it as it stands, and only the exact string POST
     * adds a body.
     */
    public String method = "GET";
    public String body;
    public Map<String, Object> params;
    public Type responseType;
    public ResponseCallback callback;
    public boolean showLoading;//请求结束时关闭加载框（加载框由调用方显示）
    /**
     * Defaults to true and is passed to RequestCallback for both of its flag arguments.
     */
    public boolean showToast = true;
    public boolean download;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setResponseType(Type responseType) {
        this.responseType = responseType;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public void get() {
        method = "GET";
        start();
    }

    public void post() {
        method = "POST";
        start();
    }

    public void start() {
        // HttpUrl.get throws IllegalArgumentException when url is not a well-formed http or https
        // URL, so nothing is enqueued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Entries are appended, not replaced, and values go through String.valueOf, so a
                // null value is sent as the text null; for example, {page=2} adds page=2 to the
                // query.
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if ("POST".equals(method)) {
            // A null body is sent as an empty string; a GET never carries a body, even if one is
            // set.
            builder.post(RequestBody.create(body == null ? "" : body, JSON));
        }
        enqueue(builder.build());
    }

    public final void enqueue(Request request) {
        Callback okCallback = download ? new DownloadCallback()
                : new RequestCallback(tag, callback, responseType, bean -> finish(), showToast, showToast);
        HttpClient.getOkHttpClient().newCall(request).enqueue(okCallback);
    }

    public final void finish() {
        if (showLoading) {
            MyProgressDialog.dismissSafely();
        }
    }

    /**
     * 下载：成功时在主线程回调响应内容的 InputStream，失败时回调 onErrorResponse。
     */
    public class DownloadCallback implements Callback {

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Transport failures, and read failures rerouted from onResponse, become a
            // ResponseBean with code 10003 and the shared network-error text.
            ResponseBean bean = ResponseBean.create();
            bean.setErrorCode(10003);
            bean.setErrorDesc(ResponseText.NETWORK_ERROR);
            deliver(null, bean);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            byte[] bytes;
            try {
                // The whole body is buffered in memory before the status is checked, so an error
                // reply is also read in full; a read failure goes to onFailure instead.
                bytes = response.body().bytes();
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            // Any status outside 200–299 becomes an error bean carrying the HTTP code and message,
            // for example 404 with its reason text.
            if (response.isSuccessful()) {
                // The stream wraps bytes already read, so the callback can read it after the
                // response body has been closed.
                deliver(new ByteArrayInputStream(bytes), null);
            } else {
                ResponseBean bean = ResponseBean.create();
                bean.setErrorCode(response.code());
                bean.setErrorDesc(response.message());
                deliver(null, bean);
            }
        }

        public final void deliver(Object data, ResponseBean error) {
            // Posted to ResUtils' handler, so finish and the callback run there, finish first and
            // even when no callback is set.
            ResUtils.getHandler().post(() -> {
                finish();
                if (callback == null) {
                    return;
                }
                if (error == null) {
                    callback.onSuccessResponse(data);
                } else {
                    // Errors enter ResponseCallback at onErrorResponse, so by default they reach
                    // onFailure but never onFailResponse.
                    callback.onErrorResponse(error);
                }
            });
        }
    }
}
