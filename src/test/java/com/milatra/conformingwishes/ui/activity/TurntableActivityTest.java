/*
 * Robolectric tests of the turntable screen against a shared AppServer, each starting from a new
 * welfare user set up by WelfareDriver. open() loads the current user into a UserInfoViewModel
 * before launching the activity, then waits until the activity has its configInfo from the server.
 * The draw test compares the prize the activity's view model received with the server's lattice
 * list to check coins, pointer angle and remaining chances. The last test points the app at a
 * closed port and collects RxJava errors to check that the failed requests are absorbed.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milatra.conformingwishes.data.model.turntable.TurntableProbabilityPrizeInfo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.fragment.WelfareDriver;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.android.util.ResUtils;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * The turntable shows its 8 lattices; a draw watches a video, spins to the lattice the
 * server drew and gives its coins; without chances left a tip is shown and nothing is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class TurntableActivityTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() throws Exception {
        WelfareDriver.newUser(server);
    }

    /**
     * The user is loaded before the launch, and the screen counts as open only once configInfo has
     * been filled from the server (up to 3000 ms).
     */
    static TurntableActivity open() throws Exception {
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        users.refreshUserInfo();
        AppDriver.runUntil(() -> users.getCurrentUser() != null, 5000);
        TurntableActivity turntable = AppDriver.launch(TurntableActivity.class);
        AppDriver.runUntil(() -> turntable.configInfo != null, 3000);
        return turntable;
    }

    @Test
    public void aDrawSpinsToTheDrawnLatticeAndGivesItsCoins() throws Exception {
        TurntableActivity turntable = open();
        // Each of the 8 lattice labels, in order, must match the server lattice at the same index.
        for (int i = 0; i < 8; i++) {
            assertEquals(server.state.welfare.lattices.get(i).description, turntable.rewardNameViews.get(i).getText().toString());
        }

        turntable.binding.ivTurntableOperation.performClick();
        // The congratulation dialog appears only after the video and the spin, so it is polled for
        // up to 5000 ms.
        AppDriver.runUntil(() -> WelfareDriver.find(turntable, CongratulationGoldCoinDialog.class) != null, 5000);
        TurntableProbabilityPrizeInfo prize = turntable.viewModel.prizeLiveData.getValue();
        // Prize ids are 1-based, so the lattice sits at index id-1: for example, id 3 reads
        // lattices.get(2).num.
        int coins = server.state.welfare.lattices.get(prize.getId() - 1).num;
        CongratulationGoldCoinDialog congrats = WelfareDriver.find(turntable, CongratulationGoldCoinDialog.class);
        assertEquals(String.valueOf(coins), congrats.binding.tvCoinNum.getText().toString().trim());
        AppDriver.runUntil(() -> congrats.binding.ivGoldCoin.getWidth() > 0, 2000);
        // Once laid out, the gold coin image must fit within the dialog's window width.
        assertTrue(congrats.binding.ivGoldCoin.getRight() <= congrats.getDialog().getWindow().getDecorView().getWidth());
        // Each of the 8 lattices spans 45 degrees and the pointer stops at the middle of the drawn
        // one: id 1 gives 22.5, and id 8 gives 337.5.
        assertEquals(45 * prize.getId() - 22.5f, turntable.binding.ivPointer.getRotation(), 0.01f);
        assertTrue(turntable.binding.ivTurntableOperation.isEnabled());
        // The new user's 500 crystals plus the lattice's coins, and one draw leaves 2 chances both
        // on the server and in the app's configInfo.
        assertEquals(500 + coins, server.state.user.crystalNum);
        assertEquals(2, server.state.welfare.remainDrawNum);
        assertEquals(2, turntable.configInfo.getAccountRemainDrawNum());
        // The draw also sets the status of the join_big_turn task to 1.
        assertEquals(1, server.state.welfare.findActiveTask("join_big_turn").status);
        // the user is read again 500 ms (an io timer: real time) after the spin
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        AppDriver.runUntil(() -> users.getCrystalNum() == 500 + coins, 20000);
        assertEquals(500 + coins, users.getCrystalNum());
    }

    @Test
    public void withoutChancesATipIsShownAndNothingDrawn() throws Exception {
        synchronized (server.state) {
            // No chances left before the screen opens.
            server.state.welfare.remainDrawNum = 0;
        }
        TurntableActivity turntable = open();
        // The tap here is on the pointer, which must also refuse to draw when no chances are left.
        turntable.binding.ivPointer.performClick();
        // The condition is never true, so this just runs the app for 1000 ms to let any request or
        // dialog happen.
        AppDriver.runUntil(() -> false, 1000);
        TipDialog tip = WelfareDriver.find(turntable, TipDialog.class);
        assertNotNull(tip);
        assertEquals("今日抽奖次数已用完", tip.binding.tvContent.getText().toString());
        // Nothing drawn: no prize received, crystals unchanged, and the server records no draw.
        assertNull(turntable.viewModel.prizeLiveData.getValue());
        assertEquals(500, server.state.user.crystalNum);
        assertEquals(0, server.state.welfare.hasDrawNum);
    }

    @Test
    public void anUnreachableServerDoesNotCrashTheScreen() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Rx errors go into the list instead of the default handler, so any escaped failure can be
        // asserted on.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Nothing listens on port 1 of the loopback address, so every request fails.
        ResUtils.setServerUrl("http://127.0.0.1:1/");
        try {
            TurntableActivity turntable = AppDriver.launch(TurntableActivity.class);
            // Waits up to 3000 ms for any crash; the assertion below expects none to have arrived.
            AppDriver.runUntil(() -> !crashes.isEmpty(), 3000);
            assertEquals(Collections.emptyList(), crashes);
            // The progress dialog's static reference is cleared, so the loading dialog was
            // dismissed after the failures.
            assertNull(MyProgressDialog.dialog);
            assertNull(turntable.configInfo);
        } finally {
            // Restored in finally so that later tests reach the real server even if an assertion
            // fails.
            RxJavaPlugins.setErrorHandler(null);
            ResUtils.setServerUrl(server.getBaseUrl());
        }
    }
}
