/*
 * Builds a two-tab screen with a ViewPager and a TabLayout. initView looks up both views, and
 * initData then calls setupTabs. setupTabs fills parallel arrays of fragment class names, titles
 * and subtitles, passes them to a TabFragmentAdapter, and links the TabLayout to the pager so that
 * tab taps and swipes stay in step. The fragments array is created empty, with one slot per class
 * name, and is handed to the adapter along with the other arrays.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.AppHelper;

import cn.lanlelin.quicklibrary.adapter.TabFragmentAdapter;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;
import com.google.android.material.tabs.TabLayout;

public class AppTabFragment extends BaseAppFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    public Fragment[] fragments;
    public String[] fragmentClassNames;
    public String[] titles;
    public String[] tabSubtitles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_tabs;
    }

    @Override
    public void initListener(@NonNull View view) {

    }

    @Override
    public void initView(@NonNull View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.vPager);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initData() {
        setupTabs();
    }

    /**
     * This dereferences viewPager and tabLayout, so initView must have run first. The four arrays
     * are indexed by tab position and must have equal lengths; here each has two entries.
     */
    public final void setupTabs() {
        // init tabs data
        fragmentClassNames = new String[]{TestFragment.class.getName(), TestFragment.class.getName()};
        titles = new String[]{"关注", "推荐"};
        tabSubtitles = new String[]{"", ""};
        // The offscreen limit on the next line equals the tab count, 2, so once both pages are
        // created neither is detached when switching tabs.
        fragments = new Fragment[fragmentClassNames.length];

        // vp
        viewPager.setOffscreenPageLimit(fragmentClassNames.length);
        viewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments, titles, fragmentClassNames, tabSubtitles));
        // The TabLayout takes its tab texts from the adapter's page titles, so the adapter is set
        // just above.
        tabLayout.setupWithViewPager(viewPager);

        // tab
        AppHelper.setupDefaultTabTextStyle(activity, tabLayout);

        // vp listener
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
