/*
 * Sends the request up to maxAttempts times, trying again only when proceeding throws, and fails
 * with an IOException once every attempt has thrown; HTTP error responses are returned at once.
 */
package app.http;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import logging.AppLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求重试拦截器
 *
 */
public class RetryInterceptor implements Interceptor {

    public final int maxAttempts;//最多请求次数

    /**
     * @param maxAttempts 最多请求次数，最小1次（最少请求1次）
     */
    public RetryInterceptor(@IntRange(from = 1) int maxAttempts) {
        // Values below 1, such as 0 or -2, become 1, so the request is sent at least once.
        this.maxAttempts = Math.max(1, maxAttempts);//最少请求1次
    }


    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        Exception exception = null;
        int currentRetry = 0;
        //开始重复请求
        while (currentRetry < maxAttempts) {
            try {
                response = chain.proceed(request);
                break;
            } catch (Exception e) {
                exception = e;
            }
            currentRetry++;
        }
        // Logged on every call, including a first-try success with 0 retries and a null exception.
        AppLogger.logWarn("MyRetrofit","RequestRetryInterceptor>>>%s请求1次，重试%d次，请求异常：%s",
                request.url().toString(),
                currentRetry,
                exception);
        if (null == response) {
            throw new IOException(request.url()+"请求异常" + (exception == null ? "" : exception.toString()));
        }
        return response;
    }
}
