/*
 * Debug screen that loads whatever address is typed in. The view is configured once in initView;
 * afterwards, each button press loads the input, and the page title is mirrored into the header.
 */
package com.third.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milatra.conformingwishes.databinding.ActivityTestWebviewActivityBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;

/**
 * 调试页：输入地址后点“进入”，在 DWebView 中打开
 */
public class TestWebViewActivity extends BaseViewBindingActivity<ActivityTestWebviewActivityBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TestWebViewActivity.class));
    }

    @Override
    public void initView() {
        // Scripts are enabled so pages that need JavaScript render as they would in a browser.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.tvTitle.setText(title);
            }
        });
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The trimmed text is loaded as typed, and no scheme is added to it.
        binding.btnEnter.setOnClickListener(v -> binding.webView.loadUrl(binding.etInput.getText().toString().trim()));
    }
}
