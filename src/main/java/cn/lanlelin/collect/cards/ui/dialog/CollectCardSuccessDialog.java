/*
 * Success dialog shown after cards are collected, with a content image and a description taken
 * from its arguments. Close only dismisses it. Next reports a positive click first and then
 * dismisses, so the caller can move on to the following step.
 */
package cn.lanlelin.collect.cards.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogCollectcardSuccessBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.ImageLoader;
import ui.dialog.builder.DialogBuilder;

/**
 * 描述：集卡成功弹框
 */
public class CollectCardSuccessDialog extends BaseViewBindingDialog<DialogCollectcardSuccessBinding> {


    public String imageUrl;
    public String descContent;

    public CollectCardSuccessDialog() {
    }

    public <Dialog extends BaseAppDialog> CollectCardSuccessDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        imageUrl = bundle.getString("KEY_IMAGE_URL");
        // Both values come straight from the bundle and stay null if their keys are absent;
        // updateViews then loads no image and shows empty text.
        descContent = bundle.getString("KEY_DESC_CONTENT");
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_close:
                // Close sends no callback, so the caller learns of it only through any dismiss
                // handling the base class may have.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_next:
                // The positive callback fires before the dismiss, so the listener still runs while
                // the dialog is attached.
                notifyPositiveClick();
                dismissAllowingStateLoss();
                break;

        }
    }

    @Override
    public void updateViews() {
        ImageLoader.loadImageNoPlaceholder(binding.ivContent, imageUrl);
        binding.tvDesc.setText(descContent);
    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.tvClose.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onViewLayout(@NonNull View view) {

    }

}
