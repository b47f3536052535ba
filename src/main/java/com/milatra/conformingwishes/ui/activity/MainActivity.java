/*
 * Hosts four bottom-navigation tabs, keeping one fragment per tab in arrays indexed by tab
 * position and switching between them with hide/show fragment transactions. A tab choice from the
 * navigation bar, an intent's "position" extra or restored state all go through selectTab, which
 * records the position, updates the mask flag, swaps the fragment and asks AdScheduler whether to
 * show an ad. Startup runs session and config setup, then offers the rookie welfare dialog or the
 * sign-in prompt. Dismiss events from the version upgrade and welfare reward dialogs chain these
 * prompts one after another. restoreState reads tabClassNames and tabFragments, so initTabs must
 * already have filled them.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.version_update.dialog.VersionUpgradeDialog;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.event.BaseEvent;
import com.milatra.conformingwishes.data.event.DialogDismissEvent;
import com.milatra.conformingwishes.data.event.UserDataEvent;
import com.milatra.conformingwishes.databinding.ActivityMainBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.RookieWelfareChooseDialog;
import com.milatra.conformingwishes.ui.dialog.RookieWelfareRewardDialog;
import com.milatra.conformingwishes.ui.fragment.LotteryTabFragment;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;
import com.milatra.conformingwishes.ui.fragment.TheatreTabFragment;
import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;
import com.milatra.conformingwishes.ui.widget.NavigationbarBottom;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.application.SignInViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import com.video.client.core.net.session.UserSession;
import ui.dialog.builder.DialogBuilder;
import app.core.AdScheduler;
import app.core.DeviceUtils;
import app.core.Navigator;
import app.core.StartupTasks;
import app.android.util.LogUtils;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import app.android.util.ViewUtils;
import app.ad.flow.AppConfig;

/**
 * 主页面
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * Reports clicks back through its delegate, and its item order matches the tab indices 0 to 3.
     */
    public NavigationbarBottom bottomNavigation;
    public int selectedPosition = 0;
    /**
     * Parallel to tabFragments: each class name is both the class to instantiate and the Bundle
     * key under which that fragment is saved.
     */
    public String[] tabClassNames;
    public Fragment[] tabFragments;
    /**
     * The fragment now shown; switchFragment compares against it to skip redundant transactions
     * and to know what to hide.
     */
    public Fragment currentFragment;
    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and only
     * shows the toast.
     */
    public long lastBackPressTime = 0L;

    public UserInfoViewModel userInfoViewModel;

    /**
     * Records whether applyMask was last applied for a tab position, so repeated calls for the
     * same state skip applyMask.
     */
    public boolean maskShown = false;

    /**
     * Position -1 clears the flag and 0 to 3 set it; any other value leaves both the flag and the
     * view unchanged.
     */
    public final void updateMask(int position) {
        if (position == -1) {
            if (maskShown) {
                ViewUtils.applyMask(false, activity);
                maskShown = false;
            }
        } else if (position == 0 || position == 1 || position == 2 || position == 3) {
            if (!maskShown) {
                ViewUtils.applyMask(false, activity);
                maskShown = true;
            }
        }
    }

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
    }

    @Override
    public void initView() {
        ViewUtils.setupWindow(activity);
        // The test entrance is made visible and clickable only in non-release builds.
        if (!ResUtils.isReleaseBuild()) {
            View viewById = findViewById(R.id.tv_test_entrance);
            viewById.setVisibility(View.VISIBLE);
            viewById.setOnClickListener(v -> Navigator.openTest(activity));
        }
        bottomNavigation = findViewById(R.id.tab_bottom);
        bottomNavigation.setItems(new int[]{R.id.view_tab1, R.id.view_tab2, R.id.view_tab3, R.id.view_tab4},
                new int[]{R.drawable.tab_bottom_001_selector, R.drawable.tab_bottom_002_selector,
                        R.drawable.tab_bottom_003_selector, R.drawable.tab_bottom_004_selector},
                new int[]{R.string.home_tab_draw, R.string.home_tab_theatre, R.string.home_tab_welfare, R.string.home_tab_mine});
    }

    @Override
    public void initListener() {
        // Click selections pass isFromClick true, so selectTab does not push the index back into
        // the bar that produced it; reselecting a tab does nothing.
        bottomNavigation.setDelegate(new NavigationbarBottom.NavigationListener() {
            @Override
            public void onItemSelected(int position) {
                MainActivity.onNavigationTabSelected(MainActivity.this, position, true);
            }

            @Override
            public void onItemReselected(int position) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate and relies on tabClassNames and tabFragments already
        // being allocated at that point.
        restoreState(savedInstanceState);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {

            return;
        }
        // initTabs is idempotent, so repeated intents from onNewIntent keep the existing fragment
        // array.
        initTabs();
        String clickLinkUrl = intent.getStringExtra("clickLinkUrl");
        if (!TextUtils.isEmpty(clickLinkUrl)) {
            DeviceUtils.openLink(getActivity(), clickLinkUrl);
        }
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // Out-of-range positions are ignored: with four tabs, a position of 4 or -1 leaves the
            // current tab unchanged.
            if (position >= 0 && position < tabClassNames.length) {
                // isFromClick is false here, so the navigation bar is also moved to the new index.
                selectTab(position, false);
            }
        }
    }

    /**
     * 初始化 Tab
     */
    public final void initTabs() {

        if (tabClassNames == null) {
            tabClassNames = new String[]{
                    LotteryTabFragment.class.getName(),
                    TheatreTabFragment.class.getName(),
                    WelfareTabFragment.class.getName(),
                    MineTabFragment.class.getName()
            };
            tabFragments = new Fragment[tabClassNames.length];
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void initData() {
        // The session is initialised only before DeviceUtils reports itself initialised, which
        // keeps a repeat run of initData from creating the session again.
        if (!DeviceUtils.isInitialized(activity)) {
            UserSession.initSession(activity);
        }
        DeviceUtils.initialize(activity);
        StartupTasks.run(activity);
        AppConfig.init(activity);
        ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class).requestCommonData();
        // Ends by starting the prompt chain, which onMessageEvent continues as dialogs close.
        showWelfareOrSignIn();
    }

    /**
     * Only a logged-out user with unclaimed welfare sees the choose dialog; every other case falls
     * through to the sign-in check.
     */
    public final void showWelfareOrSignIn() {
        if (!UserSession.isLoggedIn() && userInfoViewModel.hasUnclaimedWelfare()) {
            RookieWelfareChooseDialog rookieWelfareChooseDialog = DialogBuilder.of(RookieWelfareChooseDialog.class).create();
            rookieWelfareChooseDialog.show(activity);
        } else {
            //检测签到
            showSignInIfNeeded();
        }
    }

    public final void showSignInIfNeeded() {
        // Logged-in users are never shown the sign-in prompt from here.
        if (UserSession.isLoggedIn()) return;
        ViewModelCreator.createAndroidViewModel(SignInViewModel.class).showSignInIfNeeded(activity);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof UserDataEvent) {
            userInfoViewModel.refreshUserInfo();
        } else if (event instanceof DialogDismissEvent) {
            DialogDismissEvent dialogDismissEvent = (DialogDismissEvent) event;
            // Each dismissal starts the next prompt in order: version upgrade, then welfare or
            // sign-in, then after the welfare reward dialog, sign-in.
            if (dialogDismissEvent.isSameDialogClass(VersionUpgradeDialog.class)) {
                //在更新提醒关闭后 尝试弹出新人福利和签到
                showWelfareOrSignIn();
            } else if (dialogDismissEvent.isSameDialogClass(RookieWelfareRewardDialog.class)) {
                //关闭新人福利后 尝试弹出签到
                showSignInIfNeeded();
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stays true from resume until destroy and is not cleared on pause.
        AppConfig.mainActive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.mainActive = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each non-null fragment is saved under its class name so restoreState can read it back
        // with the same key.
        outState.putInt("LAST_SELECTED_POSITION", selectedPosition);
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0, l = tabClassNames.length; i < l; i++) {
            if (tabFragments[i] != null) {
                fm.putFragment(outState, tabClassNames[i], tabFragments[i]);
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down is consumed here, and true stops further default back handling of that
        // key event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exitOnDoubleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void exitOnDoubleBack() {
        long backPressTime = System.currentTimeMillis();
        // Two presses within 2000 ms send the task to the background without finishing it; for
        // example, presses at 10000 and 11500 ms differ by 1500, so the second moves the task
        // back.
        if (backPressTime - lastBackPressTime > 2 * 1000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = backPressTime;
        } else {
            moveTaskToBack(false);
        }
    }

    public static void onNavigationTabSelected(MainActivity mainActivity, int position, boolean isFromClick) {
        mainActivity.selectTab(position, isFromClick);
    }

    /**
     * Positions outside 0 to 3 still fall to the default ad type 2, but getTabFragment indexes the
     * array directly and needs a valid position.
     */
    public final void selectTab(int position, boolean isFromClick) {
        selectedPosition = position;
        updateMask(position);
        switchFragment(getTabFragment(position));
        if (!isFromClick) {
            bottomNavigation.setSelectedIndex(selectedPosition);
        }
        int type;
        // Maps tab positions to the ad type codes 2, 5, 8 and 11 passed to AdScheduler.
        switch (position) {
            case 0://抽奖
            default:
                type = 2;
                break;
            case 1://剧场
                type = 5;
                break;
            case 2://福利
                type = 8;
                break;
            case 3://我的
                type = 11;
                break;
        }
        AdScheduler.getInstance().showAdIfNeeded(activity, type);
    }

    /**
     * Builds a tab fragment lazily by reflection through its no-argument constructor and caches
     * it; if creation fails, the error is logged and null is returned.
     */
    public Fragment getTabFragment(int position) {
        Fragment fragment = tabFragments[position];
        if (fragment == null) {
            Class<? extends Fragment> clazz;
            try {
                clazz = (Class<? extends Fragment>) Class.forName(tabClassNames[position]);
                fragment = clazz.newInstance();
                tabFragments[position] = fragment;
            } catch (InstantiationException e) {
                LogUtils.logError(e);
            } catch (IllegalAccessException e) {
                LogUtils.logError(e);
            } catch (ClassNotFoundException e) {
                LogUtils.logError(e);
            }
        }
        return fragment;
    }

    /**
     * commitAllowingStateLoss lets a tab switch commit even after state has been saved, accepting
     * that the change may be lost on restore.
     */
    public synchronized void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment not yet added is added to the container, hiding the current one first if
            // there is one; an already added fragment is only shown.
            if (!fragment.isAdded() && !fragment.isVisible() && !fragment.isRemoving()) {
                if (currentFragment == null) {
                    transaction.add(R.id.fl_content_main, fragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).add(R.id.fl_content_main, fragment).commitAllowingStateLoss();
                }
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    /**
     * 恢复当前页面
     *
     * @param savedInstanceState savedInstanceState
     */
    public final void restoreState(Bundle savedInstanceState) {
        // On recreation the fragment manager re-adds the saved fragments, so each one is hidden
        // and only the saved position is shown in a single transaction.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (int i = 0, l = tabClassNames.length; i < l; i++) {
                tabFragments[i] = fm.getFragment(savedInstanceState, tabClassNames[i]);
                if (tabFragments[i] != null) {
                    transaction.hide(tabFragments[i]);
                }
            }
            selectedPosition = savedInstanceState.getInt("LAST_SELECTED_POSITION");
            // This can be null if the selected tab was never created before saving, in which case
            // nothing is shown.
            currentFragment = tabFragments[selectedPosition];
            if (currentFragment != null) {
                transaction.show(currentFragment);
            }
            transaction.commit();
            bottomNavigation.setSelectedIndex(selectedPosition);
            updateMask(selectedPosition);
        } else {
            // On a fresh start tab 0 is created and shown, and selectTab(0, false) then runs the
            // mask and ad steps; its switchFragment call is a no-op because currentFragment is
            // already that fragment.
            selectedPosition = 0;
            tabFragments[selectedPosition] = getTabFragment(selectedPosition);
            switchFragment(tabFragments[selectedPosition]);
            bottomNavigation.setSelectedIndex(selectedPosition);
            selectTab(0, false);
        }
    }
}
