package com.zhang.library.common.activity;

// Stand-in for the "zhang" XM library's base activity (not served by any registry):
// an RxAppCompatActivity whose onCreate runs the page's template methods in order.

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class BaseRxActivity extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * Order: onPreCreate, super.onCreate, parseIntent, initContentView, initViewModel, initView,
     * initListener, initData, handleIntent. View models come before views because some initView
     * read them; handleIntent comes last because it may act on views and data.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        initContentView();
        initViewModel();
        initView();
        initListener();
        initData();
        handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeHook();
    }

    public BaseRxActivity getActivity() {
        return this;
    }

    public void onPreCreate() {
    }

    public void onResumeHook() {
    }

    /** Layout set by initContentView; 0 means none. getLayoutResId is the other name pages use. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initContentView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    /** Reads the launching intent; parseIntentData, readIntent and readIntentExtras are its other names. */
    public void parseIntent(Intent intent) {
        parseIntentData(intent);
        readIntent(intent);
        readIntentExtras(intent);
    }

    public void parseIntentData(Intent intent) {
    }

    public void readIntent(Intent intent) {
    }

    public void readIntentExtras(Intent intent) {
    }

    /** Acts on the intent once the page is set up. */
    public void handleIntent(Intent intent) {
    }

    public void initViewModel() {
    }

    public void initView() {
    }

    /** initListeners and setListeners are its other names; a page that overrides initListener replaces all three. */
    public void initListener() {
        initListeners();
        setListeners();
    }

    public void initListeners() {
    }

    public void setListeners() {
    }

    public void initData() {
    }

    /** The page's back button (id iv_back) closes the page; pages handle their other views. */
    @Override
    public void onClick(View v) {
        if (v.getId() != View.NO_ID && "iv_back".equals(getResources().getResourceEntryName(v.getId()))) {
            finish();
        }
    }

    /** Dark status bar icons when light is true. */
    public void setLightStatusBar(boolean light) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
    }

    public void setStatusBarLightMode(boolean light) {
        setLightStatusBar(light);
    }

    /** Transparent status bar drawn over the content, with dark icons when light is true. */
    public void setupStatusBar(boolean light) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLightStatusBar(light);
    }

    public void initWindowStyle(boolean light) {
        setupStatusBar(light);
    }

    public void setFullScreen(boolean fullScreen) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullScreen) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars());
        }
    }
}
