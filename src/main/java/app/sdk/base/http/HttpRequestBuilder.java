package app.sdk.base.http;

import app.kit.net.callback.ResponseCallback;

import java.util.Map;

/**
 * One request of the ad module: URL (absolute or relative to the HttpClient base), tag, form
 * parameters (none means GET) and the callback.
 */
public class HttpRequestBuilder {
    public String url;
    public String tag;
    public Map<String, String> params;
    public ResponseCallback callback;

    public static HttpRequestBuilder create() {
        return new HttpRequestBuilder();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }
}
