/*
 * Tests the drama detail player against the shared AppServer, with TheatreFixture seeding a fresh
 * user and dramas 1001 and 1006; the first plays in the app's own player fragments, the second in
 * the drama SDK's widget. Each test opens the detail activity from an intent carrying a
 * PlayletDetailInfoVo built from the server drama, then polls until both the server record and the
 * activity's playletInfo show the watch report. Unlocking, favouriting and the episode chooser are
 * driven through their dialogs, and their effects are read back from the server's drama and user
 * records, the coin balance in UserInfoViewModel, and the latest toast.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.aliyun.player.IPlayer;
import com.bytedance.sdk.djx.DJXDramaDetailWidget;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.dialog.ChooseDramaIndexDialog;
import com.milatra.conformingwishes.ui.dialog.DramaUnlockTipDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.ui.fragment.DramaPlayerChildFragment;
import com.milatra.conformingwishes.ui.fragment.DramaPlayerFragment;
import com.milatra.conformingwishes.ui.widget.PlayerProgressView;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/**
 * The drama player (self-hosted episodes in the Aliyun player, the drama SDK's widget),
 * unlocking episodes with coins, play reports and favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class DramaDetailTest {

    static AppServer server;
    /**
     * The activity opened last by open(); episode, reported, swipeTo and choose all read it.
     */
    DramaDetailActivity detail;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void freshUser() throws Exception {
        // Both dramas get isGet = 1 on the server before each test, after the fixture has reset
        // the user.
        TheatreFixture.freshUser(server);
        TheatreFixture.drama(server, 1001).isGet = 1;
        TheatreFixture.drama(server, 1006).isGet = 1;
    }

    /**
     * The activity reads its drama only from the extra keyed by the PlayletDetailInfoVo class
     * name; the returned server drama is the record the app's reports change.
     */
    ServerState.Drama open(long playletId) throws Exception {
        ServerState.Drama drama = TheatreFixture.drama(server, playletId);
        PlayletDetailInfoVo vo = TheatreFixture.vo(drama);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DramaDetailActivity.class)
                .putExtra(PlayletDetailInfoVo.class.getName(), vo);
        detail = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        return drama;
    }

    DramaPlayerChildFragment episode(int index) {
        DramaPlayerFragment player = TheatreFixture.shown(detail, DramaPlayerFragment.class);
        // Pages are found by tag "f" plus the zero-based index, so episode 1 is f0; a page not
        // created yet gives null and the cast keeps it null.
        Fragment page = player.getChildFragmentManager().findFragmentByTag("f" + (index - 1));
        return (DramaPlayerChildFragment) page;
    }

    /** Waits until the server has the episodes watched and the app has its answer. */
    void reported(ServerState.Drama drama, String watched) throws Exception {
        // Both sides must match the expected string: the server's watchedEpisodeIds shows the
        // report was sent, and the activity's playletInfo shows its answer was applied.
        AppDriver.runUntil(() -> watched.equals(drama.watchedEpisodeIds) && watched.equals(detail.playletInfo.watchedEpisodeIds), 5000);
    }

    void swipeTo(int index) throws Exception {
        // Moves the pager to the zero-based item of a locked episode and waits up to 3000 ms for
        // the unlock dialog.
        TheatreFixture.shown(detail, DramaPlayerFragment.class).binding.vpgContent.setCurrentItem(index - 1);
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, DramaUnlockTipDialog.class) != null, 3000);
    }

    @Test
    public void playsTheSelfHostedEpisodesAndReportsThem() throws Exception {
        ServerState.Drama drama = open(1001);
        reported(drama, "[1]");

        // The first episode is playing and its report put the drama first in the server's watch
        // history.
        assertEquals(IPlayer.started, episode(1).playerState);
        assertEquals(drama, server.state.watchHistory.get(0));
        assertEquals("总裁的契约娇妻", detail.binding.tvDramaName.getText().toString());
        assertEquals("第1集", detail.binding.tvCurrentIndex.getText().toString());
        assertEquals("1280", detail.binding.tvDramaFavorite.getText().toString());
        assertEquals(1, detail.playletInfo.watchedEpisodeNum);
        // a tap pauses, another one plays on
        episode(1).binding.playerProgressView.performClick();
        assertEquals(IPlayer.paused, episode(1).playerState);
        episode(1).binding.playerProgressView.performClick();
        assertEquals(IPlayer.started, episode(1).playerState);
        // the overlay hides 5 s after playback starts (an Rx timer: real time)
        Thread.sleep(5500);
        // Idling the main looper after the real-time sleep runs the timer's posted work before the
        // visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detail.binding.groupDramaInfo.getVisibility());
        assertEquals(View.GONE, detail.binding.tvDramaName.getVisibility());

        // the time shows only while the progress is dragged
        PlayerProgressView progress = episode(1).binding.playerProgressView;
        assertEquals(View.GONE, progress.binding.tvCurrent.getVisibility());
        // The seek bar's tracking callbacks are called directly instead of dragging it.
        progress.onStartTrackingTouch(progress.binding.sbVideoProgress);
        assertEquals(View.VISIBLE, progress.binding.tvTotal.getVisibility());
        progress.onStopTrackingTouch(progress.binding.sbVideoProgress);
        assertEquals(View.GONE, progress.binding.tvTotal.getVisibility());
    }

    @Test
    public void playsTheDramaSdkEpisodesAndReportsThem() throws Exception {
        ServerState.Drama drama = open(1006);
        reported(drama, "[1]");

        assertNotNull(TheatreFixture.shown(detail, DJXDramaDetailWidget.class));
        assertEquals(drama, server.state.watchHistory.get(0));
        assertEquals(1, drama.playletEpisodeNum);
    }

    @Test
    public void withoutADramaThereIsNoPlayerAndARefusedReportIsShown() throws Exception {
        // Without the drama extra the activity adds no fragments; it is destroyed before the next
        // activity is built.
        ActivityController<DramaDetailActivity> empty = Robolectric.buildActivity(DramaDetailActivity.class).setup();
        assertTrue(empty.get().getSupportFragmentManager().getFragments().isEmpty());
        empty.destroy();

        // the app's copy still counts 3 free episodes, the server no longer does
        ServerState.Drama drama = TheatreFixture.drama(server, 1001);
        // The vo is built before unlockEpisodeNum changes, so only the server sees the lower
        // value.
        drama.playletEpisodeNum = 2;
        PlayletDetailInfoVo stale = TheatreFixture.vo(drama);
        drama.unlockEpisodeNum = 1;
        detail = Robolectric.buildActivity(DramaDetailActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                DramaDetailActivity.class).putExtra(PlayletDetailInfoVo.class.getName(), stale)).setup().get();
        // The server's refusal reaches the user as this toast, and no episode enters the watched
        // list.
        AppDriver.runUntil(() -> "该集未解锁".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("该集未解锁", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", drama.watchedEpisodeIds);
    }

    @Test
    public void unlocksTheNextEpisodeWithCoins() throws Exception {
        ServerState.Drama drama = open(1001);
        reported(drama, "[1]");
        swipeTo(4);
        DramaUnlockTipDialog tip = TheatreFixture.shown(detail, DramaUnlockTipDialog.class);
        // Swiping to episode 4, past the unlocked ones, shows the unlock dialog with its cost.
        assertEquals("花费20晶钻解锁4", tip.binding.tvContent.getText().toString());

        tip.binding.tvConfirm.performClick();
        // After the unlock the app reports the newly played episode; this waits for that report.
        reported(drama, "[9]");

        // Worked numbers: the balance falls from 500 to 480 for one episode at 20,
        // unlockEpisodeNum goes from 3 to 4, and the view model holds the same 480.
        assertEquals(4, drama.unlockEpisodeNum);
        assertEquals(480, server.state.user.crystalNum);
        assertEquals(480, ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum());
        assertEquals("已消耗20晶钻，解锁1集", ShadowToast.getTextOfLatestToast());
        assertEquals(IPlayer.started, episode(4).playerState);
        assertFalse(tip.isAdded());

        // the drama SDK's episode 6 from the chooser, switching automatic unlocking on
        ServerState.Drama sdkDrama = open(1006);
        // getChildAt(5) is the sixth index row, episode 6.
        choose().binding.rvDramaIndex.getChildAt(5).performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, DramaUnlockTipDialog.class) != null, 3000);
        tip = TheatreFixture.shown(detail, DramaUnlockTipDialog.class);
        // tvAutoUnlock switches automatic unlocking on before the confirm.
        tip.binding.tvAutoUnlock.performClick();
        tip.binding.tvConfirm.performClick();
        AppDriver.runUntil(() -> sdkDrama.unlockEpisodeNum == 6, 5000);
        // 460 = 480 minus 20 for episode 6.
        assertEquals(460, server.state.user.crystalNum);
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, ChooseDramaIndexDialog.class) == null, 3000);

        // now episode 7 unlocks without asking
        choose().binding.rvDramaIndex.getChildAt(6).performClick();
        // No dialog is shown because automatic unlocking is on; 440 = 460 minus 20.
        AppDriver.runUntil(() -> sdkDrama.unlockEpisodeNum == 7, 5000);
        assertEquals(440, server.state.user.crystalNum);
        assertNull(TheatreFixture.shown(detail, DramaUnlockTipDialog.class));
    }

    @Test
    public void withTooFewCoinsOrOnCancelNothingIsUnlocked() throws Exception {
        ServerState.Drama drama = open(1001);
        reported(drama, "[1]");
        // the app knows 500 coins, the server only 10: the server refuses
        server.state.user.crystalNum = 10;
        swipeTo(4);
        TheatreFixture.shown(detail, DramaUnlockTipDialog.class).binding.tvConfirm.performClick();
        AppDriver.runUntil(() -> "晶钻余额不足".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The server refused, so unlockEpisodeNum stays 3.
        assertEquals(3, drama.unlockEpisodeNum);

        // once the app knows the balance it sends nothing and offers the task center
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // Refreshing brings the view model to the server's 10 coins, after which the confirm is
        // decided locally.
        users.refreshUserInfo();
        AppDriver.runUntil(() -> users.getCrystalNum() == 10, 5000);
        TheatreFixture.shown(detail, DramaUnlockTipDialog.class).binding.tvConfirm.performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, TaskCenterDialog.class) != null, 3000);
        assertEquals("晶钻不足", ShadowToast.getTextOfLatestToast());
        // Still 3: no unlock request reached the server.
        assertEquals(3, drama.unlockEpisodeNum);

        // cancelling the lock hit while swiping leaves the player
        TheatreFixture.shown(detail, DramaUnlockTipDialog.class).binding.tvCancel.performClick();
        // Cancel on the dialog raised by swiping finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouritesByTapOrAfterEnoughEpisodesAndSharesOnlyWithAPoster() throws Exception {
        ServerState.Drama drama = open(1001);
        reported(drama, "[1]");
        // Tapping favourite selects the view, raises the count from 1280 to 1281 and adds the
        // drama to the server's favourites; a second tap undoes both.
        detail.binding.tvDramaFavorite.performClick();
        AppDriver.runUntil(() -> detail.binding.tvDramaFavorite.isSelected(), 5000);
        assertEquals("1281", detail.binding.tvDramaFavorite.getText().toString());
        assertEquals(drama, server.state.favourites.get(0));
        detail.binding.tvDramaFavorite.performClick();
        AppDriver.runUntil(() -> !detail.binding.tvDramaFavorite.isSelected(), 5000);
        assertEquals(0, drama.isCollect);
        assertTrue(server.state.favourites.isEmpty());

        // episodes 1 and 2 watched before: the third makes it a favourite by itself (config 11 = 3)
        ServerState.Drama other = TheatreFixture.drama(server, 1006);
        // Seeds 1006 so that opening it plays the third episode with two already counted, and with
        // no poster image for the share check below.
        other.watchedEpisodeIds = "[3]";
        other.watchedEpisodeNum = 2;
        other.playletEpisodeNum = 3;
        other.playletImage = null;
        open(1006);
        AppDriver.runUntil(() -> detail.binding.tvDramaFavorite.isSelected(), 5000);
        // The report alone sets isCollect to 1 on the server.
        assertEquals(1, other.isCollect);
        assertEquals("[7]", other.watchedEpisodeIds);

        detail.binding.tvDramaShare.performClick();
        // Without a poster the share action only shows a toast.
        assertEquals("邀请好友图片未配置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEpisodeChooserJumpsToAnUnlockedEpisodeOrAsksToUnlock() throws Exception {
        ServerState.Drama drama = open(1001);
        reported(drama, "[1]");
        ChooseDramaIndexDialog chooser = choose();
        assertEquals("paused while choosing", IPlayer.paused, episode(1).playerState);
        // the favourite bubble shows until the drama is a favourite
        assertEquals(View.VISIBLE, chooser.binding.tvFavoriteBubble.getVisibility());
        // Favouriting from the chooser hides the bubble once the server has answered.
        View favourite = chooser.binding.ivDramaFavorite;
        favourite.performClick();
        AppDriver.runUntil(favourite::isSelected, 5000);
        assertEquals(View.GONE, chooser.binding.tvFavoriteBubble.getVisibility());
        RecyclerView indexes = chooser.binding.rvDramaIndex;
        // 1 watched, 2 unlocked and new, 4 locked
        assertEquals(View.GONE, indexes.getChildAt(0).findViewById(R.id.ivIndexNew).getVisibility());
        assertEquals(View.VISIBLE, indexes.getChildAt(1).findViewById(R.id.ivIndexNew).getVisibility());
        assertFalse(indexes.getChildAt(3).findViewById(R.id.tvIndexNum).isSelected());

        // Row 1 is episode 2, already unlocked: the pager moves to item 1, the chooser closes, and
        // the report follows.
        indexes.getChildAt(1).performClick();
        reported(drama, "[3]");
        assertEquals(1, TheatreFixture.shown(detail, DramaPlayerFragment.class).binding.vpgContent.getCurrentItem());
        assertFalse(chooser.isAdded());

        // episode 5 costs two episodes; cancelling closes only the chooser
        chooser = choose();
        chooser.binding.rvDramaIndex.getChildAt(4).performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, DramaUnlockTipDialog.class) != null, 3000);
        DramaUnlockTipDialog tip = TheatreFixture.shown(detail, DramaUnlockTipDialog.class);
        // The cost is 40, two episodes at 20 each, because episode 4 lies between the unlocked 3
        // and the chosen 5.
        assertEquals("花费40晶钻连续解锁5", tip.binding.tvContent.getText().toString());
        tip.binding.tvCancel.performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, ChooseDramaIndexDialog.class) == null, 3000);
        assertFalse(detail.isFinishing());
        // Cancelling leaves unlockEpisodeNum at 3 and the detail screen open.
        assertEquals(3, drama.unlockEpisodeNum);
    }

    ChooseDramaIndexDialog choose() throws Exception {
        // Opens the chooser from the detail screen, waits up to 3000 ms for the dialog, and
        // returns it.
        detail.binding.ivChooseIndex.performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(detail, ChooseDramaIndexDialog.class) != null, 3000);
        return TheatreFixture.shown(detail, ChooseDramaIndexDialog.class);
    }
}
