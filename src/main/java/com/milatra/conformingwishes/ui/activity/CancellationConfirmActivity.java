/*
 * Shows the final account cancellation confirmation: the title bar's back action closes the
 * screen, and a tap on the cancellation button asks UserInfoViewModel to cancel the account.
 * titleBar is found in initView and used in initListener, so the listener setup depends on that
 * order.
 */
package com.milatra.conformingwishes.ui.activity;

import android.view.View;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.widget.TitleNavigationbar;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

public class CancellationConfirmActivity extends BaseActivity {

    public TitleNavigationbar titleBar;

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                super.onBackClick();
                CancellationConfirmActivity.this.finish();
            }

            @Override
            public void onCloseClick() {
                super.onCloseClick();
            }

            @Override
            public void onRightClick() {
                super.onRightClick();
            }
        });
        findViewById(R.id.tv_cancellation).setOnClickListener(this);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titlebar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cancellation_confirm;
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click. Then a tap on the cancellation button
        // creates a new UserInfoViewModel and starts cancelAccount with this activity.
        super.onClick(view);
        if (view.getId() == R.id.tv_cancellation) {
            ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).cancelAccount(this);
        }
    }
}
