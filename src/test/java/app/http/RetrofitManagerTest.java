/*
 * Checks the application's Retrofit setup against a local AppServer. The first test posts a form
 * through EchoApi, whose server handler answers with the JSON body it received. The returned map
 * therefore shows what the client turned the form into and whether a token was added. The second
 * test runs ServerTimeInterceptor on a bare OkHttp client and checks that only responses from the
 * configured server move ServerTime.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.launch.AppDriver;

import core.common.tools.util.StorageUtils;
import io.reactivex.rxjava3.core.Single;
import lib.common.base.util.ServerTime;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import server.AppServer;

/**
 * The Retrofit client the application sets up from the server setting, the form → JSON
 * envelope of every call, the token only for the base URL, and the server clock.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    /**
     * Three form fields go out, and the echo shows page and pageSize at the top level with
     * playletId nested under data.
     */
    interface EchoApi {
        @FormUrlEncoded
        @POST("test/echo")
        Single<AppResponseDto<Map<String, Object>>> echo(@Field("playletId") long playletId, @Field("page") int page,
                                                        @Field("pageSize") int pageSize);
    }

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        // answers with the JSON body exactly as it arrived
        server.handle("test/echo", request -> AppServer.GSON.fromJson(request.body, JsonObject.class));
    }

    @Test
    public void formsArriveAsTheJsonEnvelopeAndTheTokenOnlyForTheBaseUrl() {
        // The stored user info supplies the token tk-1 that the base-URL call is expected to
        // carry.
        StorageUtils.save(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "KEY_USER_INFO", "{\"accountCode\":\"10000001\",\"token\":\"tk-1\"}");

        Map<String, Object> body = RetrofitManager.getInstance().createService(EchoApi.class)
                .echo(1001L, 2, 10).blockingGet().data;
        // Gson reads JSON numbers in an Object-valued map as Double, so 2 and 10 compare as 2.0
        // and 10.0, while playletId arrives as the string "1001".
        assertEquals(2.0, body.get("page"));
        assertEquals(10.0, body.get("pageSize"));
        assertEquals("1001", ((Map<?, ?>) body.get("data")).get("playletId"));
        assertEquals("tk-1", body.get("token"));

        String otherHost = server.getBaseUrl().replace("127.0.0.1", "localhost");
        Map<String, Object> other = RetrofitManager.getInstance().createServiceForUrl(otherHost, EchoApi.class)
                .echo(1001L, 1, 10).blockingGet().data;
        assertFalse("no token for another host", other.containsKey("token"));
    }

    @Test
    public void theServerClockComesOnlyFromTheServerSetting() throws Exception {
        // Setting the clock to 0 makes the next check meaningful: a reading still under 60 s shows
        // that the other host's Date header was ignored.
        ServerTime.getInstance().setServerTime(0);
        String otherHost = server.getBaseUrl().replace("127.0.0.1", "localhost");
        call(new ServerTimeInterceptor(), otherHost + "mapi/global/get_global_info");
        assertTrue(ServerTime.getInstance().currentTimeMillis() < 60_000);

        call(new ServerTimeInterceptor(), server.getBaseUrl() + "mapi/global/get_global_info");
        // The Date header from the base URL must pull the clock to within 5 s of the real time.
        assertTrue(Math.abs(ServerTime.getInstance().currentTimeMillis() - System.currentTimeMillis()) < 5_000);
    }

    private static void call(ServerTimeInterceptor interceptor, String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // An empty POST body is enough, and try-with-resources closes the response without reading
        // it.
        try (Response ignored = client.newCall(new Request.Builder().url(url).post(okhttp3.RequestBody.create(new byte[0])).build()).execute()) {
            // the Date header is all that is read
        }
    }
}
