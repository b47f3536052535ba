/*
 * Shows a prize picture and name passed as the string arguments KEY_PRIZE_PICTURE and
 * KEY_PRIZE_NAME, with a light 0.2 dim behind it. The operation button and a close request each
 * dismiss it.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogPrizePreviewBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.ImageLoader;

import ui.dialog.builder.DialogBuilder;

/**
 * 奖品预览弹窗
 */
public class PrizePreviewDialog extends BaseViewBindingDialog<DialogPrizePreviewBinding> {

    public String prizePicture;
    public String prizeName;

    public PrizePreviewDialog() {
    }

    public <Dialog extends BaseAppDialog> PrizePreviewDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // getString returns null for a missing key, and both values go straight to the image
        // loader and the text view.
        prizePicture = arguments.getString("KEY_PRIZE_PICTURE");
        prizeName = arguments.getString("KEY_PRIZE_NAME");
    }

    @Override
    public void onCloseRequested() {
        // The base handling runs first, and then the dialog is dismissed allowing state loss.
        super.onCloseRequested();
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewInflated(@NonNull View view) {
    }

    @Override
    public void onPrepareView() {
    }

    @Override
    public void updateContent() {
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, prizePicture);
        binding.tvPrizeName.setText(prizeName);
    }

    @Override
    public void initListeners(@NonNull View view) {
        binding.ivOperation.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public float getDimAmount() {
        return 0.2F;
    }
}
