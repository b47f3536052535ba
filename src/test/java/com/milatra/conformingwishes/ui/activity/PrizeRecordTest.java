/*
 * Robolectric tests of PrizeRecordActivity against the lottery state of an in-process AppServer.
 * They cover composing a prize from its fragments, adding an address and a phone number for a
 * physical good, the activity-point and WeChat checks, cash withdrawal, and the jump back to the
 * lottery. Each test seeds prizes with prize() and opens the screen with open(), which signs in
 * and waits for rows. It then clicks a row's operation button and waits, through
 * LotteryTabTest.run and find, for each following dialog. @Before replaces the user, clears
 * addresses and creates a new LotteryState, so prize ids and lists restart in every test. Fields
 * such as composeStatus, activeNum and isReceive are read back from the server to confirm each
 * step reached it.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.apps.drama.account.dialog.ThirdAuthConfirmDialog;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.dialog.CombineConfirmDialog;
import com.milatra.conformingwishes.ui.dialog.CommitInfoDialog;
import com.milatra.conformingwishes.ui.dialog.CommitSuccessDialog;
import com.milatra.conformingwishes.ui.dialog.InsufficientActivityDialog;
import com.milatra.conformingwishes.ui.dialog.PrizeComposeAnimDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.WeChatPayingDialog;
import com.milatra.conformingwishes.ui.dialog.WithdrawSuccessDialog;
import com.milatra.conformingwishes.ui.fragment.LotteryTabTest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AddressApi;
import server.AppServer;
import server.LotteryState;

/**
 * A full physical prize is composed for activity points (after an address is added) and
 * claimed with a phone number; composing needs enough points, cash needs WeChat; a cash prize is
 * withdrawn; an incomplete one leads back to the lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeRecordTest {

    /**
     * One server for the whole class; per-test isolation comes from newUser() below.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.addresses.clear();
            // A new LotteryState drops earlier prizes and restarts nextPrizeId.
            server.state.lottery = new LotteryState(server.state);
        }
    }

    /** A record of the goods with `fragments` of its 5 fragments. */
    static LotteryState.Prize prize(int goodsType, int fragments) {
        LotteryState.Prize prize = new LotteryState.Prize();
        // Post-increment of the lottery's counter gives each prize the next id.
        prize.id = server.state.lottery.nextPrizeId++;
        prize.goodsType = goodsType;
        // Type 3 gets one description; every other type gets the other.
        prize.goodsDesc = goodsType == 3 ? "蓝牙耳机" : "现金红包";
        // Complete once getIntegralNum reaches 5; composing costs 30 activity points, the figure
        // behind the 20 left in the first test and the shortfall of 18 in the second.
        prize.requireIntegralNum = 5;
        prize.getIntegralNum = fragments;
        prize.costActive = 30;
        // Inserted at index 0, so the newest prize is row 0; in the second test, calls for types
        // 2, 4, 3 give rows physical, cash, incomplete.
        server.state.lottery.prizes.add(0, prize);
        return prize;
    }

    /**
     * Signs in, launches the screen and waits up to 5000 ms for at least one row.
     */
    static PrizeRecordActivity open() throws Exception {
        LotteryTabTest.signIn();
        PrizeRecordActivity record = AppDriver.launch(PrizeRecordActivity.class);
        LotteryTabTest.run(() -> record.binding.rvContent.getAdapter().getItemCount() > 0, 5000);
        return record;
    }

    /**
     * Returns the operation button of the given row, found through LotteryTabTest.row.
     */
    static TextView operation(PrizeRecordActivity record, int row) throws Exception {
        return LotteryTabTest.row(record.binding.rvContent, row).findViewById(R.id.tvPrizeOperation);
    }

    @Test
    public void aPhysicalPrizeIsComposedAndClaimedWithAPhone() throws Exception {
        LotteryState.Prize prize = prize(3, 5);
        PrizeRecordActivity record = open();
        // A prize with all 5 of its 5 fragments shows its operation button as selected.
        assertTrue(operation(record, 0).isSelected());

        // no address yet: the tip leads to the address form, which hands the prize back
        operation(record, 0).performClick();
        // With no address on file, the click brings up a TipDialog instead of the compose
        // confirmation.
        LotteryTabTest.run(() -> LotteryTabTest.find(record, TipDialog.class) != null, 5000);
        LotteryTabTest.find(record, TipDialog.class).binding.tvConfirm.performClick();
        // The intent started by the tip's confirm button; the form is built from it so its result
        // can be fed back below.
        Intent form = shadowOf(record).getNextStartedActivity();
        AddressModifyActivity modify = Robolectric.buildActivity(AddressModifyActivity.class, form).setup().get();
        AddressTest.fill(modify, "张三", "13800000000", "科技园1号");
        modify.binding.tvSaveOperation.performClick();
        LotteryTabTest.run(modify::isFinishing, 5000);
        // Hands the form's result code and data back to the record screen under the same intent,
        // which is how the saved address returns and the compose confirmation opens.
        shadowOf(record).receiveResult(form, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        // Waits for both the compose confirmation and the new address name in the header.
        LotteryTabTest.run(() -> LotteryTabTest.find(record, CombineConfirmDialog.class) != null
                && "张三".contentEquals(record.binding.tvAddressName.getText()), 5000);
        assertEquals("张三", record.binding.tvAddressName.getText().toString());
        assertEquals(View.GONE, record.binding.tvNewAddressBoard.getVisibility());

        LotteryTabTest.find(record, CombineConfirmDialog.class).binding.tvCombineOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, PrizeComposeAnimDialog.class) != null, 5000);
        // Composing sets composeStatus to 1 on the server and leaves the user at 20 activity
        // points after the 30-point cost.
        assertEquals(1, prize.composeStatus);
        assertEquals(20, server.state.user.activeNum);
        // The animation dialog's button is clicked only after it turns VISIBLE.
        LotteryTabTest.run(() -> LotteryTabTest.find(record, PrizeComposeAnimDialog.class).binding.tvOperation.getVisibility() == View.VISIBLE, 5000);
        LotteryTabTest.find(record, PrizeComposeAnimDialog.class).binding.tvOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, CommitInfoDialog.class) != null, 5000);

        CommitInfoDialog commit = LotteryTabTest.find(record, CommitInfoDialog.class);
        // The commit button stays disabled until a phone number is entered.
        assertFalse(commit.binding.tvCommitOperation.isEnabled());
        commit.binding.etPhone.setText("13800000000");
        assertTrue(commit.binding.tvCommitOperation.isEnabled());
        commit.binding.tvCommitOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, CommitSuccessDialog.class) != null, 5000);

        // The info dialog is closed once the success dialog is up.
        assertNull(LotteryTabTest.find(record, CommitInfoDialog.class));
        assertEquals(1, prize.isReceive);
        // After claiming, the row's button is disabled and shows the received text.
        assertFalse(operation(record, 0).isEnabled());
        assertEquals(record.getString(R.string.prize_record_operation_received), operation(record, 0).getText().toString());

        // a prize won meanwhile shows once the list is pulled down
        prize(2, 1);
        // prize() only changes server state; the screen shows the new row only after this
        // pull-to-refresh.
        pullDown(record.binding.rvContent);
        LotteryTabTest.run(() -> record.binding.rvContent.getAdapter().getItemCount() == 2, 5000);
        assertEquals(2, record.binding.rvContent.getAdapter().getItemCount());
    }

    /** A finger pulls the list down by 600 px, as a user does to refresh it. */
    static void pullDown(View list) {
        // Window coordinates of the list's top-left corner.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch starts at the list's horizontal centre, 10 px below its top.
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 10;
        View window = list.getRootView();
        // Event times are based on the current uptime so the gesture looks fresh to the views.
        long start = SystemClock.uptimeMillis();
        // Events go to the root view, so they are dispatched down the whole view hierarchy as a
        // real touch would be.
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves of 30 px each, 16 ms apart: at i = 20 the finger is 600 px down at 320 ms.
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        // The finger is released at 400 ms, still 600 px below the start.
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, y + 600, 0));
    }

    @Test
    public void composingNeedsPointsAndCashNeedsWeChatAndAnIncompletePrizeLeadsToTheLottery() throws Exception {
        // An address on file up front, so composing skips the address tip.
        AddressApi.Address address = new AddressApi.Address();
        address.id = server.state.nextAddressId++;
        address.name = "张三";
        server.state.addresses.add(address);
        // 12 points against a 30-point cost: the insufficiency dialog must report 30 − 12 = 18
        // missing.
        server.state.user.activeNum = 12;
        prize(2, 1);
        prize(4, 5);
        LotteryState.Prize physical = prize(3, 5);
        PrizeRecordActivity record = open();

        // newest first: the physical prize, the cash one, the incomplete one
        operation(record, 0).performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, CombineConfirmDialog.class) != null, 5000);
        LotteryTabTest.find(record, CombineConfirmDialog.class).binding.tvCombineOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, InsufficientActivityDialog.class) != null, 5000);
        assertEquals("活跃度不足，还差18活跃度",
                LotteryTabTest.find(record, InsufficientActivityDialog.class).binding.tvContent.getText().toString());
        // The failed attempt leaves the physical prize uncomposed on the server.
        assertEquals(0, physical.composeStatus);

        // Row 1 is the complete cash prize; the user has no WeChat binding, so an auth dialog
        // opens and a toast asks for WeChat.
        operation(record, 1).performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, ThirdAuthConfirmDialog.class) != null, 5000);
        assertEquals(record.getString(R.string.prize_combine_require_wx), ShadowToast.getTextOfLatestToast());

        // Row 2 has 1 of 5 fragments; its button starts MainActivity with position 0 and finishes
        // the record screen.
        operation(record, 2).performClick();
        Intent main = shadowOf(record).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("position", -1));
        assertTrue(record.isFinishing());
    }

    @Test
    public void aCashPrizeIsWithdrawnToWeChat() throws Exception {
        // With WeChat bound, the cash flow goes straight to the paying dialog.
        server.state.user.isBindingWechatAccount = 1;
        LotteryState.Prize prize = prize(4, 5);
        // The amount the success dialog shows, rendered as "0.05".
        prize.withdrawGold = 0.05f;
        PrizeRecordActivity record = open();

        operation(record, 0).performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, CombineConfirmDialog.class) != null, 5000);
        LotteryTabTest.find(record, CombineConfirmDialog.class).binding.tvCombineOperation.performClick();
        LotteryTabTest.run(() -> LotteryTabTest.find(record, PrizeComposeAnimDialog.class) != null, 5000);
        LotteryTabTest.run(() -> LotteryTabTest.find(record, PrizeComposeAnimDialog.class).binding.tvOperation.getVisibility() == View.VISIBLE, 5000);
        // the paying dialog's two 3 s steps run on the app's clock
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        // The finally block removes the handler, so later tests get the normal io scheduler even
        // if a wait here fails.
        try {
            LotteryTabTest.find(record, PrizeComposeAnimDialog.class).binding.tvOperation.performClick();
            LotteryTabTest.run(() -> LotteryTabTest.find(record, WeChatPayingDialog.class) != null, 5000);
            // 8000 ms leaves room for the two 3 s steps, 6000 ms in all.
            LotteryTabTest.run(() -> LotteryTabTest.find(record, WithdrawSuccessDialog.class) != null, 8000);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }

        WithdrawSuccessDialog success = LotteryTabTest.find(record, WithdrawSuccessDialog.class);
        assertNotNull(success);
        assertEquals("0.05", success.binding.tvWithdrawAmount.getText().toString());
        // The withdrawal marks the prize received on the server.
        assertEquals(1, prize.isReceive);
        // less than 0.1 yuan cannot really be paid out
        success.binding.ivOperation.performClick();
        // Below 0.1 the withdraw button only toasts "not enough" instead of paying out.
        assertEquals(record.getString(R.string.withdraw_amount_not_enough), ShadowToast.getTextOfLatestToast());
    }
}
