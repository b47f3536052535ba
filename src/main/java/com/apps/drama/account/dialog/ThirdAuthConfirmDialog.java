/*
 * Asks for third-party login consent through a view-bound layout with a tick image, a confirm
 * image and a close image. The tick keeps its state only as the image's selected flag, and
 * isChecked reads that flag. Confirm notifies the listener but does not dismiss, so the caller
 * decides whether to go on or close. Close notifies cancel and dismisses.
 */
package com.apps.drama.account.dialog;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogThirdAuthConfirmBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import common.lib.core.util.ProtocolLinkMovementMethod;
import app.android.util.ResUtils;

import ui.dialog.builder.DialogBuilder;

public class ThirdAuthConfirmDialog extends BaseViewBindingDialog<DialogThirdAuthConfirmBinding> {

    public ThirdAuthConfirmDialog() {
    }

    public <T extends BaseAppDialog> ThirdAuthConfirmDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void bindViews(@NonNull View rootView) {
        // The view binding is already inflated here, so the protocol view is reached through it
        // rather than by id lookup.
        binding.tvProtocolContent.setMovementMethod(new ProtocolLinkMovementMethod(requireActivity()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Branches compare the clicked view by reference against the bound views, not by id.
        if (v == binding.ivClose) {
            notifyCancel();
            dismiss();
        } else if (v == binding.ivCheckStatus) {
            // Each tap flips the selected flag: unticked to ticked, then back again. isChecked
            // reports this flag.
            v.setSelected(!v.isSelected());
        } else if (v == binding.ivConfirmOperation) {
            // The dialog stays up after confirm, so a caller that refuses, for example because the
            // box is unticked, leaves it showing.
            notifyConfirm();
        }
    }

    @Override
    public void setProtocolText() {
        // A line break follows the first link, so the privacy link starts on a new line.
        String protocolText = String.format("登录代表同意<font color='#FD6B28'><a href=\"%s\">《用户协议》</font><br></a>" +
                        "和<font color='#FD6B28'><a href=\"%s\">《隐私政策》</a></font>",
                ResUtils.getString(R.string.protocol_user_agreement),
                ResUtils.getString(R.string.protocol_privacy_agreement));
        binding.tvProtocolContent.setText(Html.fromHtml(protocolText));
    }

    @Override
    public void bindClickListeners(@NonNull View rootView) {
        binding.ivClose.setOnClickListener(this);
        binding.ivCheckStatus.setOnClickListener(this);
        binding.ivConfirmOperation.setOnClickListener(this);
    }

    @Override
    public void onHide() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_third_auth_confirm;
    }

    @Override
    public float getDimAmount() {
        // A dim amount runs from 0 to 1, and 0.35 darkens the screen behind the dialog only
        // lightly.
        return 0.35f;
    }

    public boolean isChecked() {
        return binding.ivCheckStatus.isSelected();
    }
}
