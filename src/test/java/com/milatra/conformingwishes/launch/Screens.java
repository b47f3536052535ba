package com.milatra.conformingwishes.launch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.android.util.SpUtils;
import app.core.AppPreferences;
import module.common.privacy.dialog.SessionCleaner;

import server.AppServer;
import server.ServerState;

/** Small steps the account and welfare tests share: a logged-in user, the dialog on top. */
public final class Screens {

    /**
     * The server's user becomes user and the app logs in as after the splash: the privacy terms
     * agreed, the user read (get_use_info).
     */
    public static ServerState.User logIn(AppServer server, ServerState.User user) throws Exception {
        synchronized (server.state) {
            server.state.user = user;
        }
        SpUtils.getPrefs(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean(SessionCleaner.KEY_PRIVACY_AGREED, true).apply();
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        users.refreshUserInfo();
        AppDriver.runUntil(() -> AppPreferences.isLogined(ApplicationProvider.getApplicationContext())
                && users.getCurrentUser() != null && user.accountCode.equals(users.getCurrentUser().getAccountCode()), 5000);
        return user;
    }

    /** The latest shown dialog (or fragment) of that class, null when none is shown. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.isAdded()) {
                found = cls.cast(fragment);
            }
        }
        return found;
    }
}
