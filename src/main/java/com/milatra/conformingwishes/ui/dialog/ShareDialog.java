/*
 * Bottom sheet that offers to share a web page to a WeChat friend or to the WeChat circle through
 * WeChatManager, or to cancel. The page URL, title and description come from string arguments read
 * in readArguments. A single click handler, onClick, routes the three buttons by view id, and each
 * of them closes the dialog afterwards.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogShareBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.WeChatManager;
import ui.dialog.builder.DialogBuilder;

public class ShareDialog extends BaseViewBindingDialog<DialogShareBinding> {
    public String thumbUrl;
    public String webPageUrl;
    public String title;
    public String desc;

    public ShareDialog() {
    }

    public <T extends BaseAppDialog> ShareDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // Any missing key leaves its field null, and these values go unchanged to shareWebPage.
        thumbUrl = arguments.getString("KEY_THUMB_URL");
        webPageUrl = arguments.getString("KEY_WEB_PAGE_URL");
        title = arguments.getString("KEY_TITLE");
        desc = arguments.getString("KEY_DESC");
    }

    @Override
    public void initView(@NonNull View rootView) {

    }

    /**
     * Lint's NonConstantResourceId check is suppressed because switching on R.id values assumes
     * they are compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // Each share button starts the share and then dismisses. A click on a view not listed
            // here falls through without dismissing.
            case R.id.view_wechat_friend:
                shareToWechatFriend();
                dismiss();
                break;
            case R.id.view_wechat_circle:
                shareToWechatCircle();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void shareToWechatFriend() {
        // The last flag picks the target: false here for a single friend, true in
        // shareToWechatCircle for the circle.
        WeChatManager.getInstance().shareWebPage(webPageUrl, title, desc, false);
    }

    @Override
    public void shareToWechatCircle() {
        WeChatManager.getInstance().shareWebPage(webPageUrl, title, desc, true);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        binding.viewWechatFriend.setOnClickListener(this);
        binding.viewWechatCircle.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    public int getGravity() {
        // Anchored to the bottom and sized to its content, with the dim behind it at the full
        // amount of 1.0.
        return Gravity.BOTTOM;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public float getDimAmount() {
        return 1.0f;
    }
}
