/*
 * Runs UserInfoViewModel and AppGlobalInfoViewModel against the AppServer and watches their
 * LiveData with observeForever, waiting through AppDriver.runUntil. With the server's user cleared
 * before each test, registerLogin registers the device and yields a user; refreshUserInfo returns
 * the same account, and the global info is read and kept in a cached copy. A failed WeChat login
 * must report false, show a toast and leave no current user.
 */
package com.milatra.conformingwishes.viewmodel.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.trello.rxlifecycle4.RxLifecycle;

import core.common.tools.util.DeviceIdUtil;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/**
 * Through the app's own view models against the server stand-in: the device registers,
 * the user and the global configuration are read and kept; a refused call reaches the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionAndGlobalInfoTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void newDevice() {
        synchronized (server.state) {
            // No user on the server means this device is unknown, so registerLogin has to register
            // it.
            server.state.user = null;
        }
    }

    @Test
    public void registersThenReadsTheUserAndTheGlobalInfo() throws Exception {
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        List<UserDto> updated = new ArrayList<>();
        // Collects every user the view model publishes; the list's size tells each later wait
        // whether a new answer arrived.
        users.updatedUser.observeForever(updated::add);

        // The lifecycle comes from an Observable that never emits, so the bound call is never cut
        // off by it.
        users.registerLogin(RxLifecycle.bind(Observable.never()));
        AppDriver.runUntil(() -> !updated.isEmpty(), 5000);

        String accountCode = server.state.user.accountCode;
        assertEquals(accountCode, updated.get(0).getAccountCode());
        assertEquals(500, users.getCurrentUser().getCrystalNum());
        assertTrue(server.state.deviceIds.contains(DeviceIdUtil.getDeviceId()));
        // Registration records the device id and at least one startup record on the server.
        assertFalse(server.state.startupRecords.isEmpty());

        // a known device gets the same account back, and get_use_info saves the session
        users.refreshUserInfo();
        // Waits for a second published user, since the list already holds the first.
        AppDriver.runUntil(() -> updated.size() > 1, 5000);
        assertEquals(accountCode, users.getCurrentUser().getAccountCode());

        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        List<AppGlobalInfoDto> infos = new ArrayList<>();
        global.globalInfoLiveData.observeForever(infos::add);
        global.requestGlobalInfo();
        AppDriver.runUntil(() -> !infos.isEmpty(), 5000);
        assertFalse(infos.get(0).getCfgPlayletCategoryList().isEmpty());
        // kept for the next start: the cached copy answers the unlock price (config id 3)
        assertNotNull(global.getCachedGlobalInfo());
        assertEquals((int) server.state.configInts.get(3), global.findGlobalConfig(3).getIntVal());
    }

    @Test
    public void aRefusedCallReachesTheErrorPath() throws Exception {
        synchronized (server.state) {
            // Gives the server a user so that only the login itself can fail.
            server.state.user = server.state.newUser();
        }
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        List<Boolean> results = new ArrayList<>();
        users.loginResult.observeForever(results::add);

        users.login("");
        AppDriver.runUntil(() -> !results.isEmpty(), 5000);

        assertFalse(results.get(0));
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        // The failed login leaves no current user in the view model.
        assertNull(users.getCurrentUser());
    }
}
