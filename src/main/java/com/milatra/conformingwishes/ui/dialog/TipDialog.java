/*
 * Shows a titled, scrollable message with confirm and cancel buttons, all configured from the
 * argument bundle. readArguments copies the bundle into fields, loadData writes those fields to
 * the views, and bindListeners makes each button report its choice through dispatchConfirm or
 * dispatchCancel before dismissing.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogTipBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.android.util.ViewUtils;

import ui.dialog.builder.DialogBuilder;

public class TipDialog extends BaseViewBindingDialog<DialogTipBinding> {

    public String title;
    public CharSequence content;
    public String confirmText;
    public String cancelText;
    public boolean hideCancel;

    public TipDialog() {
    }

    public <T extends BaseAppDialog> TipDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void setupViews(@NonNull View view) {
        // Scrolling movement lets long content scroll inside the text view instead of being cut
        // off.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        // Missing keys leave the string fields null and hideCancel false, so by default the cancel
        // button is shown.
        title = bundle.getString("KEY_DIALOG_TITLE");
        content = bundle.getCharSequence("KEY_DIALOG_CONTENT");
        confirmText = bundle.getString("KEY_DIALOG_CONFIRM");
        cancelText = bundle.getString("KEY_DIALOG_CANCEL");
        hideCancel = bundle.getBoolean("KEY_HIDE_CANCEL");
    }

    @Override
    public void onBackPressed() {
        // Back reports a cancel only when the dialog is cancelable; super.onBackPressed runs
        // either way.
        if (isCancelable()) {
            dispatchCancel();
        }
        super.onBackPressed();
    }

    @Override
    public void loadData() {
        ViewUtils.setText(binding.tvTitle, title);
        binding.tvContent.setText(content);
        // Null or empty labels keep the text already set in the layout instead of blanking the
        // button.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }

        // Visibility is set from hideCancel on every load, so the cancel button is hidden only
        // when the argument asked for it.
        ViewUtils.setVisible(binding.tvCancel, !hideCancel);
    }

    @Override
    public void bindListeners(@NonNull View view) {
        // Each button dispatches its result before dismissing, so the callback fires before the
        // dismissal starts.
        binding.tvCancel.setOnClickListener(v -> {
            dispatchCancel();
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            dispatchConfirm();
            dismissAllowingStateLoss();
        });
    }
}
