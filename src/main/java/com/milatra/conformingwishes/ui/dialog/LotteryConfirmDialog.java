/*
 * Second confirmation before a lottery draw, showing the cost highlighted in its own color inside
 * the content text. The cost comes from the bundle. Confirm dispatches a confirm and dismisses,
 * while close and cancel only dismiss.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogLotteryConfirmBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ResUtils;

/**
 * LotteryConfirmDialog 抽奖二次确认弹窗
 */
public class LotteryConfirmDialog extends BaseViewBindingDialog<DialogLotteryConfirmBinding> {

    /**
     * Draw cost, read from the bundle under the Integer class name; 0 when absent.
     */
    public int cost;

    public LotteryConfirmDialog() {
    }

    public <Dialog extends BaseAppDialog> LotteryConfirmDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void parseArguments(@NonNull Bundle bundle) {
        super.parseArguments(bundle);
        cost = bundle.getInt(Integer.class.getName());
    }

    @Override
    public void initData() {
        // The cost phrase is formatted separately so it can be located in the full content;
        // indexOf takes its first occurrence.
        String costTip = getString(R.string.lottery_confirm_cost, cost);
        String contentTip = getString(R.string.lottery_confirm_content, costTip);
        int costStartIndex = contentTip.indexOf(costTip);
        int costEndIndex = costStartIndex + costTip.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_lottery_confirm_cost));
        SpannableString spannableString = new SpannableString(contentTip);
        // For example, a 4-character cost phrase found at 6 gives a span from 6 to 10, with the
        // end exclusive.
        spannableString.setSpan(colorSpan, costStartIndex, costEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannableString);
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
            dispatchConfirm();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initView(@NonNull View view) {

    }

    @Override
    public float getDimAmount() {
        // Light backdrop dimming, the same 0.3 the coin prompt uses.
        return 0.3F;
    }
}
