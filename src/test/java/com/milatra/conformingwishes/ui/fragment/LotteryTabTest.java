/*
 * Robolectric tests of LotteryTabFragment against the shared AppServer. newUser gives every test a
 * new user, a new LotteryState and no obtained drama. The static helpers exist so the tests can
 * run the app as on a phone. signIn loads what the splash would, before MainActivity launches. run
 * advances time in 50 ms steps while marking every window visible, so Lottie-driven draws proceed.
 * row scrolls a list row into view before returning it. drawGoods replaces the server lottery's
 * Random so a draw's outcome is fixed. All state edits happen on the shared server.state, and
 * tests that change the goods list restore it in finally.
 */
package com.milatra.conformingwishes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity;
import com.milatra.conformingwishes.ui.dialog.InsufficientCoinDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryConfirmDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryDramaRewardDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryEntityRewardDialog;
import com.milatra.conformingwishes.ui.dialog.PrizeFilmstripAnimDialog;
import com.milatra.conformingwishes.ui.dialog.PrizePreviewDialog;
import com.milatra.conformingwishes.ui.dialog.RuleDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import server.AppServer;
import server.LotteryState;
import server.ServerState;

/**
 * On the lottery tab: the prize wall, winners and rule; a coin draw and its shortage
 * branch; a free draw for a video and its refusal; the theatre and prize entrances.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTabTest {

    /**
     * One server for the whole class; its state is reset per test in newUser.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        // The user, the lottery state and the dramas' obtained flags are replaced together under
        // the state's lock. A new LotteryState starts with the four winners the tests expect after
        // a draw that did not happen.
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.user.newWelfareFlag = 1;
            server.state.lottery = new LotteryState(server.state);
            // Every drama is marked not obtained, so a drama won in an earlier test does not show
            // as already held.
            for (ServerState.Drama drama : server.state.dramas) {
                drama.isGet = 0;
            }
        }
    }

    /**
     * What a phone's window manager tells the app and Robolectric does not: its windows are on
     * screen. Without it no window counts as visible and Lottie animations never play.
     */
    public static void showWindows() {
        // mRoots holds one root per attached window, including dialogs added since the last call.
        // Only roots not yet visible get dispatchAppVisibility(true), so repeated calls are
        // harmless.
        for (Object root : (List<?>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mRoots")) {
            if (!(Boolean) ReflectionHelpers.getField(root, "mAppVisible")) {
                ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
            }
        }
    }

    /** A condition that may look at rows (scrolling throws). */
    public interface Check {
        /**
         * Declared to throw because conditions may call row or other lookups that fail while a
         * list is still settling.
         */
        boolean holds() throws Exception;
    }

    /** AppDriver.runUntil with the windows shown. */
    public static void run(Check condition, long millis) throws Exception {
        // Each round checks the condition, marks new windows visible, then runs the app 50 ms, so
        // 5000 ms gives at most 100 rounds. It returns quietly on timeout; the assertions that
        // follow report the failure.
        for (long t = 0; t < millis && !condition.holds(); t += 50) {
            showWindows();
            AppDriver.runUntil(() -> false, 50);
        }
    }

    /** The app's session and global info, as the splash leaves them. */
    public static void signIn() throws Exception {
        // done[0] is set by the user refresh and done[1] by the global info; the wait needs both.
        boolean[] done = new boolean[2];
        ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).requestRefresh(r -> done[0] = true);
        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        // observeForever needs no lifecycle owner, so the value is seen before any activity
        // exists. The observer is never removed.
        global.globalInfoLiveData.observeForever(info -> done[1] = true);
        global.requestGlobalInfo();
        AppDriver.runUntil(() -> done[0] && done[1], 5000);
    }

    /** The shown fragment of the class, searched through child fragments too. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        return WelfareDriver.find(activity, cls);
    }

    /** Row i of the list, scrolled into view. */
    public static View row(RecyclerView list, int i) throws Exception {
        // A position outside the visible area has no view holder until the list scrolls to it; run
        // then gives the scroll up to 500 ms to bind it.
        list.scrollToPosition(i);
        run(() -> list.findViewHolderForAdapterPosition(i) != null, 500);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The server's draw lands on goods[index] (all goods weigh the same). */
    static void drawGoods(int index) {
        // Each call returns the middle of the index-th of goods.size() equal parts of [0, 1). With
        // 9 goods and index 2 this is 2.5 / 9, about 0.278, between 2/9 and 3/9. The size is read
        // on every call, so it follows any change to the goods list.
        server.state.lottery.random = new Random() {
            @Override
            public double nextDouble() {
                return (index + 0.5) / server.state.goods.size();
            }
        };
    }

    static LotteryTabFragment lotteryTab(MainActivity main) {
        // Tab 0 of the main screen is the lottery tab.
        return (LotteryTabFragment) main.tabFragments[0];
    }

    @Test
    public void showsThePrizeWallTheWinnersAndTheRule() throws Exception {
        // Removing the ninth goods leaves slot 9 empty. It is put back in finally because the
        // goods list is shared by every test.
        ServerState.Goods last = server.state.goods.remove(8);
        try {
            signIn();
            MainActivity main;
            LotteryTabFragment tab;
            // Launching and tapping the rule while holding the state's lock keeps tab.rule null at
            // the tap, which exercises the reload-then-show path.
            synchronized (server.state) {
                main = AppDriver.launch(MainActivity.class);
                tab = lotteryTab(main);
                // the rule is tapped before it has loaded: it is asked for again and then shown
                tab.binding.ivLotteryRule.performClick();
                assertNull(tab.rule);
            }
            run(() -> find(main, RuleDialog.class) != null, 5000);

            assertTrue(find(main, RuleDialog.class).binding.tvContent.getText().toString().startsWith("1. 每次抽奖"));
            assertEquals(server.state.goods.get(0).goodsDesc, tab.binding.tvPrizeName1.getText().toString());
            // A coin draw costs 150; the coin draw test expects 500 - 150 = 350 afterwards.
            assertEquals("150", tab.binding.tvDrawByCoinCost.getText().toString());
            assertEquals(server.state.lottery.winners.size(), tab.carouselAdapter.getCount());
            // a slot with goods shows it; the ninth slot has none and does nothing
            tab.binding.ivPrizeBox9.performClick();
            // Nothing should open from the empty slot; 300 ms gives a wrongly opened dialog time
            // to appear.
            run(() -> false, 300);
            assertNull(find(main, PrizePreviewDialog.class));
            tab.binding.ivPrizeBox2.performClick();
            run(() -> find(main, PrizePreviewDialog.class) != null, 5000);
            assertEquals(server.state.goods.get(1).goodsDesc,
                    find(main, PrizePreviewDialog.class).binding.tvPrizeName.getText().toString());
        } finally {
            server.state.goods.add(last);
        }
    }

    @Test
    public void aCoinDrawWinsAFragmentThatTheNewPrizeEntranceLeadsTo() throws Exception {
        // Fixes the draw on goods[2], whose fragment the reward dialog then names.
        drawGoods(2);
        signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        LotteryTabFragment tab = lotteryTab(main);
        tab.binding.ivDrawByCoin.performClick();
        run(() -> find(main, LotteryConfirmDialog.class) != null, 5000);
        find(main, LotteryConfirmDialog.class).binding.tvConfirm.performClick();

        // The filmstrip animation dialog comes first, and the reward dialog only after it ends,
        // hence the second wait.
        run(() -> find(main, PrizeFilmstripAnimDialog.class) != null, 5000);
        run(() -> find(main, LotteryEntityRewardDialog.class) != null, 5000);

        ServerState.Goods goods = server.state.goods.get(2);
        assertEquals(" [" + goods.goodsDesc + "] 碎片",
                find(main, LotteryEntityRewardDialog.class).binding.tvPrizeName.getText().toString());
        // 500 starting coins minus the 150 draw cost; the tab's balance view shows the same.
        assertEquals(350, server.state.user.crystalNum);
        assertEquals("350", tab.binding.userBalanceView.binding.tvUserBalance.getText().toString());
        assertEquals(goods.id, server.state.lottery.prizes.get(0).goodsId);
        // The prize is one fragment of goods[2]. The user's nickname also goes first in the
        // winners list.
        assertEquals(1, server.state.lottery.prizes.get(0).getIntegralNum);
        assertEquals(server.state.user.nickname, server.state.lottery.winners.get(0).get("nickname"));

        assertEquals(View.VISIBLE, tab.binding.ivPrizeNew.getVisibility());
        tab.binding.ivPrizeEntrance.performClick();
        // The prize entrance starts PrizeRecordActivity and hides the "new" marker that the won
        // prize had shown.
        assertEquals(PrizeRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, tab.binding.ivPrizeNew.getVisibility());
    }

    @Test
    public void tooFewCoinsLeadToTheTaskCenterWithoutADraw() throws Exception {
        // One coin short of the 150 a draw costs.
        server.state.user.crystalNum = 149;
        signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        lotteryTab(main).binding.ivDrawByCoin.performClick();
        run(() -> find(main, LotteryConfirmDialog.class) != null, 5000);
        find(main, LotteryConfirmDialog.class).binding.tvConfirm.performClick();
        run(() -> find(main, InsufficientCoinDialog.class) != null, 5000);

        find(main, InsufficientCoinDialog.class).binding.tvConfirm.performClick();
        run(() -> find(main, TaskCenterDialog.class) != null, 5000);

        assertNotNull(find(main, TaskCenterDialog.class));
        assertEquals(149, server.state.user.crystalNum);
        // Coins unchanged and still the initial four winners: no draw was made.
        assertEquals(4, server.state.lottery.winners.size());
    }

    @Test
    public void aFreeDrawForAVideoWinsADramaThatTheTheatreEntranceLeadsTo() throws Exception {
        // Fixes the free draw on goods[0]; the test then expects drama 0 as the prize, and the
        // coins stay at 500 because a free draw costs none.
        drawGoods(0);
        signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        LotteryTabFragment tab = lotteryTab(main);
        tab.binding.ivDrawByAd.performClick();

        run(() -> find(main, LotteryDramaRewardDialog.class) != null, 8000);

        ServerState.Drama drama = server.state.dramas.get(0);
        assertEquals(drama.playletName, find(main, LotteryDramaRewardDialog.class).binding.tvDramaName.getText().toString());
        assertEquals(1, drama.isGet);
        assertEquals(500, server.state.user.crystalNum);
        assertEquals(View.VISIBLE, tab.binding.ivTheatreNew.getVisibility());
        tab.binding.ivTheatreEntrance.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started intent, so it is handed to the existing main screen
        // through onNewIntent. That selects bottom tab 1, the theatre.
        main.onNewIntent(next);
        assertTrue(main.bottomNavigation.titleViews[1].isSelected());
        assertEquals(View.GONE, tab.binding.ivTheatreNew.getVisibility());
    }

    @Test
    public void aRefusedFreeDrawIsToastedAndShowsNothing() throws Exception {
        // Setting the free draws to the limit, dated today in the yyyy-MM-dd form, makes the
        // server treat today's free draws as used up.
        server.state.lottery.freeDraws = server.state.lottery.freeDrawLimit;
        server.state.lottery.freeDrawDay = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        signIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        lotteryTab(main).binding.ivDrawByAd.performClick();

        run(() -> "今日免费抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // A further 2 s lets any late animation or dialog appear before the checks that none did.
        run(() -> false, 2000);

        assertEquals("今日免费抽奖次数已用完", ShadowToast.getTextOfLatestToast());
        assertNull(find(main, PrizeFilmstripAnimDialog.class));
        assertFalse(lotteryTab(main).binding.ivMachineHandle.isAnimating());
        assertEquals(4, server.state.lottery.winners.size());
    }
}
