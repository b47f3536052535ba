/*
 * Drives the settings, cancellation, agreement-page and about screens under Robolectric against
 * one AppServer started for the whole class. Before each test a fresh server user gets the binding
 * flag and an oauth id and is logged in through Screens.logIn, so every screen launched afterwards
 * sees a bound, logged-in account. A test that needs an unbound account logs in a second, newly
 * created user. Results are read from the launched screens' views, from the server's user record
 * that the app's requests change, and from the start intents Robolectric records on the
 * application.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.widget.ItemSwitchView;

import app.core.AppPreferences;
import app.web.browser.BrowserLauncher;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/**
 * Settings, logout, account cancellation, agreement pages, about: the
 * screens of the account side as the Mine tab reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Shared by every test of the class; only its state's user is swapped between tests, the
     * server itself is not restarted.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any @Before method, so boundUser can already rely on server.state.
        server = AppDriver.startServer();
    }

    /**
     * The user logged in for the current test; tests read its fields after the app's requests,
     * e.g. isLogout going from 0 to 1 once logout is confirmed.
     */
    ServerState.User user;

    @Before
    public void boundUser() throws Exception {
        user = server.state.newUser();
        // Setting the binding flag and an oauth id before logIn makes the settings screen treat
        // the account as bound, which is what shows the logout and cancellation rows.
        user.isBindingWechatAccount = 1;
        user.oauthId = "wx-open-id";
        Screens.logIn(server, user);
    }

    static Intent nextStarted() {
        // Pops the oldest recorded activity start not yet taken, or null when none is left; each
        // call consumes one intent, so two starts need two calls.
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void settingsShowTheBindingAndOfferLogoutOnlyWhenBound() throws Exception {
        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        assertEquals("已绑定", settings.binding.tvBindStatus.getText().toString());
        assertEquals("V1.0.0", settings.binding.tvVersionName.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.tvAccountLogout.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.tvAccountCancellation.getVisibility());
        settings.binding.tvBindWeChat.performClick();
        // With a bound account the bind row's click must not add the authorisation dialog;
        // Screens.dialog returns null when no added fragment of that class exists.
        assertNull("bound: nothing to bind", Screens.dialog(settings, com.apps.drama.account.dialog.ThirdAuthConfirmDialog.class));

        settings.binding.tvPrivacyProtocol.performClick();
        // The agreement row starts the in-app web screen, passing the privacy URL string resource
        // under the extra key weburl.
        Intent page = nextStarted();
        assertEquals(SystemWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(settings.getString(R.string.protocol_privacy_agreement), page.getStringExtra("weburl"));

        // Logging in a newly created user, who has no binding flag, switches the account; a
        // settings screen launched afterwards reads the unbound status and hides both account
        // rows.
        Screens.logIn(server, server.state.newUser());
        SettingActivity unbound = AppDriver.launch(SettingActivity.class);
        assertEquals("未绑定", unbound.binding.tvBindStatus.getText().toString());
        assertEquals(View.GONE, unbound.binding.tvAccountLogout.getVisibility());
        assertEquals(View.GONE, unbound.binding.tvAccountCancellation.getVisibility());
    }

    @Test
    public void logoutAsksFirstThenRestartsAtTheLoginEntry() throws Exception {
        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvAccountLogout.performClick();
        // The logout row only shows a confirmation TipDialog; isLogout still being 0 shows no
        // request is sent before tvConfirm is clicked.
        TipDialog confirm = Screens.dialog(settings, TipDialog.class);
        assertEquals(settings.getString(R.string.account_logout_confirm_content), confirm.binding.tvContent.getText().toString());
        assertEquals("nothing sent before the confirmation", 0, user.isLogout);

        confirm.binding.tvConfirm.performClick();
        // Waits up to 5000 ms for the welcome screen to be reached from settings and hands back
        // the activity, which is then checked to be a WelcomeActivity.
        Activity welcome = AppDriver.runUntil(settings, WelcomeActivity.class, 5000);
        assertTrue(welcome instanceof WelcomeActivity);
        assertEquals(1, user.isLogout);
        // The stored login flag is cleared by the logout; the welcome activity serves as the
        // context to read it.
        assertFalse(AppPreferences.isLogined(welcome));

        View login = welcome.findViewById(R.id.ll_login);
        // The login entry appears asynchronously, so its visibility is polled for up to 10000 ms
        // before the assertion.
        AppDriver.runUntil(() -> login.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, login.getVisibility());
    }

    @Test
    public void theLogoutQuestionOutlivesARecreatedScreen() {
        // Built with an ActivityController rather than AppDriver.launch so that recreate can be
        // called on it.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().binding.tvAccountLogout.performClick();

        // recreate replaces the activity with a new instance; settings.get() then returns that
        // instance, and the TipDialog found on it must be the one the fragment manager restored,
        // still holding the confirmation text.
        settings.recreate();

        TipDialog confirm = Screens.dialog(settings.get(), TipDialog.class);
        assertEquals(settings.get().getString(R.string.account_logout_confirm_content), confirm.binding.tvContent.getText().toString());
    }

    @Test
    public void cancellationRestartsAtTheRegisterEntry() throws Exception {
        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvAccountCancellation.performClick();
        // Cancellation first opens its own confirmation screen; nothing reaches the server until
        // tv_cancellation is clicked there.
        Activity confirm = AppDriver.runUntil(settings, CancellationConfirmActivity.class, 1000);

        confirm.findViewById(R.id.tv_cancellation).performClick();
        Activity welcome = AppDriver.runUntil(confirm, WelcomeActivity.class, 5000);
        assertTrue(welcome instanceof WelcomeActivity);
        assertEquals(1, user.isOnceLogout);
        // The server records the cancellation and resets the binding flag that boundUser set to 1.
        assertEquals(0, user.isBindingWechatAccount);

        // the consent was cleared with the session: it is asked again, then the register entry shows
        AppDriver.runUntil(welcome, MainActivity.class, 500);
        // StartFlowTest.privacyButton fetches the consent dialog's tv_confirm button from the
        // welcome screen.
        StartFlowTest.privacyButton(welcome, R.id.tv_confirm).performClick();
        View register = welcome.findViewById(R.id.ll_register);
        AppDriver.runUntil(() -> register.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, register.getVisibility());
        // After a cancellation the login entry stays hidden, the reverse of what the logout test
        // sees.
        assertEquals(View.GONE, welcome.findViewById(R.id.ll_login).getVisibility());
    }

    /**
     * Builds and sets up the web screen straight from an intent carrying url as weburl, without
     * any other screen in between.
     */
    static SystemWebviewActivity page(String url) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SystemWebviewActivity.class).putExtra("weburl", url);
        return Robolectric.buildActivity(SystemWebviewActivity.class, intent).setup().get();
    }

    @Test
    public void agreementPagesShowTheBundledTexts() {
        SystemWebviewActivity privacy = page(ApplicationProvider.getApplicationContext().getString(R.string.protocol_privacy_agreement));
        assertEquals("隐私政策", privacy.titleBar.titleView.getText().toString());
        // The page body is read as text; one phrase is enough to show the bundled policy was
        // loaded for the privacy URL resource.
        assertTrue(privacy.webView.getText().toString().contains("退出登录或注销账号"));

        // an http:// link is read as https://, so it still finds its text
        SystemWebviewActivity user = page("http://agreement.example/user.html");
        assertEquals("用户协议", user.titleBar.titleView.getText().toString());
        assertFalse(user.webView.getText().toString().isEmpty());

        // An address without a bundled text leaves the body empty.
        assertEquals("", page("https://agreement.example/other.html").webView.getText().toString());

        // other addresses open in the web page screen
        BrowserLauncher.open(privacy, "https://h5.example/help");
        // Any other address handed to BrowserLauncher.open starts the web module's page screen
        // instead of the agreement screen.
        assertEquals(com.third.web.WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A finger's tap on that text of the view. */
    static void tap(TextView view, String text) {
        // getLayout is null until the view has been measured and laid out, so the view must
        // already be shown in a dialog.
        Layout layout = view.getLayout();
        // One past the match's start puts the touch inside the target's first characters rather
        // than on its boundary with the text before it; with the target at index 10 the offset is
        // 11. If the text is absent, indexOf gives -1 and the tap lands at offset 0.
        int at = view.getText().toString().indexOf(text) + 1;
        // Layout coordinates are relative to the text area, hence the total paddings are added;
        // the extra 1 px moves y just below the line's top edge.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = view.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(at)) + 1;
        // A DOWN followed by an UP at the same point forms a tap the view's touch handling can
        // turn into a click on the text there.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theAgreementLinksOfTheWeChatDialogOpenTheAppsPages() throws Exception {
        // A fresh user without the binding flag, so the bind row opens the authorisation dialog
        // whose links are tapped.
        Screens.logIn(server, server.state.newUser());
        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvBindWeChat.performClick();
        TextView links = Screens.dialog(settings, com.apps.drama.account.dialog.ThirdAuthConfirmDialog.class).binding.tvProtocolContent;

        tap(links, "《隐私政策》");
        Intent page = nextStarted();
        // Comparing ComponentName checks both the package and the class of the started page.
        assertEquals(new ComponentName(settings, SystemWebviewActivity.class), page.getComponent());
        assertEquals(settings.getString(R.string.protocol_privacy_agreement), page.getStringExtra("weburl"));
    }

    @Test
    public void aboutShowsTheVersionKeepsTheSwitchesAndLinksTheAgreements() throws Exception {
        AboutActivity about = AppDriver.launch(AboutActivity.class);
        // The version label is the app name, a space, and the version.
        assertEquals(about.getString(R.string.app_name) + " 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        ItemSwitchView recommend = about.findViewById(R.id.switch_notice);
        boolean before = AppPreferences.isPushSwitchOpen(about);
        // Clicking the switch image flips the stored push preference from whatever state it
        // started in.
        recommend.switchImage.performClick();
        assertEquals(!before, AppPreferences.isPushSwitchOpen(about));

        about.findViewById(R.id.tv_debug).performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("OC:"));

        about.findViewById(R.id.view_user_protocol).performClick();
        // Consumes the user-agreement start, so the logo's start is the next one left for the
        // check below.
        Intent page = nextStarted();
        assertEquals(about.getString(R.string.protocol_user_agreement), page.getStringExtra("weburl"));

        // the logo opens the debug page once, a quick second tap is ignored
        AppDriver.runUntil(() -> false, 1000);
        about.findViewById(R.id.iv_logo).performClick();
        about.findViewById(R.id.iv_logo).performClick();
        // Two clicks in a row: only the first starts the debug screen, hence the following
        // nextStarted finds nothing.
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        about.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the screen instead of starting another.
        assertTrue(about.isFinishing());
    }
}
