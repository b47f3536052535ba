package com.milatra.conformingwishes.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import org.robolectric.Robolectric;

import server.AppServer;
import server.WelfareState;

/** Small helpers of the welfare tests: a fresh user, the main screen at a tab, a shown fragment. */
public final class WelfareDriver {

    /** A new user who has had the new-user welfare, with a fresh welfare state. */
    public static void newUser(AppServer server) {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.user.newWelfareFlag = 1;
            server.state.welfare = new WelfareState(server.state.baseUrl);
        }
    }

    /** Reads the user as the start flow does (the session is saved), then opens the main screen at that tab. */
    public static MainActivity openMain(int tab) throws Exception {
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        users.refreshUserInfo();
        AppDriver.runUntil(() -> users.getCurrentUser() != null, 5000);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("position", tab);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppDriver.runUntil(() -> false, 500);
        return main;
    }

    /** The fragment (tab or dialog) of that class the activity shows, also inside its fragments, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        return find(activity.getSupportFragmentManager(), cls);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return cls.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
