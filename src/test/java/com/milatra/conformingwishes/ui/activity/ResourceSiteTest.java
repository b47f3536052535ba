/*
 * Tests the resource-site popup and banner on MainActivity, using sites served by an in-process
 * AppServer. @Before logs in a new user and adds two sites, ids 41 and 42, whose h5Url values are
 * app routes; @After clears them so they do not reach later tests on the class-wide server. The
 * first test switches to tab 2 and checks that no AdDialog shows at once. It then checks that site
 * 41's popup appears no earlier than 5 s later and that tapping it opens TurntableActivity. After
 * that it confirms no second popup follows a return to the tab, then checks the Mine tab's banner.
 * The second test destroys one main screen and expects the popup on the next one opened.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.dialog.AdDialog;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/**
 * A resource site served for the Welfare tab pops up 5 s after the tab is shown, once; a tap
 * follows its route. The Mine tab shows its banner site.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceSiteTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void sites() throws Exception {
        // Each test starts logged in as a fresh user.
        Screens.logIn(server, server.state.newUser());
        synchronized (server.state) {
            // Site 41 is the one the first test expects in the Welfare popup; its start and end
            // times are empty strings.
            server.state.resourceSites.add(AppServer.map("id", "41", "adSiteId", 8, "title", "大转盘", "openType", 1,
                    "h5Url", "app.game.turntable", "pic", server.state.baseUrl + "static/site/41.png", "startTime", "", "endTime", ""));
            server.state.resourceSites.add(AppServer.map("id", "42", "adSiteId", 12, "title", "集卡", "openType", 1,
                    "h5Url", "app.game.collect_card", "pic", server.state.baseUrl + "static/site/42.png", "startTime", "", "endTime", ""));
        }
    }

    @After
    public void noSites() {
        synchronized (server.state) {
            server.state.resourceSites.clear();
        }
    }

    /**
     * Clicks the parent view of the title at the given index, as a tap on that bottom tab.
     */
    static void tab(MainActivity main, int position) {
        ((View) main.bottomNavigation.titleViews[position].getParent()).performClick();
    }

    @Test
    public void theWelfareSitePopsUpOnceAndOpensItsPage() throws Exception {
        MainActivity main = AppDriver.launch(MainActivity.class);
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        // Waits for the global info to load before any tab is switched.
        AppDriver.runUntil(() -> md.getGlobalInfo() != null, 5000);

        tab(main, 2);
        // The earliest uptime at which the popup may appear: 5000 ms after the switch.
        long shownFrom = SystemClock.uptimeMillis() + 5000;
        // idle() runs main-looper work due now without moving the clock, so a popup posted with a
        // delay has not appeared yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("not at once", Screens.dialog(main, AdDialog.class));
        AppDriver.runUntil(() -> Screens.dialog(main, AdDialog.class) != null, 10000);
        // Confirms the wait above moved the clock at least 5000 ms past the tab switch.
        assertTrue("not before 5 s", SystemClock.uptimeMillis() >= shownFrom);
        AdDialog popup = Screens.dialog(main, AdDialog.class);
        assertNotNull(popup);
        assertEquals("41", popup.resourceSite.getId());

        // Clears earlier launches so the next started activity is the one from the tap.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        popup.contentImage.performClick();
        assertEquals(TurntableActivity.class.getName(),
                shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity().getComponent().getClassName());
        assertNull("closed after the tap", Screens.dialog(main, AdDialog.class));

        // shown today already: back on the tab, no second popup
        tab(main, 0);
        tab(main, 2);
        // The condition is never true, so this call lets 6000 ms pass, past the 5 s delay.
        AppDriver.runUntil(() -> false, 6000);
        assertNull(Screens.dialog(main, AdDialog.class));

        tab(main, 3);
        // Screens.dialog also looks up the MineTabFragment.
        MineTabFragment mine = Screens.dialog(main, MineTabFragment.class);
        assertEquals(View.VISIBLE, mine.binding.resourceBanner.getVisibility());
    }

    @Test
    public void theSitePopsUpOnTheMainScreenOpenedLast() throws Exception {
        // Built through a controller so this first main screen can be destroyed below.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        AppDriver.runUntil(() -> md.getGlobalInfo() != null, 5000);
        tab(first.get(), 2);
        // Destroyed right after switching to tab 2, before the 5 s delay passes, so no popup was
        // shown on it.
        first.pause().stop().destroy();

        MainActivity main = AppDriver.launch(MainActivity.class);
        tab(main, 2);
        // The popup must appear on the main screen opened last.
        AppDriver.runUntil(() -> Screens.dialog(main, AdDialog.class) != null, 10000);
        assertNotNull(Screens.dialog(main, AdDialog.class));
    }
}
