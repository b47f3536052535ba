/*
 * Adds the common headers from RetrofitManager's header provider and, for requests to the base
 * URL, the session token, then passes the request on. The token goes into the query of GET
 * requests and into the JSON body of other requests; a body that is not a JSON object is sent
 * unchanged. In RetrofitManager this interceptor is added after the form-to-JSON transform, so
 * form bodies already arrive rewritten by that step.
 */
package app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import logging.AppLogger;
import com.video.client.core.net.session.UserSession;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

    /**
     * 给请求添加自定义请求头
     */
    public final Request addCommonHeaders(Request originalRequest) {
        Map<String, String> headers = RetrofitManager.getInstance().getCommonHeaders();
        Request.Builder builder = originalRequest.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                // A header the request already carries wins over the common value of the same
                // name, and entries with an empty name or value are skipped.
                if (TextUtils.isEmpty(originalRequest.header(name))) {
                    builder.addHeader(name, value);
                }
            }
        }
        return builder.build();
    }

    /**
     * 请求添加token
     */
    public final Request addTokenToRequest(Request originalRequest) throws IOException {
        HttpUrl httpUrl = originalRequest.url();
        String host = RetrofitManager.getInstance().getBaseUrl();
        // A plain substring test on the full URL: any request whose URL contains the base URL
        // string gets the token.
        if (!httpUrl.toString().contains(host)) {
            return originalRequest;
        }
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return originalRequest;
        }
        RequestBody originBody = originalRequest.body();
        // A non-GET request without a body has nothing to hold the token and is left alone.
        if (originBody == null && !"GET".equalsIgnoreCase(originalRequest.method())) {
            return originalRequest;
        }
        if ("GET".equalsIgnoreCase(originalRequest.method())) {//get请求追加参数
            // An existing token query parameter is not replaced; this adds another one.
            HttpUrl newHttpUrl = httpUrl.newBuilder().addEncodedQueryParameter("token", token).build();
            return originalRequest.newBuilder().url(newHttpUrl).build();
        }
        //其他请求追加JSON数据
        Buffer buffer = new Buffer();
        // The whole body is copied into a buffer and decoded as UTF-8 so it can be parsed; a JSON
        // array or form text throws JSONException, and the original request goes out.
        originBody.writeTo(buffer);
        String content = buffer.readUtf8();
        try {
            JSONObject jsonObject = new JSONObject(content);
            // put overwrites any token field the body already has.
            jsonObject.put("token", token);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
            return originalRequest.newBuilder()
                    .method(originalRequest.method(), requestBody)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
            return originalRequest;
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        AppLogger.logDebug("MyRetrofit", "HeaderInterceptor>>>intercept()");
        Request originalRequest = chain.request();
        //1.给原始请求添加自定义请求头
        Request tokenRequest = addCommonHeaders(originalRequest);
        //2.追加token
        Request newRequest = addTokenToRequest(tokenRequest);
        // The second pass only adds names still missing after the token step, and it calls the
        // header provider again.
        newRequest = addCommonHeaders(newRequest);
        return chain.proceed(newRequest);
    }


}
