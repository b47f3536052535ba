/*
 * Tests that the drama detail screen shows or hides its native ad according to global config 15 on
 * the in-process AppServer. open() first sets the config on the server and resets the user. It
 * then waits until the app's global-config view model reports that value and initialises the ad
 * SDKs with a throwaway activity. Last, it launches DramaDetailActivity with drama 1001's
 * PlayletDetailInfoVo in the intent. The @After method puts config 15 back to 0, so the setting
 * does not carry over on the class-wide server.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.launch.AppDriver;

import app.core.DeviceUtils;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** With global config 15 on, the drama screen loads a native ad under the video; off, it shows none. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void configOff() {
        // Writes to configInts are made while holding server.state's monitor, the same lock open()
        // uses.
        synchronized (server.state) {
            server.state.configInts.put(15, 0);
        }
    }

    DramaDetailActivity open(int config15) throws Exception {
        synchronized (server.state) {
            server.state.configInts.put(15, config15);
        }
        TheatreFixture.freshUser(server);
        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        // Waits until the app-side view model has fetched config 15 with the requested value, so
        // the activity launched below reads the new setting.
        AppDriver.runUntil(() -> global.findGlobalConfig(15).getIntVal() == config15, 5000);
        // the ad SDKs are set up as the main screen does it
        DeviceUtils.initialize(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // isGet is set on drama 1001 before vo() builds the intent payload from the fixture's
        // drama.
        TheatreFixture.drama(server, 1001).isGet = 1;
        PlayletDetailInfoVo vo = TheatreFixture.vo(TheatreFixture.drama(server, 1001));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DramaDetailActivity.class)
                .putExtra(PlayletDetailInfoVo.class.getName(), vo);
        return Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theNativeAdFollowsGlobalConfig15() throws Exception {
        DramaDetailActivity on = open(1);
        // The ad counts as loaded once the container holds at least one child view and the slogan
        // image is INVISIBLE; this waits up to 5000 ms for both.
        AppDriver.runUntil(() -> on.binding.nativeAdView.binding.flNativeAdContainer.getChildCount() > 0
                && on.binding.nativeAdView.binding.ivNativeAdSlogan.getVisibility() == View.INVISIBLE, 5000);
        assertEquals(View.VISIBLE, on.binding.nativeAdView.getVisibility());
        assertTrue(on.binding.nativeAdView.binding.flNativeAdContainer.getChildCount() > 0);
        assertEquals(View.INVISIBLE, on.binding.nativeAdView.binding.ivNativeAdSlogan.getVisibility());

        // A second activity on the same server with the config at 0; GONE is asserted at once,
        // with no wait.
        DramaDetailActivity off = open(0);
        assertEquals(View.GONE, off.binding.nativeAdView.getVisibility());
    }
}
