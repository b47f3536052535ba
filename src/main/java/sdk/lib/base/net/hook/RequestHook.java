package sdk.lib.base.net.hook;

import app.kit.net.callback.ResponseCallback;
import sdk.lib.base.net.options.RequestOptions;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Callback;

/**
 * Lets the host app add headers to every request of HttpClient and choose the OkHttp callback
 * that turns each answer into the caller's ResponseCallback.
 */
public interface RequestHook {
    Map<String, String> getHeaders();

    Callback buildCallback(String url, ResponseCallback callback, Type type, RequestOptions options, boolean isOnline, boolean needSafe);
}
