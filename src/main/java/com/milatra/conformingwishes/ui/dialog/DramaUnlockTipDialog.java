/*
 * Shows a non-cancelable prompt to pay for unlocking one or several episodes, with the total cost
 * and the episode number colored inside the text. The block index and unlock count come from the
 * argument bundle. The per-episode cost comes from a global config entry, with a fallback when it
 * is missing. refreshTipContent rebuilds the text when data is initialised. Close and cancel both
 * report a cancel and dismiss, confirm only reports a confirm, and a toggle stores the
 * auto-unlock-by-coin preference.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.databinding.DialogDramaUnlockTipBinding;
import app.core.AppPreferences;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import ui.dialog.builder.DialogBuilder;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import app.android.util.ResUtils;
import app.android.util.ToastUtils;

public class DramaUnlockTipDialog extends BaseViewBindingDialog<DialogDramaUnlockTipBinding> {

    /**
     * Episode number shown in the tip; read from the bundle and 0 when the key is absent.
     */
    public int blockIndex;
    /**
     * How many episodes this unlock covers; defaults to 1, so a missing key gives the
     * single-episode wording and price.
     */
    public int unlockCount;

    public DramaUnlockTipDialog() {
    }

    public <Dialog extends BaseAppDialog> DramaUnlockTipDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        // Back press and outside taps cannot close this dialog; only dialogs made through the
        // builder constructor get this setting.
        setCancelable(false);
    }

    @Override
    public void parseArguments(@NonNull Bundle bundle) {
        super.parseArguments(bundle);
        blockIndex = bundle.getInt("KEY_BLOCK_INDEX");
        unlockCount = bundle.getInt("KEY_UNLOCK_COUNT", 1);
    }

    public final void refreshTipContent() {
        GlobalConfigDto config = ViewModelCreator
                .createAndroidViewModel(AppGlobalInfoViewModel.class)
                .findGlobalConfig(3);
        // Per-episode cost, or 20 when the config entry is missing; for example no config and
        // unlockCount 3 gives 20 * 3 = 60 in the cost text.
        int unlockCost = config == null ? 20 : config.getIntVal();
        String costTip = getString(R.string.drama_unlock_cost, unlockCost * unlockCount);
        String indexTip = String.valueOf(blockIndex);
        // More than one episode selects the serial wording; both formats take the cost text and
        // the index text as their arguments.
        String content = getString(unlockCount > 1? R.string.drama_unlock_tip_content_serial : R.string.drama_unlock_tip_content, costTip, indexTip);
        SpannableString spannableString = new SpannableString(content);

        // 解锁价格 高亮处理
        int startIndexCost = content.indexOf(costTip);
        ForegroundColorSpan colorSpanCost = new ForegroundColorSpan(ResUtils.getColor(R.color.color_unlock_content_cost));
        spannableString.setSpan(colorSpanCost, startIndexCost, startIndexCost + costTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 待解锁分集 高亮处理
        int startIndexIndex = content.lastIndexOf(indexTip);
        ForegroundColorSpan colorSpanIndex = new ForegroundColorSpan(ResUtils.getColor(R.color.color_unlock_content_index));
        spannableString.setSpan(colorSpanIndex, startIndexIndex, startIndexIndex + indexTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannableString);
    }

    public final void onCloseClicked(View view) {
        // The caller is told about the cancel before the dialog goes away;
        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        dispatchCancel();
        dismissAllowingStateLoss();
    }

    public final void onConfirmClicked(View view) {
        // Unlike the close path, the dialog is not dismissed here.
        dispatchConfirm();
    }

    public final void onAutoUnlockClicked(View view) {
        // The view's selected state is the toggle itself; the new value is saved and echoed in a
        // toast.
        view.setSelected(!view.isSelected());
        AppPreferences.setAutoUnlockByCoin(view.isSelected());
        ToastUtils.show(ResUtils.getString(view.isSelected()
                ? R.string.drama_unlock_status_enabled : R.string.drama_unlock_status_disable));
    }

    @Override
    public void initData() {
        refreshTipContent();
    }

    @Override
    public void initListener(@NonNull View view) {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvCancel.setOnClickListener(this::onCloseClicked);
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvAutoUnlock.setOnClickListener(this::onAutoUnlockClicked);
    }

    @Override
    public void initObserver() {}

    @Override
    public void initView(@NonNull View view) {
        // Restores the toggle from the stored preference so it matches what earlier clicks saved.
        binding.tvAutoUnlock.setSelected(AppPreferences.isAutoUnlockByCoin());
    }
}
