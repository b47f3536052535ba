/*
 * Shows the version upgrade prompt with two choices; each one reports itself through the base
 * dialog's dispatch methods and then closes the dialog.
 */
package com.apps.version_update.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogVersionUpdateBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import ui.dialog.builder.DialogBuilder;

/**
 * 版本升级弹窗；关闭后主页面接着检查新人福利与签到
 */
public class VersionUpgradeDialog extends BaseViewBindingDialog<DialogVersionUpdateBinding> {

    public VersionUpgradeDialog() {
    }

    /**
     * Hands the builder's settings to the base class.
     */
    public <T extends BaseAppDialog> VersionUpgradeDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void bindListeners(@NonNull View view) {
        // The choice is dispatched first, then the dialog closes; dismissAllowingStateLoss does
        // not throw if the host's state has already been saved.
        binding.tvConfirm.setOnClickListener(v -> {
            dispatchConfirm();
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dispatchCancel();
            dismissAllowingStateLoss();
        });
    }
}
