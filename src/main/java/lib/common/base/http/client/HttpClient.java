package lib.common.base.http.client;

import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.video.client.core.net.session.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 按地址拼装的请求（RequestBuilder、HttpRequest）所用的 OkHttp 客户端，
 * 与 Retrofit 共用 UserSession 的 Cookie。
 */
public class HttpClient {

    /**
     * 请求结束（成功或失败）时调用一次
     */
    public interface ResponseFinisher {
        void finish(ResponseBean bean);
    }

    public static volatile OkHttpClient okHttpClient;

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
}
