/*
 * Plain screen showing R.layout.activity_empty under a title bar whose back button calls
 * onBackPressed; its data and view-model hooks do nothing.
 */
package com.milatra.conformingwishes.ui.activity;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.widget.TitleNavigationbar;

public class EmptyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // The delegate is the only path from the title bar's back click to the activity.
        TitleNavigationbar navigationbar = findViewById(R.id.view_title);
        navigationbar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initView() {
        setupStatusBar(true);
    }

}
