/*
 * Robolectric tests of the new-user welfare dialogs that MainActivity shows, against a shared
 * AppServer. Before each test the server gets a new user and every drama is marked not obtained.
 * Each test signs in and launches the main screen with LotteryTabTest's helpers. The first test
 * picks the second offered drama and checks both dialogs, the server's flags and the view model.
 * The second test sets the claimed flag first and checks that no choice is offered.
 */
package com.milatra.conformingwishes.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.fragment.LotteryTabTest;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/**
 * A new user is offered the new-user dramas on the main screen and picks one for free.
 */
@RunWith(RobolectricTestRunner.class)
public class RookieWelfareTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            // Every drama starts not obtained, so a drama's isGet of 1 afterwards can only come
            // from the claim.
            for (ServerState.Drama drama : server.state.dramas) {
                drama.isGet = 0;
            }
        }
    }

    @Test
    public void aNewUserPicksOneFreeDrama() throws Exception {
        LotteryTabTest.signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        // The choose dialog appears asynchronously after the main screen loads, within 5000 ms.
        LotteryTabTest.run(() -> LotteryTabTest.find(main, RookieWelfareChooseDialog.class) != null, 5000);
        RookieWelfareChooseDialog choose = LotteryTabTest.find(main, RookieWelfareChooseDialog.class);

        // nothing chosen yet: a hint, no request
        choose.binding.ivOperation.performClick();
        // The condition is never true, so this just runs the app for 300 ms before the toast is
        // read.
        LotteryTabTest.run(() -> false, 300);
        assertEquals(main.getString(R.string.rookie_welfare_choose_first), ShadowToast.getTextOfLatestToast());
        // With nothing chosen, no claim reaches the server and its welfare flag stays 0.
        assertEquals(0, server.state.user.newWelfareFlag);

        // Chooses the second row, index 1.
        choose.binding.rvContent.getChildAt(1).performClick();
        // only the chosen drama shows chosen
        LotteryTabTest.run(() -> false, 300);
        assertEquals(View.GONE, choose.binding.rvContent.getChildAt(0).findViewById(R.id.ivChosenIcon).getVisibility());
        assertEquals(View.VISIBLE, choose.binding.rvContent.getChildAt(1).findViewById(R.id.ivChosenIcon).getVisibility());
        choose.binding.ivOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(main, RookieWelfareRewardDialog.class) != null, 5000);

        // The row index matches the server's newUserDramas order, so row 1 is
        // newUserDramas.get(1).
        ServerState.Drama drama = server.state.newUserDramas.get(1);
        assertEquals(drama.playletName,
                LotteryTabTest.find(main, RookieWelfareRewardDialog.class).binding.tvDramaName.getText().toString());
        // After the claim the reward dialog replaces the choose dialog, the server marks the drama
        // obtained and the user claimed, and the view model no longer reports unclaimed welfare.
        assertNull(LotteryTabTest.find(main, RookieWelfareChooseDialog.class));
        assertEquals(1, drama.isGet);
        assertEquals(1, server.state.user.newWelfareFlag);
        assertFalse(ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).hasUnclaimedWelfare());
    }

    @Test
    public void aUserWhoClaimedIsNotOfferedItAgain() throws Exception {
        // The flag is set before signIn, so the user the app loads has already claimed.
        server.state.user.newWelfareFlag = 1;
        LotteryTabTest.signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        // Runs the app for 1000 ms so that the dialog would have time to appear if it were
        // offered.
        LotteryTabTest.run(() -> false, 1000);

        assertNull(LotteryTabTest.find(main, RookieWelfareChooseDialog.class));
    }
}
