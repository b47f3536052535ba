/*
 * Robolectric tests of the start-up path from WelcomeActivity against a shared AppServer. Before
 * each test the server forgets its user, so the device starts unregistered unless a test creates a
 * user with flags of its own. Each test launches the splash, runs it briefly so the privacy dialog
 * appears, and taps a button in that dialog found by privacyButton. It then reads back the
 * activity AppDriver.runUntil returns and checks its type, the server's user and the login views.
 * The last test also logs out from the settings and follows the splash it returns to.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.dialog.TipDialog;

import app.core.AppPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * A new user agrees to the privacy terms, the device registers on the server and
 * the splash hands on to the main screen with its four tabs; declining leaves the splash waiting;
 * a user the server reports as logged out is shown the login entry instead, also after a logout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newDevice() {
        // Writes to server.state are made under its lock, as they are in every test here.
        synchronized (server.state) {
            server.state.user = null;
        }
    }

    /**
     * Searches the activity's fragments for a DialogFragment whose created view contains the id.
     * It returns null if no such dialog is showing yet, and callers click the result directly.
     */
    static View privacyButton(Activity activity, int id) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void agreeingRegistersAndOpensTheMainScreenWithFourTabs() throws Exception {
        Activity welcome = AppDriver.launch(WelcomeActivity.class);
        // A short 500 ms run lets the splash show its privacy dialog before the button is looked
        // up; MainActivity is not expected this early.
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        privacyButton(welcome, R.id.tv_confirm).performClick();

        // Agreeing registers the device and hands on to the main screen; up to 15000 ms is allowed
        // for both.
        Activity top = AppDriver.runUntil(welcome, MainActivity.class, 15000);

        assertTrue("main screen after the splash, was " + top, top instanceof MainActivity);
        assertNotNull(server.state.user);
        MainActivity main = (MainActivity) top;
        // The tab titles must appear in this order, and the first tab must be selected on arrival.
        String[] titles = {"抽奖", "剧场", "福利", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], main.bottomNavigation.titleViews[i].getText().toString());
        }
        assertTrue(main.bottomNavigation.titleViews[0].isSelected());
    }

    @Test
    public void decliningLeavesTheSplashWaiting() throws Exception {
        Activity welcome = AppDriver.launch(WelcomeActivity.class);
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        privacyButton(welcome, R.id.tv_cancel).performClick();

        // After a decline the splash is watched for 10000 ms; it must still be on top and nothing
        // may be registered on the server.
        Activity top = AppDriver.runUntil(welcome, MainActivity.class, 10000);

        assertTrue(top instanceof WelcomeActivity);
        assertNull("nothing registered", server.state.user);
    }

    @Test
    public void aLoggedOutUserSeesTheLoginEntry() throws Exception {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            // An existing user whom the server reports as logged out.
            server.state.user.isLogout = 1;
        }
        Activity welcome = AppDriver.launch(WelcomeActivity.class);
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        privacyButton(welcome, R.id.tv_confirm).performClick();

        Activity top = AppDriver.runUntil(welcome, MainActivity.class, 10000);

        assertTrue(top instanceof WelcomeActivity);
        // Such a user gets the login entry, while the register entry stays hidden.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, welcome.findViewById(R.id.ll_register).getVisibility());
    }

    @Test
    public void aLogoutAfterTheStartEndsAtTheLoginEntry() throws Exception {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.user.isBindingWechatAccount = 1;
        }
        Activity welcome = AppDriver.launch(WelcomeActivity.class);
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        privacyButton(welcome, R.id.tv_confirm).performClick();
        assertTrue(AppDriver.runUntil(welcome, MainActivity.class, 15000) instanceof MainActivity);

        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvAccountLogout.performClick();
        // The logout asks for confirmation in a TipDialog; the logout happens only on confirming.
        Screens.dialog(settings, TipDialog.class).binding.tvConfirm.performClick();
        // The logout must land on the splash within 5000 ms, and that new splash is then watched
        // for 10000 ms to check it does not move on.
        Activity splash = AppDriver.runUntil(settings, WelcomeActivity.class, 5000);
        Activity top = AppDriver.runUntil(splash, MainActivity.class, 10000);

        assertTrue("the splash waits, was " + top, top instanceof WelcomeActivity);
        // Local preferences no longer report a login, so the splash shows the login entry.
        assertFalse(AppPreferences.isLogined(top));
        assertEquals(View.VISIBLE, top.findViewById(R.id.ll_login).getVisibility());
    }
}
