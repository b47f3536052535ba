/*
 * Shows a full-width dialog with the number of gold coins read from the arguments. It sets no
 * click listeners of its own, and a back press closes it.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogCongratulationGoldCoinBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import ui.dialog.builder.DialogBuilder;

/**
 * 恭喜金币弹窗
 */
public class CongratulationGoldCoinDialog extends BaseViewBindingDialog<DialogCongratulationGoldCoinBinding> {
	public int coinCount;

	public CongratulationGoldCoinDialog() {
	}

	public <Dialog extends BaseAppDialog> CongratulationGoldCoinDialog(DialogBuilder<Dialog> params) {
		super(params);
	}

	@Override
	public void initViews(@NonNull View view) {

	}

	@Override
	public void readArguments(@NonNull Bundle args) {
		super.readArguments(args);
		// Stored under the Integer class name; Bundle.getInt returns 0 when the key is absent.
		coinCount = args.getInt(Integer.class.getName());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The dialog is dismissed after the base back handling has run.
		dismissAllowingStateLoss();
	}

	@Override
	public void bindData() {
		// Formats the count with a trailing space, so 50 is shown as "50 ".
		binding.tvCoinNum.setText(String.format("%s ", coinCount));
	}

	@Override
	public float getWidthRatio() {
		return 1.0F;
	}

	@Override
	public void bindListeners(@NonNull View view) {

	}

	@Override
	public void initViewModel() {

	}
}
