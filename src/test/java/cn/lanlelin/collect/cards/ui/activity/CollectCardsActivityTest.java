/*
 * Plays the card collection screen against the shared server. Each case is prepared by writing a
 * round straight into server.state, and the server's own Join object is read back to see what the
 * app reported. round() fixes the card counts and open() launches the activity and waits for its
 * round to load. The @Before step clears any round, so a test that calls neither starts on the
 * activity list. Cards are indexed 0 to 8 in join.cards and 1 to 9 in progress().
 */
package cn.lanlelin.collect.cards.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.dialog.CommitInfoDialog;
import com.milatra.conformingwishes.ui.dialog.CommitSuccessDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;

import cn.lanlelin.collect.cards.ui.dialog.CloseDialog;
import cn.lanlelin.collect.cards.ui.dialog.CollectCardSuccessDialog;
import cn.lanlelin.collect.cards.ui.dialog.ReceiveDebrisDialog;
import cn.lanlelin.collect.cards.ui.dialog.SelectCollectCardsDialog;
import cn.lanlelin.collect.cards.ui.widget.SelectActivityView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.CollectCardState;

/**
 * The card collection against the server — pick an activity, mine cards after a rewarded
 * video, do the tasks, charge and spend the universal card, hand in a full set with contact
 * data; the limits and the end of a round.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectCardsActivityTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void loggedIn() throws Exception {
        synchronized (server.state) {
            // Without this, a round left over from an earlier test would open instead of the
            // activity list.
            server.state.collect.join = null;
        }
        Screens.logIn(server, server.state.newUser());
    }

    /** A round of the first activity on the server, with these card counts. */
    static CollectCardState.Join round(int... cards) {
        synchronized (server.state) {
            CollectCardState state = server.state.collect;
            // Each round gets a fresh id from nextJoinId and starts now.
            state.join = new CollectCardState.Join(state.activities.get(0), String.valueOf(state.nextJoinId++), System.currentTimeMillis());
            // Counts fill the first positions in card order, and later positions keep the values
            // the new Join starts with. Passing more counts than join.cards holds would throw
            // IndexOutOfBoundsException.
            System.arraycopy(cards, 0, state.join.cards, 0, cards.length);
            return state.join;
        }
    }

    static CollectCardsActivity open() throws Exception {
        CollectCardsActivity activity = AppDriver.launch(CollectCardsActivity.class);
        AppDriver.runUntil(() -> activity.activityInfo != null, 5000);
        return activity;
    }

    static String progress(CollectCardsActivity activity, int card) {
        // card is 1-based: card 1 reads processTexts[0].
        return activity.binding.viewCollectCard.processTexts[card - 1].getText().toString();
    }

    @Test
    public void pickAnActivityThenMineACard() throws Exception {
        CollectCardsActivity activity = open();
        SelectActivityView select = activity.binding.viewSelect;
        // Waits for the list to show two entries before the first one is picked.
        AppDriver.runUntil(() -> select.binding.rvContent.getChildCount() == 2, 5000);
        assertEquals(View.VISIBLE, select.getVisibility());
        select.binding.tvOperation.performClick();
        // Confirming with nothing picked shows a toast and must not create a round on the server.
        assertEquals("请先选择奖品哦", ShadowToast.getTextOfLatestToast());
        assertNull(server.state.collect.join);

        select.binding.rvContent.getChildAt(0).performClick();
        select.binding.tvOperation.performClick();
        AppDriver.runUntil(() -> activity.activityInfo.isCollecting(), 5000);
        CollectCardState.Join join = server.state.collect.join;
        // Joining grants the first card: its dialog opens and card 1 shows 1/2.
        assertNotNull("the first card's dialog", Screens.dialog(activity, ReceiveDebrisDialog.class));
        assertEquals(View.VISIBLE, activity.binding.viewDetail.getVisibility());
        assertEquals(View.GONE, select.getVisibility());
        assertEquals("1/2", progress(activity, 1));

        // Mining adds one card after the rewarded video. Here that is card 2, so the server's
        // counts read [1, 1, 0, ...].
        activity.findViewById(R.id.ivMingOperation).performClick();
        AppDriver.runUntil(() -> activity.activityInfo.getHasMiningTimes() == 1, 10000);
        assertEquals(1, join.hasMiningTimes);
        assertEquals("1/2", progress(activity, 2));
        assertEquals("[1, 1, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(join.cards));
    }

    @Test
    public void theChargedUniversalCardCompletesTheSetWhichIsHandedInWithContactData() throws Exception {
        // Eight cards are complete and the ninth is one short. The charge counter sits one video
        // below universalCardVedioNum, so a single charge fills the universal card.
        CollectCardState.Join join = round(2, 2, 2, 2, 2, 2, 2, 2, 1);
        join.hasChargeNum = join.activity.universalCardVedioNum - 1;
        CollectCardsActivity activity = open();
        assertFalse("set not complete", activity.binding.ivSubmit.isEnabled());

        // The first tap charges; the button turns selected once the charge is full.
        activity.binding.viewCharge.chargeButton.performClick();
        AppDriver.runUntil(() -> activity.binding.viewCharge.chargeButton.isSelected(), 10000);
        assertEquals("恭喜您充电成功，已有100%电量", ShadowToast.getTextOfLatestToast());

        // The second tap spends the card. The dialog first demands a pick, then index 8 (card 9)
        // is chosen.
        activity.binding.viewCharge.chargeButton.performClick();
        SelectCollectCardsDialog choose = Screens.dialog(activity, SelectCollectCardsDialog.class);
        choose.binding.tvYellow.performClick();
        assertEquals("请先选择卡片哦", ShadowToast.getTextOfLatestToast());
        choose.binding.collect9CardView.patchworkImages[8].performClick();
        choose.binding.tvYellow.performClick();
        AppDriver.runUntil(() -> activity.binding.ivSubmit.isEnabled(), 5000);
        // The ninth count goes from 1 to 2 and the charge rate is back at 0.
        assertEquals(2, join.cards[8]);
        assertEquals("0", join.universalCardRate);

        activity.binding.ivSubmit.performClick();
        AppDriver.runUntil(() -> Screens.dialog(activity, CollectCardSuccessDialog.class) != null, 5000);
        // Status 4 is what the server holds after the full set is handed in and before contact
        // data arrives. It becomes 2 once the contact form is sent.
        assertEquals(4, join.status);
        Screens.dialog(activity, CollectCardSuccessDialog.class).binding.tvNext.performClick();
        CommitInfoDialog contact = Screens.dialog(activity, CommitInfoDialog.class);
        // The send button stays disabled until a phone number is typed.
        assertFalse(contact.binding.tvCommitOperation.isEnabled());
        contact.binding.etPhone.setText("13800138000");
        contact.binding.tvCommitOperation.performClick();
        AppDriver.runUntil(() -> Screens.dialog(activity, CommitSuccessDialog.class) != null, 5000);

        assertEquals(2, join.status);
        assertEquals("13800138000", server.state.collect.awardInfos.get(0).get("telephone"));
        assertEquals(join.activity.title, server.state.collect.winners.get(0).get("activityName"));
    }

    @Test
    public void tasksCountOnTheServerAndMiningStopsAtTheDailyLimit() throws Exception {
        CollectCardState.Join join = round(1);
        // Mining is already at the daily limit, the sign-in reward is already taken (status 2),
        // and there are enough invited users for task 4.
        join.hasMiningTimes = join.activity.miningLimitNum;
        join.signTaskRewardStatus = 2;
        join.hasShareUserNum = join.activity.invitationNum;
        CollectCardsActivity activity = open();
        assertFalse("signed today", activity.binding.viewTask.task3Button.isEnabled());

        // At the limit, mining shows the tip and leaves the server counter unchanged.
        activity.findViewById(R.id.ivMingOperation).performClick();
        TipDialog tip = Screens.dialog(activity, TipDialog.class);
        assertEquals("今日奖励达到上限，请明日再来，注意休息哦", tip.binding.tvContent.getText().toString());
        assertEquals(join.activity.miningLimitNum, join.hasMiningTimes);

        // Each video needs its own tap and must be counted before the next, videoNum taps in all.
        for (int i = 1; i <= join.activity.videoNum; i++) {
            activity.binding.viewTask.task2Button.performClick();
            int watched = i;
            AppDriver.runUntil(() -> activity.activityInfo.getHasViewVedioNum() == watched, 10000);
        }
        assertEquals("领取奖励", activity.binding.viewTask.task2Button.getText().toString());
        activity.binding.viewTask.task2Button.performClick();
        // Claiming moves the reward status to 2 on both sides and gives one card, here card 2.
        AppDriver.runUntil(() -> activity.activityInfo.getVedioTaskRewardStatus() == 2, 5000);
        assertEquals(2, join.videoTaskRewardStatus);
        assertEquals("明天再来", activity.binding.viewTask.task2Button.getText().toString());
        assertEquals("[1, 1, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(join.cards));

        // enough friends came through the invite: a card of one's choice
        activity.binding.viewTask.task4Button.performClick();
        SelectCollectCardsDialog choose = Screens.dialog(activity, SelectCollectCardsDialog.class);
        // Index 4 is the fifth card, which goes from 0 to 1.
        choose.binding.collect9CardView.patchworkImages[4].performClick();
        choose.binding.tvYellow.performClick();
        AppDriver.runUntil(() -> activity.activityInfo.getShareUserStatus() == 2, 5000);
        assertEquals("[1, 1, 0, 0, 1, 0, 0, 0, 0]", Arrays.toString(join.cards));
    }

    @Test
    public void aMissedRoundAndAGivenUpRoundGoBackToTheActivityList() throws Exception {
        CollectCardState.Join missed = round(1);
        // An end time in the past makes the round already missed when the screen opens.
        missed.endTime = "2020-01-01 00:00:00";
        CollectCardsActivity activity = open();
        CloseDialog notice = Screens.dialog(activity, CloseDialog.class);
        assertEquals("很遗憾！未在时间内完成，下期加油", notice.binding.tvTitle.getText().toString());
        // Accepting the notice returns to the activity list, and the server marks the round status
        // 3.
        notice.binding.tvYellow.performClick();
        AppDriver.runUntil(() -> activity.binding.viewSelect.getVisibility() == View.VISIBLE, 5000);
        assertEquals(3, missed.status);

        CollectCardState.Join running = round(1);
        CollectCardsActivity second = open();
        // Giving up by choice goes through the same dialog's other button and leaves status 0.
        second.binding.tvFinish.performClick();
        Screens.dialog(second, CloseDialog.class).binding.tvBlue.performClick();
        AppDriver.runUntil(() -> second.binding.viewSelect.getVisibility() == View.VISIBLE, 5000);
        assertEquals(0, running.status);

        // with no activity on offer, a toast says so
        java.util.List<CollectCardState.Activity> offered = new java.util.ArrayList<>(server.state.collect.activities);
        synchronized (server.state) {
            server.state.collect.join = null;
            server.state.collect.activities.clear();
        }
        try {
            CollectCardsActivity empty = open();
            // Waits for this toast in particular, since a toast from an earlier step stays the
            // latest until this one appears. It must then match the string resource.
            AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("暂无可参与的活动"), 5000);
            assertEquals(empty.getString(R.string.text_activity_list_empty), ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (server.state) {
                server.state.collect.activities.addAll(offered);
            }
        }
    }
}
