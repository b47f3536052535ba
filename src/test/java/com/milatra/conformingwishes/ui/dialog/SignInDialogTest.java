/*
 * Robolectric tests drive the daily sign-in popup against an in-process AppServer. Before each
 * test, WelfareDriver.newUser resets the user, and the test moves the cycle start two days back
 * with only that first day signed, so today is day 3 of a seven-day cycle. The first test signs
 * and then follows the result through the server state, UserInfoViewModel, the success dialog and
 * UserActivityViewModel's task list. The second test signs today on the server behind the app's
 * back, so the app's sign request is refused.
 */
package com.milatra.conformingwishes.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.milatra.conformingwishes.ui.fragment.WelfareDriver.find;
import static com.milatra.conformingwishes.ui.fragment.WelfareDriver.openMain;

import android.view.View;

import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;
import com.milatra.conformingwishes.ui.fragment.WelfareDriver;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * The sign-in popup opens on the main screen while today is not signed; signing watches a
 * video, signs today on the server, adds the day's coins and completes the sign_daily bubble.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    /**
     * Started once for the class and shared by both tests, so each test rebuilds its user in
     * newUser.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        WelfareDriver.newUser(server);
        // Server state is changed only while holding its monitor, the same lock the tests take
        // whenever they edit it while the app may be exchanging requests with the server.
        synchronized (server.state) {
            // today is day 3 of the cycle, day 1 was signed
            server.state.welfare.cycleStart = LocalDate.now().minusDays(2);
            server.state.welfare.signedDates.add(LocalDate.now().minusDays(2));
        }
    }

    @Test
    public void signingTodayGivesTheDaysCoinsAndCompletesTheBubble() throws Exception {
        MainActivity main = openMain(0);
        SignInDialog dialog = find(main, SignInDialog.class);
        assertNotNull("the popup opens by itself", dialog);
        // The adapter fills after an asynchronous load, so the test waits up to 3000 ms for the
        // seven days of the cycle before reading any item.
        AppDriver.runUntil(() -> dialog.getAdapter().getItemCount() == 7, 3000);
        assertEquals(7, dialog.getAdapter().getItemCount());
        // Index 2 is today because cycleStart is two days back. Index 0 is day 1, the signed date
        // added in newUser.
        assertTrue(dialog.getAdapter().getItem(2).isToday());
        assertTrue(dialog.getAdapter().getItem(0).hasSignIn());
        assertEquals("立即签到", dialog.binding.tvSignOperation.getText().toString());

        dialog.binding.tvSignOperation.performClick();
        AppDriver.runUntil(() -> find(main, SignInSuccessDialog.class) != null, 5000);

        // isSigned(3) asks about day 3 of the cycle, which is today.
        assertTrue(server.state.welfare.isSigned(3));
        // 530 is the new user's 500 coins plus the 30 coins of day 3, the same amount the success
        // dialog reports below.
        assertEquals(530, server.state.user.crystalNum);
        assertEquals(530, ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum());
        SignInSuccessDialog success = find(main, SignInSuccessDialog.class);
        assertEquals(30, success.signInDays);
        assertEquals("获得30晶钻", success.binding.tvContentSuffix.getText().toString());
        AppDriver.runUntil(() -> !dialog.binding.tvSignOperation.isEnabled(), 3000);
        assertFalse(dialog.binding.tvSignOperation.isEnabled());
        assertEquals("今日已签到", dialog.binding.tvSignOperation.getText().toString());
        UserActivityViewModel activity = ViewModelCreator.createAndroidViewModel(UserActivityViewModel.class);
        AppDriver.runUntil(() -> activity.taskListLiveData.getValue() != null, 3000);
        for (ActiveTaskVo task : activity.taskListLiveData.getValue()) {
            // Each task must be available exactly when its key is sign_daily. The key is the
            // assertion message, so a failure names the task.
            assertEquals(task.getTaskKey(), "sign_daily".equals(task.getTaskKey()), task.isAvailable());
        }

        // the success dialog closes after 3 s (an io timer: real time), and the popup with it
        AppDriver.runUntil(() -> find(main, SignInDialog.class) == null, 60000);
        // A condition that never holds just runs the app for 100 ms, letting the dismissal of both
        // dialogs settle before the null checks.
        AppDriver.runUntil(() -> false, 100);
        assertNull(find(main, SignInSuccessDialog.class));
        assertNull(find(main, SignInDialog.class));
    }

    @Test
    public void aRefusedSignGivesNothingAndASignedDayOpensNoPopup() throws Exception {
        // Position 3 opens the main screen on the Mine tab. The sign-in popup still opens by
        // itself because today is unsigned at this point.
        MainActivity main = openMain(3);
        SignInDialog dialog = find(main, SignInDialog.class);
        MineTabFragment mine = find(main, MineTabFragment.class);
        // The red dot next to sign-in shows while today is unsigned, and must be gone once the
        // refused sign reloads the state.
        assertEquals(View.VISIBLE, mine.binding.ivSignInRed.getVisibility());

        // signed meanwhile elsewhere: the server refuses, the app toasts why and reloads
        synchronized (server.state) {
            // Today is signed on the server only after the popup has loaded with its button
            // enabled, so the app still sends a sign request and the server refuses it.
            server.state.welfare.signedDates.add(LocalDate.now());
        }
        dialog.binding.tvSignOperation.performClick();
        AppDriver.runUntil(() -> !dialog.binding.tvSignOperation.isEnabled(), 5000);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("今日已签到", dialog.binding.tvSignOperation.getText().toString());
        // No coins are added: both the server and the client view model still hold the new user's
        // 500.
        assertEquals(500, server.state.user.crystalNum);
        assertEquals(500, ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum());
        assertEquals(View.GONE, mine.binding.ivSignInRed.getVisibility());
        AppDriver.runUntil(() -> find(main, SignInDialog.class) == null, 60000);

        // from Mine the popup opens with its button disabled; a new main screen opens none
        mine.binding.tvSignIn.performClick();
        // Tapping sign-in on Mine opens the popup again. After 500 ms its button is loaded as
        // disabled because today is now signed.
        AppDriver.runUntil(() -> false, 500);
        assertFalse(find(main, SignInDialog.class).binding.tvSignOperation.isEnabled());
        assertNull("no success dialog of the earlier try", find(main, SignInSuccessDialog.class));
        // A second main screen, opened on position 0, starts no popup because today is already
        // signed.
        assertNull(find(openMain(0), SignInDialog.class));
    }
}
