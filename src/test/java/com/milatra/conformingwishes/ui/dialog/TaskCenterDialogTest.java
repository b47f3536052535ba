/*
 * Robolectric tests drive TaskCenterDialog on the main screen against the shared AppServer.
 * newUser marks today signed, so the main screen opens no sign-in popup that would cover the
 * dialog. The open helper shows the dialog through DialogBuilder and waits for its four task rows.
 * The row helper forces a layout so a row's views can be read or clicked. One test feeds a WeChat
 * share response through ResultDispatcher and then receives the share task's coins. The other taps
 * the drama task and checks that MainActivity is restarted on the Theatre tab.
 */
package com.milatra.conformingwishes.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.fragment.WelfareDriver;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import event.dispatch.ResultDispatcher;
import ui.dialog.builder.DialogBuilder;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * In the task center dialog: a WeChat share advances the share task, its coins are received;
 * the drama task leads to the Theatre tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterDialogTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newUser() {
        WelfareDriver.newUser(server);
        synchronized (server.state) {
            server.state.welfare.signedDates.add(LocalDate.now());
        }
    }

    /**
     * Measuring and laying out the list with fixed 1000 by 2000 px bounds makes the RecyclerView
     * bind its rows. findViewHolderForAdapterPosition returns null for a row that is not bound,
     * which would make the lookup throw.
     */
    static TextView row(TaskCenterDialog dialog, int position, int id) {
        dialog.binding.rvContent.measure(0, 0);
        dialog.binding.rvContent.layout(0, 0, 1000, 2000);
        return dialog.binding.rvContent.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * The dialog is built from its class and shown on main. The wait ends only when it is attached
     * and its adapter holds all four tasks, since the rows load asynchronously.
     */
    static TaskCenterDialog open(MainActivity main) throws Exception {
        DialogBuilder.of(TaskCenterDialog.class).create().show(main);
        AppDriver.runUntil(() -> WelfareDriver.find(main, TaskCenterDialog.class) != null
                && WelfareDriver.find(main, TaskCenterDialog.class).getAdapter().getItemCount() == 4, 3000);
        return WelfareDriver.find(main, TaskCenterDialog.class);
    }

    @Test
    public void aShareAdvancesTheShareTaskWhoseCoinsAreThenReceived() throws Exception {
        MainActivity main = WelfareDriver.openMain(0);
        TaskCenterDialog dialog = open(main);
        // Row 3 is the share task, which the server keeps as daily task 4, with a target of one
        // share.
        assertEquals("分享邀请海报到微信（0/1）", row(dialog, 3, R.id.tvTaskDesc).getText().toString());

        // WeChat answers a share (as WXEntryActivity hands it on)
        ResultDispatcher.getInstance().dispatchResponse(new SendMessageToWX.Resp());
        // The dispatched response, shaped like one WXEntryActivity hands on, must make the app
        // report the share so the server count goes 0 to 1 and the button switches to receive.
        AppDriver.runUntil(() -> "领取".contentEquals(row(dialog, 3, R.id.tvTaskOperation).getText()), 5000);
        assertEquals(1, server.state.welfare.findDailyTask(4).completeTaskNum);

        row(dialog, 3, R.id.tvTaskOperation).performClick();
        AppDriver.runUntil(() -> WelfareDriver.find(main, CongratulationGoldCoinDialog.class) != null, 5000);
        // 520 is the new user's 500 coins plus the share task's 20.
        assertEquals(520, server.state.user.crystalNum);
        AppDriver.runUntil(() -> "已完成".contentEquals(row(dialog, 3, R.id.tvTaskOperation).getText()), 5000);
        // dailyTaskCompleteFlag 1 is how the server records that this task's coins were received,
        // matching the button's finished label.
        assertEquals(1, server.state.welfare.findDailyTask(4).dailyTaskCompleteFlag);
    }

    @Test
    public void theDramaTaskLeadsToTheTheatreTab() throws Exception {
        MainActivity main = WelfareDriver.openMain(0);
        TaskCenterDialog dialog = open(main);
        // Row 1 is the drama task. Its button closes the dialog and starts MainActivity again with
        // the Theatre tab's position as the "position" extra.
        row(dialog, 1, R.id.tvTaskOperation).performClick();
        AppDriver.runUntil(() -> WelfareDriver.find(main, TaskCenterDialog.class) == null, 3000);
        assertNull(WelfareDriver.find(main, TaskCenterDialog.class));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NavigationTab.THEATRE.getPosition(), next.getIntExtra("position", -1));
    }
}
