/*
 * Request-side interceptor that, when RetrofitManager holds an encryptor, serializes the outgoing
 * body, encrypts it and sends a copy of the request with the new body.
 */
package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求参数加密拦截器
 *
 * 设置了加密器（RetrofitManager.setEncryptor）时，把请求体加密后再发送；
 * 未设置时（默认）原样发送。加密的键为请求地址。
 */
public class EncryptInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        RetrofitManager manager = RetrofitManager.getInstance();
        // Requests without a body, such as GETs, pass through unchanged even when an encryptor is
        // set.
        if (!manager.hasEncryptor() || body == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        // The body is copied into an okio Buffer and read as UTF-8, so the encryptor sees the
        // serialized text; the method is kept and only the body is swapped.
        body.writeTo(buffer);
        String text = manager.encrypt(request.url().toString(), buffer.readUtf8());
        RequestBody newBody = RequestBody.create(text, body.contentType());
        return chain.proceed(request.newBuilder().method(request.method(), newBody).build());
    }
}
