/*
 * Drives the invite and share flows end to end against the shared in-process server. WeChatApp
 * takes WeChat's place: it is reset before and after each test, installed only where a share
 * should reach it, and read through lastRequest once the SDK has written a request. Tests change
 * server.state only inside synchronized blocks, since the server reads it on its own threads. The
 * @After step restores the invite link, the poster address and the activation count so the next
 * test starts from the same values.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.activity.SettingActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;
import com.milatra.conformingwishes.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import app.android.util.ActivityLauncher;
import app.ad.flow.AdHelper;
import app.core.AppPreferences;
import app.core.DeviceUtils;
import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.CollectCardState;
import server.ServerState;

/**
 * Invite posters downloaded from the server, the invite link's QR code drawn on them, the
 * image handed to WeChat through its SDK and WeChat's answer back through WXEntryActivity; the
 * invite-activation report after rewarded videos.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {

    /**
     * Set once per class. AppDriver.startServer hands back the same static server to every test
     * class in the JVM, so state changed here is seen by the others.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    ServerState.User user;

    @Before
    public void loggedIn() throws Exception {
        WeChatApp.reset();
        user = Screens.logIn(server, server.state.newUser());
    }

    @After
    public void restoreInvites() {
        WeChatApp.reset();
        synchronized (server.state) {
            server.state.misc.inviteH5Link = server.state.baseUrl + "h5/invite";
            server.state.misc.sharePicture = server.state.baseUrl + "static/share.png";
            server.state.inviteSetting.activatedCount = 0;
        }
    }

    static CollectCardsActivity collecting() throws Exception {
        synchronized (server.state) {
            CollectCardState state = server.state.collect;
            // Writes a round already joined on the server for its first activity, so the opened
            // screen shows that round instead of the activity list. nextJoinId is
            // post-incremented, so each round gets a new id.
            state.join = new CollectCardState.Join(state.activities.get(0), String.valueOf(state.nextJoinId++), System.currentTimeMillis());
        }
        CollectCardsActivity activity = AppDriver.launch(CollectCardsActivity.class);
        // Waits until the activity has loaded its round from the server, for up to 5000 ms of
        // looper time.
        AppDriver.runUntil(() -> activity.activityInfo != null, 5000);
        return activity;
    }

    /** The next request the app hands to WeChat, as the SDK wrote it. */
    static SendMessageToWX.Req awaitShare() throws Exception {
        // A one-slot array lets the lambda store the request it found, since a lambda can only
        // capture effectively final locals.
        Bundle[] request = new Bundle[1];
        AppDriver.runUntil(() -> (request[0] = WeChatApp.lastRequest()) != null, 10000);
        return new SendMessageToWX.Req(request[0]);
    }

    static Bitmap image(SendMessageToWX.Req req) {
        // The cast assumes the shared message is an image; any other media object would throw
        // ClassCastException here.
        byte[] data = ((WXImageObject) req.message.mediaObject).imageData;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    @Test
    public void aSharedPosterCountsOnceWeChatAnswers() throws Exception {
        WeChatApp.install();
        CollectCardsActivity activity = collecting();
        CollectCardState.Join join = server.state.collect.join;

        activity.binding.viewTask.task1Button.performClick();
        SendMessageToWX.Req share = awaitShare();
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene);
        assertEquals("the activity's poster from the server", 750, image(share).getWidth());
        assertEquals(1334, image(share).getHeight());
        // join is the server's own object, so its counter shows whether the app reported the
        // share. Before WeChat's answer it must still be 0.
        assertEquals("nothing counted before WeChat answers", 0, join.hasShareNum);

        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        // The answer carries the request's transaction, so the app can match it to this share.
        answer.transaction = share.transaction;
        WeChatApp.answer(answer);
        // After the answer, the share-task reward status turns 1 and the server counter becomes 1.
        AppDriver.runUntil(() -> activity.activityInfo.getShareTaskRewardStatus() == 1, 5000);
        assertEquals(1, join.hasShareNum);
        assertEquals("领取奖励", activity.binding.viewTask.task1Button.getText().toString());
    }

    @Test
    public void theInvitePosterCarriesTheInviteLinkAndReachesWeChatOnlyWhenItIsThere() throws Exception {
        // Global info is loaded before the activity opens, so the invite settings are known when
        // task 4 is tapped.
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        md.requestGlobalInfo();
        AppDriver.runUntil(() -> md.getGlobalInfo() != null, 5000);
        CollectCardsActivity activity = collecting();
        String poster = server.state.misc.sharePicture;
        // The link the app is expected to draw: the base invite path plus the user's invite code
        // and this round's debrisJoinId.
        String link = server.state.baseUrl + "h5/invite?inviteCode=" + user.exclusiveInviteCode
                + "&joinCollectionId=" + server.state.collect.join.debrisJoinId;
        // The app stores the composite's file path in phone-scoped preferences under this digest
        // of poster address plus link, so the test derives the same key. The value stays empty
        // until the composite is written.
        String key = ActivityLauncher.digest(poster + link);

        // no WeChat on this phone: the poster is made, the SDK declines quietly, nothing is sent
        activity.binding.viewTask.task4Button.performClick();
        // With WeChat not installed, the tap still composes the poster; this waits until the path
        // is stored.
        AppDriver.runUntil(() -> !AppPreferences.getPhoneScopedString(activity, key).isEmpty(), 10000);
        // the composite is written over the download on the app's background thread: wait for it
        java.util.concurrent.CountDownLatch composed = new java.util.concurrent.CountDownLatch(1);
        common.util.TaskExecutor.getInstance().execute(composed::countDown);
        assertTrue(composed.await(20, java.util.concurrent.TimeUnit.SECONDS));
        // A condition that never holds just runs ten 50 ms steps of looper time. That gives any
        // late send the chance to appear before the test asserts that none did.
        AppDriver.runUntil(() -> false, 500);
        assertNull(WeChatApp.lastRequest());
        File composite = new File(AppPreferences.getPhoneScopedString(activity, key));
        assertTrue("the poster with the link's QR code, kept for the next share", composite.exists());
        assertEquals(750, BitmapFactory.decodeFile(composite.getPath()).getWidth());

        WeChatApp.install();
        activity.binding.viewTask.task4Button.performClick();
        SendMessageToWX.Req share = awaitShare();
        assertEquals(750, image(share).getWidth());
        assertEquals(1334, image(share).getHeight());
    }

    @Test
    public void invitesNeedALinkAndAPosterThatDownloads() throws Exception {
        WeChatApp.install();
        SettingActivity activity = AppDriver.launch(SettingActivity.class);
        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);

        synchronized (server.state) {
            // Each step clears or breaks one setting, reloads global info, then taps share. The
            // steps are: an empty link, an empty poster, a poster address the server does not
            // have, and last a working one.
            server.state.misc.inviteH5Link = "";
        }
        reload(global);
        InviteShareHelper.shareInvite(activity);
        assertEquals("邀请好友链接不存在", ShadowToast.getTextOfLatestToast());

        synchronized (server.state) {
            server.state.misc.inviteH5Link = server.state.baseUrl + "h5/invite";
            server.state.misc.sharePicture = "";
        }
        reload(global);
        InviteShareHelper.shareInvite(activity);
        assertEquals("邀请好友图片未配置", ShadowToast.getTextOfLatestToast());

        synchronized (server.state) {
            server.state.misc.sharePicture = server.state.baseUrl + "static/missing.jpg";
        }
        reload(global);
        InviteShareHelper.shareInvite(activity);
        // Two seconds of looper time let the failed download run its course before the test checks
        // that nothing reached WeChat.
        AppDriver.runUntil(() -> false, 2000);
        assertNull("a poster that fails to download is not shared", WeChatApp.lastRequest());

        synchronized (server.state) {
            server.state.misc.sharePicture = server.state.baseUrl + "static/share.png";
        }
        reload(global);
        InviteShareHelper.shareInvite(activity);
        awaitShare();
        // From the settings screen the link carries the channel code and no round id, unlike the
        // link drawn on the collection screen.
        String link = server.state.baseUrl + "h5/invite?channelCode=" + AdHelper.getChannel(activity)
                + "&inviteCode=" + user.exclusiveInviteCode;
        assertFalse(AppPreferences.getPhoneScopedString(activity, ActivityLauncher.digest(server.state.misc.sharePicture + link)).isEmpty());
    }

    static void reload(AppGlobalInfoViewModel global) throws Exception {
        // before captures link and poster together. reload then waits until either one differs; if
        // neither changes, it still returns after 5000 ms of looper time.
        String before = String.valueOf(global.getInviteFriendConfig().getH5Link()) + global.getInviteFriendConfig().getSharePicture();
        global.requestGlobalInfo();
        AppDriver.runUntil(() -> !before.equals(String.valueOf(global.getInviteFriendConfig().getH5Link()) + global.getInviteFriendConfig().getSharePicture()), 5000);
    }

    @Test
    public void anInvitedUsersRewardedVideosCountTowardTheActivation() throws Exception {
        synchronized (server.state) {
            // Setting an inviter on the server user and then logging in again makes the app treat
            // this user as invited.
            user.inviterAccountId = "10000001";
        }
        Screens.logIn(server, user);
        DeviceUtils.initLazy(ApplicationProvider.getApplicationContext());
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        md.requestGlobalInfo();
        AppDriver.runUntil(() -> md.getGlobalInfo() != null, 5000);
        CollectCardsActivity activity = collecting();
        int needed = server.state.inviteSetting.activationConditionCount;

        for (int i = 1; i <= needed; i++) {
            activity.findViewById(com.milatra.conformingwishes.R.id.ivMingOperation).performClick();
            int mined = i;
            // Each pass waits until both the round's mining count and the activation count read
            // back through global info equal i, so every video is reported once. With needed = 3,
            // the counts go 1, 2, 3.
            AppDriver.runUntil(() -> activity.activityInfo.getHasMiningTimes() == mined
                    && md.getGlobalInfo().getInviteFriendSettingVo().getActivatedCount() == mined, 10000);
            assertEquals(mined, server.state.inviteSetting.activatedCount);
        }
        assertEquals(needed, server.state.inviteSetting.activatedCount);
        assertEquals(needed, md.getGlobalInfo().getInviteFriendSettingVo().getActivatedCount());
        // Once the count is reached, the settings report that no further report is needed.
        assertFalse(md.getGlobalInfo().getInviteFriendSettingVo().needReport());
    }
}
