/*
 * Times each request round trip and passes the response's Date header, parsed by DateParser, to
 * PlayerController as the server time. This happens only for calls whose URL starts with
 * ResUtils.getServerUrl(), or for any call while that is empty, and only when the round trip is
 * shorter than every one accepted before.
 */
package app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.video.client.common.PlayerController;
import app.android.util.ResUtils;
import app.android.util.DateParser;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServerTimeInterceptor implements Interceptor {

    /**
     * Starts at Long.MAX_VALUE so the first qualifying response with a Date header is always
     * accepted; it only ever decreases, so later updates need faster responses.
     */
    public long minElapsedNanos = Long.MAX_VALUE;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        long endTime = System.nanoTime();
        long elapsedNanos = endTime - startTime;
        syncServerTime(request, elapsedNanos, response.headers());
        return response;
    }

    /**
     * 通过请求头更新服务器当前时间
     *
     * @param request Request
     */
    public final synchronized void syncServerTime(Request request, long elapsedNanos, Headers headers) {
        // synchronized keeps the comparison and the update of minElapsedNanos together when calls
        // finish on several threads.
        if (null == request) {
            return;
        }
        HttpUrl httpUrl = request.url();
        if(!TextUtils.isEmpty(ResUtils.getServerUrl())){
            if(!httpUrl.toString().startsWith(ResUtils.getServerUrl())){
                return;
            }
        }

        //根据权重更新服务器时间：权重越大，网络延迟越大，时间值过时可能性就越高；
        //每次更新时间，都以权重最小，网络延迟最小，理论误差值最小的时间为优先；
        if (elapsedNanos >= minElapsedNanos) {
            return;
        }
        //更新服务器时间
        String date = headers.get("Date");
        // A response without a Date header leaves the minimum unchanged.
        if(TextUtils.isEmpty(date)){
            return;
        }
        long serverTime = DateParser.parse(date);
        PlayerController.getInstance().setServerTime(serverTime);
        minElapsedNanos = elapsedNanos;
    }
}
