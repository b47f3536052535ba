/*
 * Robolectric tests of WeChat login and binding against a shared AppServer, using the WeChatApp
 * test helper in place of the WeChat app. A tap records an SDK request, which lastRequest returns
 * as a Bundle. answer then hands a SendAuth response back through WXEntryActivity and returns that
 * activity. Before each test WeChat is reset and installed, and EventBus's default instance is
 * dropped, so only this test's screens receive the bind's events. The tests then check the server
 * user's flags, toasts, the auth dialog and the binding status shown in the settings and on the
 * Mine tab.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.apps.drama.account.dialog.ThirdAuthConfirmDialog;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;
import com.milatra.conformingwishes.ui.fragment.WelfareDriver;
import com.milatra.conformingwishes.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * WeChat login from the splash and WeChat binding from the settings, through the WeChat
 * SDK's request and WeChat's answer handed back by WXEntryActivity; binding from the Mine tab's
 * avatar and from the settings over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAuthTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void weChatInstalled() throws Exception {
        // Reset before install, so no request or answer from an earlier test is still recorded.
        WeChatApp.reset();
        WeChatApp.install();
        // a fresh default event bus: the main screens of earlier tests (never destroyed) stay on the
        // old one, so a bind's user refresh reaches this test's main screen alone
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is static, so it is set with a null target; the next EventBus.getDefault()
        // then builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void forgetWeChat() {
        WeChatApp.reset();
    }

    /**
     * Builds WeChat's answer: a null code stands for the user cancelling (ERR_USER_CANCEL), while
     * a code such as "wx-code-1" comes with ERR_OK.
     */
    static SendAuth.Resp authAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        return resp;
    }

    @Test
    public void aLoggedOutUserLogsInWithWeChatAndGoesOn() throws Exception {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.user.isLogout = 1;
        }
        Activity welcome = AppDriver.launch(WelcomeActivity.class);
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        StartFlowTest.privacyButton(welcome, R.id.tv_confirm).performClick();
        View login = welcome.findViewById(R.id.ll_login);
        // The login entry appears only after the splash has read the server's logout flag, up to
        // 10000 ms.
        AppDriver.runUntil(() -> login.getVisibility() == View.VISIBLE, 10000);

        login.performClick();
        // The recorded Bundle is read back into a SendAuth.Req to check the requested scope.
        SendAuth.Req request = new SendAuth.Req(WeChatApp.lastRequest());
        assertEquals("snsapi_userinfo", request.scope);
        // The server accepts the code and clears the user's logout flag, and the splash moves on
        // to the main screen.
        WeChatApp.answer(authAnswer("wx-code-1"));
        Activity top = AppDriver.runUntil(welcome, MainActivity.class, 15000);

        assertTrue("main screen after the login, was " + top, top instanceof MainActivity);
        assertEquals(0, server.state.user.isLogout);
    }

    @Test
    public void bindingAsksForTheAgreementAndKeepsTheDialogOnARefusal() throws Exception {
        Screens.logIn(server, server.state.newUser());
        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvBindWeChat.performClick();
        ThirdAuthConfirmDialog dialog = Screens.dialog(settings, ThirdAuthConfirmDialog.class);

        // Confirming before ticking the agreement only shows a toast and sends nothing to WeChat.
        dialog.binding.ivConfirmOperation.performClick();
        assertEquals(settings.getString(R.string.third_auth_check_first), ShadowToast.getTextOfLatestToast());
        assertNull("nothing asked of WeChat", WeChatApp.lastRequest());

        // the user declines in WeChat: no code, the server refuses, the dialog stays for another try
        dialog.binding.ivCheckStatus.performClick();
        dialog.binding.ivConfirmOperation.performClick();
        assertNotNull(WeChatApp.lastRequest());
        WeChatApp.answer(authAnswer(null));
        AppDriver.runUntil(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The refusal leaves the server's binding flag unset.
        assertEquals(0, server.state.user.isBindingWechatAccount);

        dialog.binding.ivConfirmOperation.performClick();
        assertNotNull(WeChatApp.lastRequest());
        WeChatApp.answer(authAnswer("wx-code-2"));
        AppDriver.runUntil(() -> !dialog.isShowing(), 5000);

        assertFalse(dialog.isShowing());
        assertEquals(settings.getString(R.string.bind_we_chat_bind_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.user.isBindingWechatAccount);
        // The server stores the code it was given as the user's oauthId.
        assertEquals("wx-code-2", server.state.user.oauthId);
    }

    @Test
    public void weChatsAnswersCloseTheirScreenAndABindAfterARefusalIsToldOnce() throws Exception {
        WelfareDriver.newUser(server);
        // Opens the main screen at tab 3, where MineTabFragment is then looked up.
        MainActivity main = WelfareDriver.openMain(3);
        MineTabFragment mine = WelfareDriver.find(main, MineTabFragment.class);
        // For a user not yet bound, tapping the avatar offers the WeChat binding dialog.
        mine.binding.ivHead.performClick();
        ThirdAuthConfirmDialog dialog = Screens.dialog(main, ThirdAuthConfirmDialog.class);
        dialog.binding.ivCheckStatus.performClick();
        dialog.binding.ivConfirmOperation.performClick();
        assertNotNull(WeChatApp.lastRequest());
        // answer returns the WXEntryActivity that received the response, and it must finish even
        // on a refusal.
        assertTrue("the refusal closes WeChat's answer screen", WeChatApp.answer(authAnswer(null)).isFinishing());
        AppDriver.runUntil(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()), 5000);

        dialog.binding.ivConfirmOperation.performClick();
        assertNotNull(WeChatApp.lastRequest());
        // The count is taken just before the successful answer, so exactly one new toast can be
        // checked after it.
        int toasts = ShadowToast.shownToastCount();
        assertTrue("the answer closes WeChat's answer screen", WeChatApp.answer(authAnswer("wx-code-3")).isFinishing());
        AppDriver.runUntil(() -> !dialog.isShowing(), 5000);
        // the user the main screen reads again arrives within this test
        AppDriver.runUntil(mine.userInfoViewModel::isWeChatBound, 5000);

        assertEquals(1, server.state.user.isBindingWechatAccount);
        assertEquals(main.getString(R.string.bind_we_chat_bind_success), ShadowToast.getTextOfLatestToast());
        assertEquals("one bind, one toast", toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aBindFromTheSettingsShowsThereAndOnTheMineTab() throws Exception {
        WelfareDriver.newUser(server);
        MainActivity main = WelfareDriver.openMain(3);
        MineTabFragment mine = WelfareDriver.find(main, MineTabFragment.class);
        mine.binding.ivSetting.performClick();
        // The settings button starts SettingActivity, which runUntil returns once it is on top.
        SettingActivity settings = (SettingActivity) AppDriver.runUntil(main, SettingActivity.class, 1000);
        settings.binding.tvBindWeChat.performClick();
        ThirdAuthConfirmDialog dialog = Screens.dialog(settings, ThirdAuthConfirmDialog.class);
        dialog.binding.ivCheckStatus.performClick();
        dialog.binding.ivConfirmOperation.performClick();
        assertNotNull(WeChatApp.lastRequest());
        WeChatApp.answer(authAnswer("wx-code-4"));
        // The settings show the bound status only after the server's answer is handled.
        AppDriver.runUntil(() -> "已绑定".equals(settings.binding.tvBindStatus.getText().toString()), 5000);
        assertEquals("已绑定", settings.binding.tvBindStatus.getText().toString());

        // back on the Mine tab the user is the bound one: the avatar offers no binding
        settings.onBackPressed();
        mine.binding.ivHead.performClick();
        assertNull(Screens.dialog(main, ThirdAuthConfirmDialog.class));
        // the settings opened again offer logout and cancellation
        mine.binding.ivSetting.performClick();
        // A new SettingActivity, which must read the bound state and show both logout and
        // cancellation.
        SettingActivity again = (SettingActivity) AppDriver.runUntil(main, SettingActivity.class, 1000);
        assertEquals("已绑定", again.binding.tvBindStatus.getText().toString());
        assertEquals(View.VISIBLE, again.binding.tvAccountLogout.getVisibility());
        assertEquals(View.VISIBLE, again.binding.tvAccountCancellation.getVisibility());
    }
}
