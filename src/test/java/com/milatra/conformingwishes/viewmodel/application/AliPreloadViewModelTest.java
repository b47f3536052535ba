/*
 * Opens a drama's detail screen so the player starts AliPreloadViewModel, then checks through its
 * completedUrls, preloadingUrls and failedUrls lists which episode URLs were preloaded. The same
 * view model answers every createAndroidViewModel call, which lets the test call preloadPlaylet
 * and onError directly and see the player's work. It checks the preload order, that a second
 * request for the same drama loads nothing new, and that a URL failed with code -358 is skipped
 * when another drama is preloaded.
 */
package com.milatra.conformingwishes.viewmodel.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.DramaDetailActivity;
import com.milatra.conformingwishes.ui.activity.TheatreFixture;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** The player preloads the other episodes of a drama once each, skipping blacklisted ones. */
@RunWith(RobolectricTestRunner.class)
public class AliPreloadViewModelTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Test
    public void preloadsEachEpisodeOnceAndNeverABlacklistedOne() throws Exception {
        // A fresh user and drama 1001 with isGet set to 1; the Vo built from it is what the detail
        // screen receives.
        TheatreFixture.freshUser(server);
        TheatreFixture.drama(server, 1001).isGet = 1;
        PlayletDetailInfoVo drama = TheatreFixture.vo(TheatreFixture.drama(server, 1001));
        // Episode 5 is the one shown, so the preload starts with its neighbours 6 and 4 and never
        // loads 5 itself.
        drama.playletEpisodeNum = 5;
        Robolectric.buildActivity(DramaDetailActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                DramaDetailActivity.class).putExtra(PlayletDetailInfoVo.class.getName(), drama)).setup();
        AliPreloadViewModel preload = ViewModelCreator.createAndroidViewModel(AliPreloadViewModel.class);
        AppDriver.runUntil(() -> preload.completedUrls.size() == 79, 5000);

        // nearest first, never the episode shown, all from the server itself
        String base = server.getBaseUrl() + "video/1001/";
        assertEquals(base + "6.mp4", preload.completedUrls.get(0));
        assertEquals(base + "4.mp4", preload.completedUrls.get(1));
        assertFalse(preload.completedUrls.contains(base + "5.mp4"));

        // a second time nothing is loaded again
        preload.preloadPlaylet(drama);
        AppDriver.runUntil(() -> false, 300);
        // The count stays at 79: URLs already completed are not requested again.
        assertEquals(79, preload.completedUrls.size());

        // a URL the loader refused with -358 is never asked for again
        PlayletDetailInfoVo other = TheatreFixture.vo(TheatreFixture.drama(server, 1002));
        String refused = server.getBaseUrl() + "video/1002/2.mp4";
        // Marks the URL as in flight, as the loader would before its error, then reports the error
        // for it.
        preload.preloadingUrls.add(refused);
        preload.onError(refused, -358, "refused");
        assertTrue(preload.failedUrls.contains(refused));
        preload.preloadPlaylet(other);
        // Drama 1002 adds 59 URLs, and the refused one is not among them.
        AppDriver.runUntil(() -> preload.completedUrls.size() == 79 + 59, 5000);
        assertFalse(preload.completedUrls.contains(refused));
    }
}
