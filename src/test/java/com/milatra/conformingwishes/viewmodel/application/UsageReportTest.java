/*
 * Checks that the app reports how long it stayed in the foreground once it goes to the background,
 * and reports nothing if it never came to the foreground. One app server is started for the whole
 * class. Before each test, the monitor singleton and the server's recorded usage are cleared and a
 * new user logs in. The tests then drive the app's main looper with AppDriver.runUntil and read
 * the seconds the server received.
 */
package com.milatra.conformingwishes.viewmodel.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.activity.AboutActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;

import h.library.common.utils.AppStateMonitor;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/** The time the app spent in the foreground is reported when it goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {

    /**
     * Shared by both tests and started once in startServer, so recorded usage must be cleared
     * before each test.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void loggedIn() throws Exception {
        // Drops the monitor left by an earlier test, so no earlier foreground start can affect
        // this test's report.
        AppStateMonitor.instance = null;
        // The list is cleared while holding server.state's lock, the same object any other code
        // locks before touching it.
        synchronized (server.state) {
            server.state.misc.usageSeconds.clear();
        }
        Screens.logIn(server, server.state.newUser());
    }

    @Test
    public void foregroundSecondsAreReportedOnLeaving() throws Exception {
        ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // The condition never holds, so this runs the full 12000 ms, which sets the expected
        // foreground time.
        AppDriver.runUntil(() -> false, 12000);

        // Pausing and then stopping the only activity puts the app in the background, which should
        // send the report.
        about.pause().stop();
        AppDriver.runUntil(() -> !server.state.misc.usageSeconds.isEmpty(), 5000);

        long seconds = server.state.misc.usageSeconds.get(0);
        // The upper bound of 13 allows for time that passes beyond the 12000 ms wait before the
        // activity is paused.
        assertTrue("about 12 s, was " + seconds, seconds >= 12 && seconds <= 13);
    }

    @Test
    public void withoutAStartNothingIsReported() throws Exception {
        CommonHttpViewModel common = ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
        // No activity was started, so the app goes to the background without ever having a
        // foreground start.
        common.onAppBackground();
        // Gives a report one second to reach the server before the test checks that none arrived.
        AppDriver.runUntil(() -> false, 1000);
        assertEquals(0, server.state.misc.usageSeconds.size());
    }
}
