/*
 * Runs ImageLoader and AppHelper against a local server under Robolectric. The first test counts
 * server hits for two picture paths. It shows that a load goes out while the activity is alive and
 * that none goes out after the activity is destroyed. The second test serves a response that
 * promises 1000 bytes, sends four and then closes. It checks that the progress dialog shown by
 * loadRemoteImage is dismissed when the download breaks.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ImageView;

import com.milatra.conformingwishes.launch.AppDriver;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** Pictures load from the server for a live screen, and a destroyed screen loads nothing. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    static AppServer server;
    /**
     * fetched is shared by both handlers and is never reset, so the assertions read it as a
     * running total across the two loads.
     */
    static final AtomicInteger fetched = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        server.handle("test/poster.png", request -> {
            fetched.incrementAndGet();
            // Only the hit is counted, and what the handler answers plays no part in the
            // assertions.
            return null;
        });
        server.handle("test/poster2.png", request -> {
            fetched.incrementAndGet();
            return null;
        });
    }

    @Test
    public void loadsForALiveScreenOnly() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ImageView live = new ImageView(controller.get());
        controller.get().setContentView(live);
        ImageLoader.loadImage(controller.get(), server.getBaseUrl() + "test/poster.png", live);
        AppDriver.runUntil(() -> fetched.get() > 0, 5000);
        assertEquals(1, fetched.get());

        controller.pause().stop().destroy();
        ImageLoader.loadImage(controller.get(), server.getBaseUrl() + "test/poster2.png", live);
        // This wait is expected to run out: with no second hit within 1000 ms, the count stays at
        // 1.
        AppDriver.runUntil(() -> fetched.get() > 1, 1000);
        assertEquals(1, fetched.get());
    }

    @Test
    public void aPosterCutOffMidwayClosesTheWaitingDialog() throws Exception {
        // Port 0 asks for any free port, and a backlog of 1 covers the single connection the
        // loader makes.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    while (!request.readLine().isEmpty()) {
                        // the request is read to its end, so closing sends no reset
                    }
                    // A Content-Length of 1000 against the four-byte body "part" leaves the body
                    // short when the socket closes at the end of the try block.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\npart".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AppHelper.loadRemoteImage(activity, "http://127.0.0.1:" + socket.getLocalPort() + "/cut.png", ".png", data -> {
            });
            // The dialog must already be showing right after the call, before the broken download
            // ends.
            assertNotNull(MyProgressDialog.dialog);
            AppDriver.runUntil(() -> MyProgressDialog.dialog == null, 5000);
            assertNull(MyProgressDialog.dialog);
        }
    }
}
