package com.milatra.conformingwishes.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import java.lang.reflect.Field;

import server.AppServer;
import server.ServerState;

/** What the theatre tests share: a fresh user and catalogue, the app's copy of a drama, a shown fragment. */
public final class TheatreFixture {

    /** A new user (rookie welfare taken) and the catalogue as it starts, both loaded into the app. */
    public static void freshUser(AppServer server) throws Exception {
        synchronized (server.state) {
            server.state.user = server.state.newUser();
            server.state.user.newWelfareFlag = 1;
            ServerState first = new ServerState(server.state.baseUrl);
            for (int i = 0; i < first.dramas.size(); i++) {
                for (Field field : ServerState.Drama.class.getFields()) {
                    field.set(server.state.dramas.get(i), field.get(first.dramas.get(i)));
                }
            }
            server.state.favourites.clear();
            server.state.watchHistory.clear();
        }
        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        UserInfoViewModel users = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        global.requestGlobalInfo();
        users.refreshUserInfo();
        AppDriver.runUntil(() -> global.getCachedGlobalInfo() != null && users.getCurrentUser() != null, 5000);
    }

    public static ServerState.Drama drama(AppServer server, long playletId) {
        return server.state.dramas.stream().filter(d -> d.playletId == playletId).findFirst().get();
    }

    /** The drama as the app reads it from the server. */
    public static PlayletDetailInfoVo vo(ServerState.Drama drama) {
        return AppServer.GSON.fromJson(AppServer.GSON.toJson(drama), PlayletDetailInfoVo.class);
    }

    /** The fragment (or dialog) of that class the activity shows, or null. */
    public static <T> T shown(FragmentActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.isAdded()) {
                return cls.cast(fragment);
            }
        }
        return null;
    }
}
