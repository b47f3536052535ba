/*
 * Shows a login agreement dialog whose text holds two HTML links built from string resources.
 * bindViews sets up the text view that setProtocolText later fills, and it gives that view link
 * handling. onClick sorts taps: confirm tells the listener and closes, close and the empty area
 * only close, and any other view keeps the dialog open.
 */
package com.apps.drama.account.dialog;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import common.lib.core.util.ProtocolLinkMovementMethod;
import app.android.util.ResUtils;

import ui.dialog.builder.DialogBuilder;

import com.milatra.conformingwishes.R;

/**
 * 此处自定义登录的协议弹窗
 */
@SuppressWarnings("NullableProblems")
public class AuthConfirmDialog extends BaseAppDialog {
    public TextView tvContent;

    public AuthConfirmDialog() {
    }

    public <T extends BaseAppDialog> AuthConfirmDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void bindViews(@NonNull View rootView) {
        // setProtocolText writes to tvContent, so bindViews must have run before it is called.
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);

        // Anchors made by Html.fromHtml only react to touches when the TextView has a movement
        // method; this one is built with the hosting activity.
        tvContent.setMovementMethod(new ProtocolLinkMovementMethod(requireActivity()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The close icon and the empty area share one case with no action, so both reach the
        // dismiss below.
        switch (v.getId()) {
            case com.milatra.conformingwishes.R.id.iv_close:
            case com.milatra.conformingwishes.R.id.view_empty:
                // 关闭弹窗
                break;
            case R.id.tv_confirm:
                // 确认
                notifyConfirm();
                break;
            default:
                // Returning here skips dismiss, so taps on views outside these three, which the
                // base class may still handle, leave the dialog open.
                return;
        }
        dismiss();
    }

    @Override
    public void setProtocolText() {
        // The two %s placeholders take the user agreement link first and the privacy link second;
        // the font tag colours both links.
        String protocolText = String.format("我已经阅读并同意短剧大亨"
                        + " <font color='#1A5DF4'><a href=\"%s\">用户协议</a>、<a href=\"%s\">隐私政策</a> </font>",
                ResUtils.getString(com.milatra.conformingwishes.R.string.protocol_user_agreement),
                ResUtils.getString(com.milatra.conformingwishes.R.string.protocol_privacy_agreement));
        tvContent.setText(Html.fromHtml(protocolText));
    }

    @Override
    public void bindClickListeners(@NonNull View rootView) {
        rootView.findViewById(com.milatra.conformingwishes.R.id.view_empty).setOnClickListener(this);
        rootView.findViewById(com.milatra.conformingwishes.R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onHide() {
    }

    @Override
    public int getLayoutId() {
        return com.milatra.conformingwishes.R.layout.dialog_auth_confirm;
    }
}
