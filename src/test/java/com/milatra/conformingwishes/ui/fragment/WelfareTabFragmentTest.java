/*
 * Drives the Welfare tab end to end against the AppServer: each test opens the main screen at tab
 * 2 through WelfareDriver, clicks views through the fragment's bindings, waits with
 * AppDriver.runUntil for the asynchronous calls to land, and then checks both the server's state
 * and what the app shows. One server is started for the whole class, so @Before gives every test a
 * new user and a fresh welfare state. Tests change server state only inside synchronized
 * (server.state), the lock WelfareDriver also takes, and a test that swaps a handler or a global
 * Rx hook puts it back in a finally block.
 */
package com.milatra.conformingwishes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.activity.TurntableActivity;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.ui.dialog.RuleDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import com.sun.net.httpserver.HttpExchange;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import event.dispatch.ResultDispatcher;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.WelfareState;

/**
 * On the Welfare tab: activity-task bubbles are done and received, points are
 * exchanged for coins, the treasure box is opened, the rule and the turntable entrance, and the
 * balance view's "earn coins" video.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTabFragmentTest {

    /**
     * Shared by every test of the class; state left by one test is reset in newUser, not by
     * restarting the server.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        // Replaces the user, sets its newWelfareFlag to 1 and builds a new WelfareState, so tasks,
        // boxes and points start from their defaults in each test.
        WelfareDriver.newUser(server);
        synchronized (server.state) {
            // signed today: no sign-in popup over the tab
            server.state.welfare.signedDates.add(LocalDate.now());
        }
    }

    static WelfareTabFragment openWelfare() throws Exception {
        // Tab position 2 is the Welfare tab; openMain first reads the user so the session exists
        // before the activity asks for welfare data.
        MainActivity main = WelfareDriver.openMain(2);
        WelfareTabFragment welfare = WelfareDriver.find(main, WelfareTabFragment.class);
        // Waits until both the active config and the first bubble's task have arrived; tests read
        // bubbles right after, and before this they may still be empty.
        AppDriver.runUntil(() -> welfare.activeConfig != null && welfare.bubbleViews.get(0).hasTask(), 3000);
        return welfare;
    }

    static int activeNum() {
        // Reads the points the app itself holds, as opposed to server.state.user.activeNum, so
        // each check compares the two sides.
        return ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getActiveNum();
    }

    @Test
    public void videoAndShareBubblesAreDoneThenTheirPointsReceived() throws Exception {
        WelfareTabFragment welfare = openWelfare();
        ActivityBubbleView watch = welfare.binding.bubbleView5;
        assertEquals("watch_tv_1", watch.getTaskInfo().getTaskKey());
        assertEquals(View.VISIBLE, watch.getVisibility());
        assertEquals("5", watch.binding.tvActivityNum.getText().toString());
        assertFalse(watch.getTaskInfo().isAvailable());

        // The first tap on an unfinished video bubble watches the video, which completes the task
        // on the server (status 1) but does not yet pay it out.
        watch.performClick();
        AppDriver.runUntil(() -> watch.getTaskInfo().isAvailable(), 5000);
        assertEquals(1, server.state.welfare.findActiveTask("watch_tv_1").status);

        // The second tap on the now available bubble receives it: the bubble hides and its 5
        // points bring the user to 55 on the server, in the view model and in the balance text.
        watch.performClick();
        AppDriver.runUntil(() -> watch.getVisibility() == View.GONE, 5000);
        assertEquals(1, server.state.welfare.findActiveTask("watch_tv_1").isReceiveReward);
        assertEquals(55, server.state.user.activeNum);
        assertEquals(55, activeNum());
        assertEquals("55", welfare.binding.tvActivityBalance.getText().toString());

        // the share bubble is done by WeChat's answer to a share
        ActivityBubbleView share = welfare.binding.bubbleView3;
        share.performClick();
        // The share flow only completes when a WeChat response arrives, so the test hands the
        // dispatcher a response directly instead of going through WeChat.
        ResultDispatcher.getInstance().dispatchResponse(new SendMessageToWX.Resp());
        AppDriver.runUntil(() -> share.getTaskInfo().isAvailable(), 5000);
        assertEquals(1, server.state.welfare.findActiveTask("share_task").status);
    }

    @Test
    public void receiveAllTakesEveryAvailableBubbleOrSaysWhyNot() throws Exception {
        WelfareTabFragment welfare = openWelfare();
        // With nothing finished yet, receive-all must refuse with a toast rather than call the
        // server.
        welfare.binding.ivActivityReceiveAll.performClick();
        assertEquals("暂无可领取的任务", ShadowToast.getTextOfLatestToast());

        // two tasks completed elsewhere; a pull to refresh shows them, one tap receives both
        synchronized (server.state) {
            server.state.welfare.completeActiveTask("join_big_turn");
            server.state.welfare.completeActiveTask("join_collect_cards");
        }
        // Tasks completed on the server are not pushed to the app; only a refresh reloads the
        // bubbles.
        welfare.binding.layoutSwipeRefresh.autoRefresh();
        AppDriver.runUntil(() -> welfare.binding.bubbleView1.getTaskInfo().isAvailable(), 5000);
        welfare.binding.ivActivityReceiveAll.performClick();
        // Waiting on the second bubble covers the first as well, since both are received by the
        // single tap; together they bring the balance to 70.
        AppDriver.runUntil(() -> welfare.binding.bubbleView2.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, welfare.binding.bubbleView1.getVisibility());
        assertEquals(70, server.state.user.activeNum);
        assertEquals(70, activeNum());

        // every bubble received
        synchronized (server.state) {
            for (WelfareState.ActiveTask task : server.state.welfare.activeTasks) {
                task.isReceiveReward = 1;
            }
        }
        welfare.binding.layoutSwipeRefresh.autoRefresh();
        // isAllReceived switches the button's answer from the nothing-to-receive toast to the
        // all-received toast checked next.
        AppDriver.runUntil(() -> welfare.isAllReceived(), 5000);
        welfare.binding.ivActivityReceiveAll.performClick();
        assertEquals("活跃度已全部领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsAreExchangedForCoinsWhileTheyReachTheLimit() throws Exception {
        synchronized (server.state) {
            server.state.user.activeNum = 25;
        }
        WelfareTabFragment welfare = openWelfare();
        // Runs for left = 15 and left = 5 and stops at -5: starting from 25 points, each exchange
        // costs 10 and pays 100 crystals, so crystals go 500 to 600 to 700.
        for (int left = 15; left >= 5; left -= 10) {
            welfare.binding.tvActivityExchange.performClick();
            AppDriver.runUntil(() -> WelfareDriver.find(welfare.requireActivity(), TipDialog.class) != null, 2000);
            // The exchange only happens once the TipDialog is confirmed; tapping the text alone
            // just asks.
            WelfareDriver.find(welfare.requireActivity(), TipDialog.class).binding.tvConfirm.performClick();
            // Copies the changing loop variable into an effectively final local so the lambda may
            // capture it.
            int expected = left;
            AppDriver.runUntil(() -> activeNum() == expected, 5000);
            assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
            assertEquals(left, server.state.user.activeNum);
            assertEquals(500 + (25 - left) * 10, server.state.user.crystalNum);
            assertEquals(500 + (25 - left) * 10, ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum());
        }
        // The dialog must be gone before the next tap, or the assertNull below could see the old
        // one.
        AppDriver.runUntil(() -> WelfareDriver.find(welfare.requireActivity(), TipDialog.class) == null, 1000);

        // At 5 points, below the minimum of 10, the tap is refused with a toast and no TipDialog
        // opens.
        welfare.binding.tvActivityExchange.performClick();
        assertEquals("活跃度满10才可兑换", ShadowToast.getTextOfLatestToast());
        assertNull(WelfareDriver.find(welfare.requireActivity(), TipDialog.class));
    }

    @Test
    public void theLastTreasureBoxIsOpenedThenTheBoxSaysAllReceived() throws Exception {
        synchronized (server.state) {
            server.state.welfare.treasureBoxes = 1;
        }
        WelfareTabFragment welfare = openWelfare();
        // A selected box means one is ready to open; the state arrives asynchronously, hence the
        // wait.
        AppDriver.runUntil(() -> welfare.binding.ivActivityBox.isSelected(), 3000);

        welfare.binding.ivActivityBox.performClick();
        AppDriver.runUntil(() -> !welfare.binding.ivActivityBox.isSelected(), 5000);
        assertEquals("获得20晶钻", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state.welfare.treasureBoxes);
        // The box pays 20 crystals, taking the new user's 500 to 520.
        assertEquals(520, server.state.user.crystalNum);
        // The emptied box stays enabled, so the next tap still reaches the click handler and shows
        // the all-received toast instead of being ignored.
        assertTrue(welfare.binding.ivActivityBox.isEnabled());
        assertEquals(View.GONE, welfare.binding.tvActivityBoxAvailable.getVisibility());

        welfare.binding.ivActivityBox.performClick();
        assertEquals("今日宝箱已全部领取", ShadowToast.getTextOfLatestToast());
        assertEquals(520, server.state.user.crystalNum);
    }

    @Test
    public void theRuleOpensAndTheTurntableIconLeadsToTheTurntable() throws Exception {
        WelfareTabFragment welfare = openWelfare();
        welfare.binding.ivActivityRule.performClick();
        // A condition that never holds makes runUntil serve as a plain 300 ms wait for the dialog
        // to be shown.
        AppDriver.runUntil(() -> false, 300);
        RuleDialog rule = WelfareDriver.find(welfare.requireActivity(), RuleDialog.class);
        assertEquals(server.state.welfare.rule, rule.binding.tvContent.getText().toString());

        welfare.binding.ivTurntable.performClick();
        // Robolectric does not start the activity; the shadow only records the intent, which is
        // read back here.
        assertEquals(TurntableActivity.class.getName(),
                shadowOf(welfare.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void earnCoinsWatchesAVideoForCoinsAndShowsNothingForNone() throws Exception {
        WelfareTabFragment welfare = openWelfare();
        welfare.binding.userBalanceView.binding.tvObtainBalance.performClick();
        AppDriver.runUntil(() -> WelfareDriver.find(welfare.requireActivity(), CongratulationGoldCoinDialog.class) != null, 5000);
        CongratulationGoldCoinDialog congrats = WelfareDriver.find(welfare.requireActivity(), CongratulationGoldCoinDialog.class);
        // The video reward of 50 crystals takes the balance from 500 to 550, shown both in the
        // dialog and in the balance view.
        assertEquals("50", congrats.binding.tvCoinNum.getText().toString().trim());
        assertEquals(550, server.state.user.crystalNum);
        assertEquals("550", welfare.binding.userBalanceView.binding.tvUserBalance.getText().toString());
        // Dismissing the first dialog lets the later assertNull see that the zero-reward video
        // opened no new one; find skips fragments being removed.
        congrats.dismissAllowingStateLoss();

        synchronized (server.state) {
            // With a reward of 0, the app must show no congratulation dialog and keep the balance
            // text as it was.
            server.state.videoCoinReward = 0;
        }
        welfare.binding.userBalanceView.binding.tvObtainBalance.performClick();
        AppDriver.runUntil(() -> false, 2000);
        assertNull(WelfareDriver.find(welfare.requireActivity(), CongratulationGoldCoinDialog.class));
        assertEquals("550", welfare.binding.userBalanceView.binding.tvUserBalance.getText().toString());
    }

    @Test
    public void earnCoinsOnADroppedConnectionLeavesTheBalanceWithoutACrash() throws Exception {
        WelfareTabFragment welfare = openWelfare();
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go to this handler, so an unhandled
        // network error becomes an entry in crashes instead of a thrown exception.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // This handler closes the exchange without writing a response, so the video call fails
        // with a dropped connection.
        server.httpServer.createContext("/mapi/common/watch_video", HttpExchange::close);
        try {
            welfare.binding.userBalanceView.binding.tvObtainBalance.performClick();
            // Waits up to 2 seconds for an error to reach the handler; the test passes only if
            // none ever does.
            AppDriver.runUntil(() -> !crashes.isEmpty(), 2000);
        } finally {
            server.httpServer.removeContext("/mapi/common/watch_video");
            // The server and the Rx plugins are shared with later tests, so both are restored even
            // if the click throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.isEmpty());
        assertEquals(500, server.state.user.crystalNum);
        assertEquals("500", welfare.binding.userBalanceView.binding.tvUserBalance.getText().toString());
    }
}
