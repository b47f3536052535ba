/*
 * OkHttp interceptor that checks connectivity before each request; when no connected network is
 * reported, it rewrites the request to FORCE_CACHE so it is answered only from the client's cache,
 * and online requests pass through untouched.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import app.android.util.AppContextHolder;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存控制拦截器：无网络时只读缓存（RetrofitManager.init 设置的 Cache）。
 */
public class CacheControlInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkConnected()) {
            // With FORCE_CACHE, OkHttp answers from the cache or, when there is no usable entry,
            // with a 504 response instead of going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network info means there is no default network, which is treated as
        // offline.
        return info != null && info.isConnected();
    }
}
