/*
 * Shows one web page whose address comes from the launch intent's "url" extra. initView builds the
 * DWebView in code and adds it to fragmentContainer. initData uses that field, so initView must
 * have run before it. Page titles are copied into the custom title bar as they arrive.
 */
package com.third.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milatra.conformingwishes.databinding.ActivityFragmentWebviewBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;

import wendu.dsbridge.DWebView;

/**
 * 在 DWebView 中显示一个网页，标题栏显示网页标题
 */
public class WebViewActivity extends BaseViewBindingActivity<ActivityFragmentWebviewBinding> {

    /**
     * Extra key shared by start and initData.
     */
    public static final String KEY_URL = "url";

    public DWebView webView;

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(KEY_URL, url));
    }

    @Override
    public void initView() {
        setStatusBarLightMode(true);
        // The web view is created in code rather than declared in the layout, then added to the
        // container below.
        webView = new DWebView(this);
        // Scripts are enabled so pages that need JavaScript behave as they would in a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.viewCustomTitle.setTitle(title);
            }
        });
        binding.fragmentContainer.addView(webView);
    }

    @Override
    public void initListener() {
        binding.viewCustomTitle.setOnBackClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        // If the extra is missing, getStringExtra returns null, and that null is passed on
        // unchanged.
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
