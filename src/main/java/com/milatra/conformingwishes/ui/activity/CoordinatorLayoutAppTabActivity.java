/*
 * Hosts a collapsing app bar above a two-tab ViewPager whose pages TabFragmentAdapter builds from
 * fragment class names. initView looks up the tab and pager views and sets up the toolbar, and
 * initData then fills the tabs, so initView must have run before setupTabs dereferences those
 * views. The toolbar's offset listener fades the toolbar background, its alpha, the status bar
 * mode, the title and the icons as the app bar scrolls between expanded and collapsed. Clicks from
 * the two toolbar icons are routed to onClick.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lanlelin.quicklibrary.adapter.TabFragmentAdapter;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.fragment.LongDatasFragment;
import com.milatra.conformingwishes.ui.fragment.ShortDatasFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.android.util.ViewUtils;

import app.core.AppHelper;

public class CoordinatorLayoutAppTabActivity extends BaseActivity implements View.OnClickListener {
    public ViewPager viewPager;//This is ViewPager
    public TabLayout tabLayout;
    /**
     * Allocated in setupTabs with one null slot per class name and handed to the adapter together
     * with the parallel title, class-name and subtitle arrays.
     */
    public Fragment[] fragments;//Fragments of the tabs
    /**
     * Read from the "position" extra with a default of 0, and applied only after the adapter and
     * tabs are attached.
     */
    public int initialTabPosition;//This is the position of the initially selected tab
    public String[] tabTitles;//This is tab name
    public String[] tabFragmentClassNames;//tab fragment class name
    public String[] tabSubtitles;

    /**
     * Launches without a "position" extra, so the first tab is selected.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CoordinatorLayoutAppTabActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coordinatorlayout_demo;
    }

    @Override
    public void parseIntentData(Intent intent) {
        initialTabPosition = intent.getIntExtra("position", 0);
    }

    @Override
    public void initListeners() {
    }


    @Override
    public void initData() {
        setupTabs();
    }



    @Override
    public void initViewModel() {
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        setupToolbar();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public final void setupTabs() {
        // The four arrays are parallel and indexed by tab position, so every array must keep the
        // same length and order as this one.
        tabFragmentClassNames = new String[]{ShortDatasFragment.class.getName(),LongDatasFragment.class.getName()};
        tabTitles = new String[]{"关注","粉丝"};
        tabSubtitles = new String[]{"", ""};
        fragments = new Fragment[tabFragmentClassNames.length];
        // A limit equal to the tab count (2) keeps both pages retained, so switching tabs does not
        // recreate either fragment.
        viewPager.setOffscreenPageLimit(tabFragmentClassNames.length);
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles,
                tabFragmentClassNames, tabSubtitles));
        // Builds the tabs from the adapter's page titles, so it must come after setAdapter.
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
        // Done last so that the selected page and the tab indicator agree.
        viewPager.setCurrentItem(initialTabPosition);
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbaretail);
        CollapsingToolbarLayout mCollapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        AppBarLayout appbarlayout = findViewById(R.id.appbarlayout);
        // Inflating with the toolbar as root attaches the buttons to it and returns the toolbar
        // itself, so the lookups below search inside the toolbar.
        View inflate = getLayoutInflater().inflate(R.layout.toobar_button, toolbar);
        ImageView iv_share_toolbar = inflate.findViewById(R.id.iv_share_toolbar);
        ImageView iv_back_toolbar = inflate.findViewById(R.id.iv_back_toolbar);
        TextView tv_title_toolbar = inflate.findViewById(R.id.tv_title_toolbar);
        // 绑定点击事件
        iv_share_toolbar.setOnClickListener(this);
        iv_back_toolbar.setOnClickListener(this);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        // 设置不显示标题
        mCollapsingToolbarLayout.setTitleEnabled(false);
        mCollapsingToolbarLayout.setExpandedTitleGravity(Gravity.CENTER); //展开时候位置
        mCollapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER); //折叠后位置
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.BLACK); //展开时候字体颜色
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK); //折叠后字体颜色

        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Abs runs from 0 (expanded) to getTotalScrollRange() (collapsed); with a range of
                // 400 and an offset of -100 the background alpha is 255*100/400 = 63 and the first
                // branch sets the toolbar alpha to (200-100)/200 = 0.5.
                int Abs = Math.abs(verticalOffset);
                toolbar.setBackgroundColor(withScaledAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
                // The halfway point uses integer division; at exactly that offset neither branch
                // runs and the views keep their previous state.
                if (Abs < appBarLayout.getTotalScrollRange() / 2) {
                    ViewUtils.setStatusBarLightMode(false, activity);
                    tv_title_toolbar.setText("");
                    toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - Abs * 1f) / (appBarLayout.getTotalScrollRange() / 2));
                    iv_share_toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - Abs * 1f) / (appBarLayout.getTotalScrollRange() / 2));
                    // In the expanded half the icons are cleared, so only the fading background
                    // and alpha show.
                    iv_share_toolbar.setImageDrawable(null);
                    iv_back_toolbar.setImageDrawable(null);
                } else if (Abs > appBarLayout.getTotalScrollRange() / 2) {
                    ViewUtils.setStatusBarLightMode(true, activity);
                    // Ramps from 0 at the halfway point to 1 when fully collapsed, e.g. range 400
                    // and Abs 300 give (300-200)/200 = 0.5.
                    float b = (Abs - appBarLayout.getTotalScrollRange() / 2) * 1f / (appBarLayout.getTotalScrollRange() / 2);
                    toolbar.setAlpha(b);
                    iv_share_toolbar.setAlpha(b);
                    iv_back_toolbar.setImageResource(R.mipmap.icon_fanhui_hei);
                    iv_share_toolbar.setImageResource(R.mipmap.mine_icon_kaiqi1);
                    tv_title_toolbar.setText("name");
                    toolbar.setAlpha(b);
                }
            }
        });
    }
    /**
     * Only the alpha of the input colour is used, and the result is always white, e.g. an alpha of
     * 255 with a scale of 0.25 gives argb(63, 255, 255, 255).
     */
    public int withScaledAlpha(int color, float scale) {
        int alpha = (int) ((Color.alpha(color) * scale)); // apply scale to alpha channel
        color = Color.argb(alpha, 255, 255, 255); // white with the scaled alpha
        return color;
    }

}
