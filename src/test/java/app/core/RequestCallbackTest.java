/*
 * Drives RequestBuilder against a local AppServer with four endpoints and records whatever reaches
 * the ResponseCallback. call sends one POST that is parsed as AppResponseDto<Object>, then waits
 * through AppDriver for up to 5000 ms for a result. The single test covers two success bodies, the
 * not-logged-in case with its listener and fixed message, and a refused case whose message must
 * show up as a toast.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.launch.AppDriver;

import app.android.util.ResUtils;
import app.kit.net.callback.ResponseCallback;
import app.kit.net.callback.request.RequestBuilder;
import cn.lanlelin.quicklibrary.http.ResponseBean;
import typeinfo.TypeHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;
import server.AppServer;

/**
 * The URL-built request path reads code 0 (also written as "0") as success, 1011 as "log in" (the
 * global listeners hear it), any other code as an error whose msg is toasted, and an empty body as
 * success with null.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestCallbackTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        server.handle("test/ok", request -> AppServer.map("name", "ok"));
        server.handle("test/login", request -> {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        });
        server.handle("test/refused", request -> {
            throw ApiException.refused("库存不足");
        });
        // This reply is written by hand so that code is the JSON string "0" instead of a number,
        // and must still count as success.
        server.httpServer.createContext("/test/text-code", exchange -> {
            byte[] body = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"name\":\"ok\"}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /**
     * Each call gets its own result list. Both callback methods add to it, so the first entry is
     * either the parsed data or the error bean.
     */
    static List<Object> call(String path) throws Exception {
        List<Object> results = new ArrayList<>();
        RequestBuilder builder = RequestBuilder.create();
        builder.setUrl(server.getBaseUrl() + path);
        builder.setTag(ResUtils.getTagPrefix().toString());
        // The anonymous TypeHolder subclass carries AppResponseDto<Object> as the parse type,
        // which is why the ok assertion can cast data to a Map.
        builder.setResponseType(new TypeHolder<AppResponseDto<Object>>() {}.getType());
        builder.setCallback(new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object data) {
                results.add(data);
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
                results.add(bean);
            }
        });
        builder.post();
        AppDriver.runUntil(() -> !results.isEmpty(), 5000);
        return results;
    }

    @Test
    public void codesDecideTheOutcome() throws Exception {
        Object ok = call("test/ok").get(0);
        assertTrue(ok instanceof AppResponseDto);
        assertEquals("ok", ((java.util.Map<?, ?>) ((AppResponseDto<?>) ok).data).get("name"));
        assertTrue(call("test/text-code").get(0) instanceof AppResponseDto);

        List<Boolean> heard = new ArrayList<>();
        ResUtils.Listener listener = () -> heard.add(true);
        // The listener is registered only around the login call, so heard counts notifications
        // caused by that one request.
        ResUtils.getListeners().add(listener);
        ResponseBean login = (ResponseBean) call("test/login").get(0);
        ResUtils.getListeners().remove(listener);
        assertEquals(ApiException.NOT_LOGGED_IN, login.errorCode);
        // The expected description is not the server's message "请先登录" but "请登录", so the
        // description comes from the client rather than the server's msg.
        assertEquals("请登录", login.getErrorDesc());
        assertEquals(1, heard.size());

        ResponseBean refused = (ResponseBean) call("test/refused").get(0);
        assertEquals(ApiException.REFUSED, refused.errorCode);
        // The toast can appear after the callback, so the test waits up to 2000 ms for the refusal
        // text before asserting it.
        AppDriver.runUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()), 2000);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}
