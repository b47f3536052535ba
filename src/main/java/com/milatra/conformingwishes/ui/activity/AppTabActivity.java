/*
 * Hosts a tab strip bound to a ViewPager with two tabs, both backed by TestFragment. initView
 * finds the two views. initData then calls setupTabs, which needs those views: it builds the tab
 * arrays, attaches the pager adapter and the tab layout, and moves to the starting tab read from
 * the intent.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lanlelin.quicklibrary.adapter.TabFragmentAdapter;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.fragment.TestFragment;
import com.google.android.material.tabs.TabLayout;

import app.core.AppHelper;

public class AppTabActivity extends BaseActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public String[] fragmentClassNames;
    public String[] tabTitles;
    public String[] tabSubtitles;
    public Fragment[] fragments;

    public int initialPosition;


    public static void start(Context context) {
        Intent intent = new Intent(context, AppTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_tab;
    }

    @Override
    public void initData() {
        setupTabs();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vPager);
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // A missing position extra starts on the first tab, index 0.
        initialPosition = intent.getIntExtra("position", 0);
    }

    public final void setupTabs() {
        fragmentClassNames = new String[]{
                TestFragment.class.getName(),
                TestFragment.class.getName()
        };
        tabTitles = new String[]{"关注", "粉丝"};
        tabSubtitles = new String[]{"", ""};
        // The array starts empty with one slot per class name and is handed to TabFragmentAdapter
        // along with the names and titles.
        fragments = new Fragment[fragmentClassNames.length];
        // A limit equal to the tab count, 2 here, keeps every page alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragmentClassNames.length);
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles, fragmentClassNames, tabSubtitles));
        tabLayout.setupWithViewPager(viewPager);
        AppHelper.setupDefaultTabTextStyle(activity, tabLayout);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selecting the start tab comes last, after the adapter and tab layout are attached, so
        // the index refers to a loaded page.
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    public void onClick(View v) {
        // No ids are matched, so every click passes through without effect.
        switch (v.getId()) {
        }
    }
}
