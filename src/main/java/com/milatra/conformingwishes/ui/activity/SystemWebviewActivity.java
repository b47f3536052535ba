/*
 * Shows one of two bundled agreement texts, the privacy policy or the user agreement, as HTML
 * rendered in a TextView. The text is chosen by the "weburl" intent extra. readIntent stores and
 * normalises that extra, and initView finds the title bar and text view. initData then compares
 * the stored value with two string resources, loads the matching raw HTML file, strips its style
 * blocks and sets both the text and the title.
 */
package com.milatra.conformingwishes.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.widget.TitleNavigationbar;

import app.android.util.FileUtils;
import app.android.util.LogUtils;
import app.android.util.ViewUtils;

import java.util.regex.Pattern;

/**
 * 显示隐私政策和用户协议
 */
public class SystemWebviewActivity extends BaseActivity {

    public TextView webView;
    public TitleNavigationbar titleBar;
    public String webUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sysrem_webview;
    }

    @Override
    public void readIntent(Intent getIntent) {
        this.webUrl = getIntent.getStringExtra("weburl");
        LogUtils.debug("url: " + webUrl);
        // 将 http:// 链接替换为 https://
        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http://")) {
            webUrl = webUrl.replace("http://", "https://");
            LogUtils.debug("covert http:// -> https:// ，" + webUrl);
        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        ViewUtils.setStatusBarLightMode(true, activity);

        titleBar = super.findViewById(R.id.titlebar);
        webView = super.findViewById(R.id.webview);
    }

    @Override
    public void initListener() {
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {

            @Override
            public void onBackClick() {
                super.onBackClick();
                finish();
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

    }

    @Override
    public void initData() {
        // The comparison sees the URL after the https rewrite in readIntent, so a resource value
        // must match that rewritten form; with no match the text and the title stay unset.
        if (getString(R.string.protocol_privacy_agreement).equals(webUrl)) {
            // 隐私政策
            String htmlString = FileUtils.readRawResource(this, R.raw.yszc);
            webView.setText(Html.fromHtml(stripStyleTags(htmlString)));
            titleBar.setTitleText("隐私政策");
        } else if (getString(R.string.protocol_user_agreement).equals(webUrl)) {
            // 用户协议
            String htmlString = FileUtils.readRawResource(this, R.raw.yhxy);
            webView.setText(Html.fromHtml(stripStyleTags(htmlString)));
            titleBar.setTitleText("用户协议");

        }

    }

    // 去除 <style> 标签及其内容
    public static String stripStyleTags(String content) {
        // The match is non-greedy and case-insensitive, and [\s\S] matches across newlines, so
        // each style block is removed separately; for "<STYLE>a{}</STYLE><p>x</p>" the result is
        // "<p>x</p>". content must not be null.
        Pattern pattern = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(content).replaceAll("").trim();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();

    }

}
