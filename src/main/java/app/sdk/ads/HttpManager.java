package app.sdk.ads;

import com.google.gson.reflect.TypeToken;

import app.sdk.base.http.HttpRequestBuilder;
import cn.lanlelin.adunion.data.AdFlowVo;
import cn.lanlelin.adunion.data.AdunionResponseDto;
import sdk.lib.base.net.HttpClient;

import java.lang.reflect.Type;

/**
 * Sends the ad module's requests through its HttpClient. Answers are read as
 * AdunionResponseDto&lt;AdFlowVo&gt;, the shape of the ad-flow config.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private static final Type FLOW_TYPE = new TypeToken<AdunionResponseDto<AdFlowVo>>() {
    }.getType();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void execute(HttpRequestBuilder builder) {
        HttpClient.getInstance().request(builder.url, builder.params, FLOW_TYPE, builder.tag, builder.callback);
    }
}
