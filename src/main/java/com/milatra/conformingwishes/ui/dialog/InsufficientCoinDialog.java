/*
 * Plain prompt for having too few coins: confirm reports a confirm to the caller and dismisses,
 * while close and cancel dismiss without reporting anything.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogInsufficientCoinBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import ui.dialog.builder.DialogBuilder;

public class InsufficientCoinDialog extends BaseViewBindingDialog<DialogInsufficientCoinBinding> {

    public InsufficientCoinDialog() {
    }

    public <Dialog extends BaseAppDialog> InsufficientCoinDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(@NonNull View view) {
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // Only this button notifies the caller; the other two buttons close silently.
            dispatchConfirm();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void initObserver() {}

    @Override
    public void initView(@NonNull View view) {}

    @Override
    public float getDimAmount() {
        // Dim amount of 0.3 for the backdrop, where the lottery reward dialogs use 0 for none.
        return 0.3F;
    }
}
