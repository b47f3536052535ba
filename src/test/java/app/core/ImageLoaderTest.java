package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import com.milatra.conformingwishes.launch.AppDriver;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** J51: pictures load from the server for a live screen, and a destroyed screen loads nothing. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    static AppServer server;
    static final AtomicInteger fetched = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        server.handle("test/poster.png", request -> {
            fetched.incrementAndGet();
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
        AppDriver.runUntil(() -> fetched.get() > 1, 1000);
        assertEquals(1, fetched.get());
    }
}
