/*
 * Tests three debug-side behaviours under Robolectric with the shared AppServer running: the
 * splash screen's test entrance with the debug screen's ad switch, the two tabs of the coordinator
 * demo, and the connectivity receiver's registration. The ad switch reads and flips the static
 * AppConfig.adIgnoreSwitch and is clicked twice so the flag ends at its starting value. Receiver
 * registration is checked through Robolectric's list of receivers registered on the application.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.receiver.NetworkChangeReceiver;
import com.milatra.conformingwishes.databinding.ActivityTestBinding;

import app.ad.flow.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * In a debug build the splash's test entrance opens the debug screen, whose local ad
 * switch flips the ad-skip flag. Both pages of the coordinator demo show their rows. Every screen
 * listens for connectivity changes while it lives.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started for its side effects only; no test here reads the server's state.
        AppDriver.startServer();
    }

    @Test
    public void theTestEntranceOpensTheDebugScreenWhoseAdSwitchFlips() {
        // a debug build: the application is debuggable
        ApplicationProvider.getApplicationContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The debuggable flag is set before the launch, and with it the splash shows the test
        // entrance, whose click records a start of TestActivity.
        WelcomeActivity welcome = AppDriver.launch(WelcomeActivity.class);
        View entrance = welcome.findViewById(R.id.iv_test_entrance);
        assertEquals(View.VISIBLE, entrance.getVisibility());
        entrance.performClick();

        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        // The flag is static, so its starting value is read rather than assumed; after one click
        // the label shows the new state, and a second click restores the old value.
        boolean before = AppConfig.adIgnoreSwitch;
        // binding is cast to the generated ActivityTestBinding to reach the switch button.
        ActivityTestBinding binding = (ActivityTestBinding) test.binding;
        binding.btnAdSwitch.performClick();
        assertEquals(!before, AppConfig.adIgnoreSwitch);
        assertEquals(before ? "本地广告开关：关" : "本地广告开关：开", binding.btnAdSwitch.getText().toString());
        binding.btnAdSwitch.performClick();
        assertEquals(before, AppConfig.adIgnoreSwitch);
    }

    @Test
    public void bothPagesOfTheCoordinatorDemoShowTheirRows() throws Exception {
        CoordinatorLayoutAppTabActivity demo = AppDriver.launch(CoordinatorLayoutAppTabActivity.class);
        // Selecting the second tab and waiting 500 ms lets its page be created, so the fragment
        // manager then holds both pages.
        demo.tabLayout.getTabAt(1).select();
        AppDriver.runUntil(() -> false, 500);
        assertEquals(2, demo.getSupportFragmentManager().getFragments().size());
        for (Fragment page : demo.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
            // Each page's recycler must have at least one laid-out row.
            assertTrue(list.getChildCount() > 0);
        }
    }

    @Test
    public void eachScreenListensForConnectivityWhileItLives() {
        // setup() must register a NetworkChangeReceiver for the connectivity action, and destroy()
        // must unregister it.
        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        assertTrue(registered());
        screen.destroy();
        assertTrue(!registered());
    }

    /**
     * Scans the application's registered receivers for a NetworkChangeReceiver whose filter has
     * the connectivity-change action; a receiver of another type, or one without that action, does
     * not count.
     */
    private static boolean registered() {
        for (ShadowApplication.Wrapper wrapper : shadowOf((Application) ApplicationProvider.getApplicationContext()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof NetworkChangeReceiver
                    && wrapper.getIntentFilter().hasAction("android.net.conn.CONNECTIVITY_CHANGE")) {
                return true;
            }
        }
        return false;
    }
}
