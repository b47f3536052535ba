/*
 * Checks that RetryInterceptor repeats a call that throws IOException and stops after three
 * attempts. A fake network step sits behind it, so no socket is opened. Each client counts its
 * attempts in a shared AtomicInteger and fails the first given number of them.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request that fails with IOException is sent again, at most maxAttempts times in all. */
@RunWith(RobolectricTestRunner.class)
public class RetryInterceptorTest {

    /**
     * failures sets how many of the first attempts throw. With 2, attempts 1 and 2 fail and
     * attempt 3 gets the 200 answer.
     */
    private static OkHttpClient client(AtomicInteger calls, int failures) {
        return new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor(3))
                .addInterceptor(chain -> {
                    // This interceptor answers without calling chain.proceed, so the loopback port
                    // in the test's URL is never contacted.
                    if (calls.incrementAndGet() <= failures) {
                        throw new IOException("connection reset");
                    }
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create("{\"code\":0}", MediaType.get("application/json"))).build();
                })
                .build();
    }

    @Test
    public void retriesUntilAnAnswerAndGivesUpAfterThreeAttempts() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:9/mapi/userinfo/get_use_info").build();

        AtomicInteger calls = new AtomicInteger();
        try (Response response = client(calls, 2).newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(3, calls.get());

        AtomicInteger failing = new AtomicInteger();
        try {
            // Three failures use up all three attempts, so execute must throw instead of returning
            // a response.
            client(failing, 3).newCall(request).execute();
            fail("three failed attempts must end in IOException");
        } catch (IOException expected) {
            assertEquals(3, failing.get());
        }
    }
}
