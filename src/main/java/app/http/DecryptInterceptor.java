/*
 * Response-side interceptor that lets the request run first and only then, if RetrofitManager
 * holds a decryptor and the reply has a body, swaps the body for the decrypted text.
 */
package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 响应解密拦截器
 *
 * 设置了解密器（RetrofitManager.setDecryptor）时，把响应体交给它解密；
 * 未设置时（默认）原样返回。解密的键为请求地址。
 */
public class DecryptInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        RetrofitManager manager = RetrofitManager.getInstance();
        ResponseBody body = response.body();
        if (!manager.hasDecryptor() || body == null) {
            return response;
        }
        // string() reads and closes the original body, so a new body with the same content type
        // must be built from the result; the key is the full URL, query string included.
        String text = manager.decrypt(request.url().toString(), body.string());
        return response.newBuilder().body(ResponseBody.create(text, body.contentType())).build();
    }
}
