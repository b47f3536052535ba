/*
 * Checks MdGlobalInfoViewModel against the AppServer's api/global/get_global_info handler: a
 * successful answer is saved under KEY_MD_GLOBAL_INFO in SpUtils, exposes H5 URLs and resource
 * sites per ad site id, and its project file becomes what RemoteConfigManager returns to
 * SettingActivity. Later calls that are refused or answer without data must leave the saved copy
 * and the listed sites as they were. Each test logs in a new user with a cleared
 * RemoteConfigManager, and @After puts back the default handler and an empty site list, since the
 * server is shared by the class.
 */
package com.milatra.conformingwishes.viewmodel.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.launch.Screens;
import com.milatra.conformingwishes.ui.activity.SettingActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.third.web.WebViewActivity;

import app.android.util.SpUtils;
import app.web.browser.config.RemoteConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiException;
import server.AppServer;
import server.GlobalApi;

/**
 * The activity-side global information (api/global/get_global_info) is kept for the next
 * start, its resource sites are listed and its project file becomes the remote configuration the
 * settings read; a refused call leaves what was kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MdGlobalInfoTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void loggedIn() throws Exception {
        // Clearing the singleton makes the remote configuration load from this test's global info
        // instead of from an earlier test.
        RemoteConfigManager.instance = null;
        Screens.logIn(server, server.state.newUser());
    }

    @After
    public void noSites() {
        synchronized (server.state) {
            // Sites are shared server state, so they are cleared to keep the next test's global
            // info free of them.
            server.state.resourceSites.clear();
        }
        // Restores the normal handler, which the tests below replace with a refusal or an empty
        // answer.
        server.handle("api/global/get_global_info", GlobalApi::businessGlobalInfo);
    }

    @Test
    public void theGlobalInfoIsKeptAndItsProjectFileConfiguresTheSettings() throws Exception {
        synchronized (server.state) {
            // One site with adSiteId 12 and id 21, which listCurrentSites(12) must return.
            server.state.resourceSites.add(AppServer.map("id", "21", "adSiteId", 12, "title", "集卡", "openType", 1,
                    "h5Url", "app.game.collect_card", "pic", server.state.baseUrl + "static/site/21.png",
                    "startTime", "", "endTime", ""));
        }
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        md.requestGlobalInfo();
        // The remote configuration is filled asynchronously after the global info arrives, so the
        // wait covers both.
        AppDriver.runUntil(() -> md.getGlobalInfo() != null && !RemoteConfigManager.getInstance().getString("app_ruleExchange").isEmpty(), 5000);

        assertEquals(server.state.baseUrl + "h5/invite", md.getGlobalInfo().getH5UrlByKey("invite_user"));
        assertEquals("21", md.listCurrentSites(12).get(0).getId());
        assertTrue("kept for the next start", SpUtils.getString("KEY_MD_GLOBAL_INFO").contains("app.game.collect_card"));

        SettingActivity settings = AppDriver.launch(SettingActivity.class);
        settings.binding.tvExchangeProtocol.performClick();
        Intent page = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The exchange-protocol link opens the web page whose URL the project file gives for
        // app_ruleExchange.
        assertEquals(server.state.misc.projectFile.get("app_ruleExchange"), page.getStringExtra(WebViewActivity.KEY_URL));

        // refused: what was kept stays
        server.handle("api/global/get_global_info", request -> {
            throw ApiException.refused("维护中");
        });
        synchronized (server.state) {
            // The server now lists no sites, yet one is still expected below: the sites kept from
            // the earlier answer survive the refused call.
            server.state.resourceSites.clear();
        }
        String kept = SpUtils.getString("KEY_MD_GLOBAL_INFO");
        md.requestGlobalInfo();
        AppDriver.runUntil(() -> false, 1000);
        assertEquals(kept, SpUtils.getString("KEY_MD_GLOBAL_INFO"));
        assertEquals(1, md.listCurrentSites(12).size());
    }

    @Test
    public void anAnswerWithoutDataLeavesWhatWasKept() throws Exception {
        // A handler returning null answers with no data at all, which the view model must not save
        // over what it kept.
        server.handle("api/global/get_global_info", request -> null);
        MdGlobalInfoViewModel md = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class);
        String kept = SpUtils.getString("KEY_MD_GLOBAL_INFO");

        md.requestGlobalInfo();
        AppDriver.runUntil(() -> false, 1000);

        assertEquals(kept, SpUtils.getString("KEY_MD_GLOBAL_INFO"));
    }
}
