/*
 * Confirmation dialog for closing the collect-card flow, with a title image, a title, a content
 * image and up to two buttons. Its arguments are read from a bundle into public fields, and
 * updateViews copies those fields into the bound views. Each of the three clickable views reports
 * a different callback to the caller and then dismisses the dialog.
 */
package cn.lanlelin.collect.cards.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogConfirm2CollectcardBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.ImageLoader;
import ui.dialog.builder.DialogBuilder;

/**
 * 描述：关闭确认弹框
 */
public class CloseDialog extends BaseViewBindingDialog<DialogConfirm2CollectcardBinding> {

    public int resId;
    public String title;
    public String imageUrl;
    public String yellowButtonText;
    public boolean onlyYellowButton;

    public CloseDialog() {
    }

    public <Dialog extends BaseAppDialog> CloseDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        // Only the builder constructor makes the dialog non-cancelable, so back or an outside
        // touch will not close it; the no-arg constructor leaves that default alone.
        setCancelable(false);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        title = bundle.getString("KEY_DIALOG_TITLE");
        // A missing key gives 0 here and null for the string keys below, so the title image and
        // texts may end up empty.
        resId = bundle.getInt("KEY_RES_ID");
        imageUrl = bundle.getString("KEY_IMAGE_URL");
        yellowButtonText = bundle.getString("KEY_YELLOW_BUTTON");
        onlyYellowButton = bundle.getBoolean("KEY_ONLY_YELLOW_BUTTON");
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                Bundle close = new Bundle();
                // The close path sends a bundle holding "close" under the key "close", so the
                // listener can tell it apart from the blue button's negative callback.
                close.putString("close", "close");
                notifyCloseClick(close);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_yellow:
                notifyPositiveClick();
                dismissAllowingStateLoss();
                break;
            case R.id.tv_blue:
                notifyNegativeClick();
                dismissAllowingStateLoss();
                break;
        }

    }

    @Override
    public void updateViews() {
        binding.ivTitle.setImageResource(resId);
        binding.tvTitle.setText(title);
        ImageLoader.loadImageNoPlaceholder(binding.ivContent, imageUrl);
        binding.tvYellow.setText(yellowButtonText);
        // When the flag is false, button visibility is not touched, so both buttons keep whatever
        // the layout declares.
        if (onlyYellowButton) {
            binding.tvYellow.setVisibility(View.VISIBLE);
            binding.tvBlue.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.ivClose.setOnClickListener(this);
        binding.tvBlue.setOnClickListener(this);
        binding.tvYellow.setOnClickListener(this);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onViewLayout(@NonNull View view) {

    }
}
