/*
 * Robolectric tests of MineTabFragment against the shared AppServer. Each test starts from
 * WelfareDriver's new user with today signed, so no sign-in popup covers the tab. openMine opens
 * the main screen on position 3 and waits for the four daily tasks. taskButton and taskDesc force
 * a list layout to reach a row's views. Server counts are edited under the state's lock, either
 * before opening or while the tab shows older data, to test how the client follows the server.
 */
package com.milatra.conformingwishes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity;
import com.milatra.conformingwishes.ui.activity.SettingActivity;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.apps.drama.account.dialog.ThirdAuthConfirmDialog;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * On the Mine tab: the profile, the balance and the shortcuts; the daily tasks are
 * done (a video) and their coins received, a refused receive is toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabFragmentTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        // Today signed keeps the sign-in popup from opening over the Mine tab.
        WelfareDriver.newUser(server);
        synchronized (server.state) {
            server.state.welfare.signedDates.add(LocalDate.now());
        }
    }

    static MineTabFragment openMine() throws Exception {
        MainActivity main = WelfareDriver.openMain(3);
        MineTabFragment mine = WelfareDriver.find(main, MineTabFragment.class);
        // The daily task list arrives asynchronously; every test relies on all four rows being
        // present.
        AppDriver.runUntil(() -> mine.getTaskAdapter().getItemCount() == 4, 3000);
        return mine;
    }

    /** The operation button of the daily task row at that position. */
    static TextView taskButton(MineTabFragment mine, int position) {
        // Fixed 1000 by 2000 px bounds make the RecyclerView bind its rows. Without a bound row
        // the view holder is null and the lookup throws.
        mine.binding.rvTaskCenter.measure(0, 0);
        mine.binding.rvTaskCenter.layout(0, 0, 1000, 2000);
        return mine.binding.rvTaskCenter.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTaskOperation);
    }

    static String taskDesc(MineTabFragment mine, int position) {
        // Called only for its layout side effect, so the row at that position is bound before its
        // description is read.
        taskButton(mine, position);
        return ((TextView) mine.binding.rvTaskCenter.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvTaskDesc)).getText().toString();
    }

    @Test
    public void theProfileBalanceAndShortcutsShow() throws Exception {
        synchronized (server.state) {
            // A WeChat-bound account, so tapping the avatar at the end must ask for nothing.
            server.state.user.isBindingWechatAccount = 1;
        }
        MineTabFragment mine = openMine();
        String code = server.state.user.accountCode;
        assertEquals(server.state.user.nickname, mine.binding.tvUserName.getText().toString());
        assertEquals("ID：" + code, mine.binding.tvUserCode.getText().toString());
        // The new user starts with 500 coins.
        assertEquals("500", mine.binding.tvGoldNum.getText().toString());

        // coins changed elsewhere: a pull to refresh shows them
        synchronized (server.state) {
            // Changed only on the server; the tab keeps showing 500 until the pull to refresh
            // reloads it.
            server.state.user.crystalNum = 800;
        }
        mine.binding.layoutSwipeRefresh.autoRefresh();
        AppDriver.runUntil(() -> "800".equals(mine.binding.tvGoldNum.getText().toString()), 5000);
        assertEquals("800", mine.binding.tvGoldNum.getText().toString());

        // the user code is copied
        mine.binding.tvUserCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // The two arrays are paired by index: shortcut i must start screens[i], so their order
        // must match.
        int[] shortcuts = {R.id.ivSetting, R.id.tvFunctionPrize, R.id.ivDramaBoard};
        Class<?>[] screens = {SettingActivity.class, PrizeRecordActivity.class, MyDramaActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            mine.requireView().findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(mine.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        }

        // bound to WeChat: the avatar asks for nothing
        mine.binding.ivHead.performClick();
        // 300 ms gives a wrongly opened authorisation dialog time to appear before checking that
        // none did.
        AppDriver.runUntil(() -> false, 300);
        assertNull(WelfareDriver.find(mine.requireActivity(), ThirdAuthConfirmDialog.class));
    }

    @Test
    public void aVideoTaskAdvancesAndAReachedTaskGivesItsCoinsOnce() throws Exception {
        synchronized (server.state) {
            // Daily task 4 (row 3, the share) is set to one completion before opening, so its
            // button offers "领取" from the start.
            server.state.welfare.findDailyTask(4).completeTaskNum = 1;
        }
        MineTabFragment mine = openMine();
        // Row 0 is daily task 1, three videos, none watched yet.
        assertEquals("观看激励视频（0/3）", taskDesc(mine, 0));
        assertEquals("去完成", taskButton(mine, 0).getText().toString());
        assertEquals("领取", taskButton(mine, 3).getText().toString());

        taskButton(mine, 0).performClick();
        // Clicking "去完成" plays a video; when it ends the server count goes to 1 and the row reads
        // 1/3.
        AppDriver.runUntil(() -> taskDesc(mine, 0).endsWith("（1/3）"), 5000);
        assertEquals(1, server.state.welfare.findDailyTask(1).completeTaskNum);

        taskButton(mine, 3).performClick();
        AppDriver.runUntil(() -> WelfareDriver.find(mine.requireActivity(), CongratulationGoldCoinDialog.class) != null, 5000);
        CongratulationGoldCoinDialog congrats = WelfareDriver.find(mine.requireActivity(), CongratulationGoldCoinDialog.class);
        // The congratulation dialog pads the number, hence trim. The 20 coins make 500 + 20 = 520
        // on the server.
        assertEquals("20", congrats.binding.tvCoinNum.getText().toString().trim());
        assertEquals(520, server.state.user.crystalNum);
        AppDriver.runUntil(() -> "已完成".contentEquals(taskButton(mine, 3).getText()), 5000);
        // The finished button is disabled, so the coins can only be received once.
        assertFalse(taskButton(mine, 3).isEnabled());
        assertEquals("520", mine.binding.tvGoldNum.getText().toString());
    }

    @Test
    public void aRefusedReceiveIsToastedWithoutCoins() throws Exception {
        synchronized (server.state) {
            // Daily task 3 is row 2; one completion makes its button offer "领取".
            server.state.welfare.findDailyTask(3).completeTaskNum = 1;
        }
        MineTabFragment mine = openMine();
        assertEquals("领取", taskButton(mine, 2).getText().toString());
        // the count was taken back on the server meanwhile
        synchronized (server.state) {
            // The count drops back after the button was shown, so the client still asks to
            // receive. The server refuses with "任务未完成", and the reload turns the button back to
            // "去完成".
            server.state.welfare.findDailyTask(3).completeTaskNum = 0;
        }
        taskButton(mine, 2).performClick();
        AppDriver.runUntil(() -> "去完成".contentEquals(taskButton(mine, 2).getText()), 5000);
        assertEquals("任务未完成", ShadowToast.getTextOfLatestToast());
        assertNull(WelfareDriver.find(mine.requireActivity(), CongratulationGoldCoinDialog.class));
        assertEquals(500, server.state.user.crystalNum);
    }
}
