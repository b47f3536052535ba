package sdk.lib.base.net;

import android.os.Handler;
import android.os.Looper;

import app.kit.net.callback.ResponseCallback;
import cn.lanlelin.quicklibrary.http.ResponseBean;
import com.video.client.core.net.session.UserSession;
import sdk.lib.ads.helper.ApiCallback;
import sdk.lib.base.net.hook.RequestHook;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttp client of the URL-built requests (RequestBuilder, HttpRequest) and of the ad module:
 * 15 s timeouts, the cookies of UserSession as Retrofit has them. For the ad module, relative URLs
 * are resolved against the base URL; the request hook, when set, adds its headers and builds the
 * response callback, otherwise ApiCallback is used. Answers and failures reach the
 * ResponseCallback on the main thread.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private static volatile OkHttpClient okHttpClient;
    private String baseUrl = "";
    private RequestHook requestHook;

    /**
     * 请求结束（成功或失败）时调用一次
     */
    public interface ResponseFinisher {
        void finish(ResponseBean bean);
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (HttpClient.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .cookieJar(UserSession.getInstance())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setRequestHook(RequestHook requestHook) {
        this.requestHook = requestHook;
    }

    /**
     * GET when params is null, else a form POST (null values are left out). type is what the
     * JSON answer is read as.
     */
    public void request(String url, Map<String, String> params, Type type, Object tag, ResponseCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            HttpUrl base = HttpUrl.parse(baseUrl);
            httpUrl = base == null ? null : base.resolve(url);
        }
        if (httpUrl == null) {
            fail(callback, "bad url: " + baseUrl + url);
            return;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).tag(tag);
        if (params != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            builder.post(form.build());
        }
        Callback responseCallback;
        try {
            if (requestHook != null) {
                for (Map.Entry<String, String> header : requestHook.getHeaders().entrySet()) {
                    if (header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
                responseCallback = requestHook.buildCallback(httpUrl.toString(), callback, type, null, true, false);
            } else {
                responseCallback = new ApiCallback(httpUrl.toString(), callback, type, null, true, false);
            }
        } catch (IllegalArgumentException e) {
            // OkHttp rejects header values it cannot send (e.g. non-ASCII text)
            fail(callback, e.toString());
            return;
        }
        getOkHttpClient().newCall(builder.build()).enqueue(responseCallback);
    }

    private static void fail(ResponseCallback callback, String desc) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onErrorResponse(ApiCallback.error(-1, desc)));
        }
    }
}
