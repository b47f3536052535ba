/*
 * Asks the user to confirm a combine action. It shows the required activity value from the
 * arguments and a description with one phrase highlighted. The close button only dismisses, while
 * the confirm button calls confirmCombine and then dismisses the dialog.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogCombineConfirmBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.android.util.ResUtils;

import ui.dialog.builder.DialogBuilder;

/**
 * 合成确认弹窗
 */
public class CombineConfirmDialog extends BaseViewBindingDialog<DialogCombineConfirmBinding> {
	/**
	 * 活跃度值
	 */
	public int activityCount;

	public CombineConfirmDialog() {
	}

	public <Dialog extends BaseAppDialog> CombineConfirmDialog(DialogBuilder<Dialog> params) {
		super(params);
	}

	@Override
	public void initViews(@NonNull View view) {

	}

	@Override
	public void readArguments(@NonNull Bundle args) {
		super.readArguments(args);
		// Stored under the Integer class name; Bundle.getInt returns 0 when the key is absent.
		activityCount = args.getInt(Integer.class.getName());
	}

	@Override
	public void bindData() {
		// 合成活跃值
		binding.tvRequireActivity.setText(getString(R.string.prize_combine_required_activity, activityCount));
		// 描述
		String subString = getString(R.string.prize_combine_success);
		String contentString = getString(R.string.prize_combine_confirm_content, subString);
		// The success phrase is formatted into the content string, and its first occurrence marks
		// where the highlight starts. For example, a phrase of length 4 found at 10 is highlighted
		// over [10, 14).
		int subStart = contentString.indexOf(subString);
		// 高亮范围
		int subEnd = subStart + subString.length();
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_insufficient_activity_diff));
		// 设置高亮文字颜色
		SpannableString span = new SpannableString(contentString);
		// The exclusive-exclusive flag keeps text inserted at either edge of the phrase from
		// taking the highlight colour.
		span.setSpan(colorSpan, subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvContent.setText(span);
	}

	/**
	 * On confirm, confirmCombine runs before the dismiss, and the dismiss allows state loss so it
	 * still works after the state has been saved.
	 */
	@Override
	public void bindListeners(@NonNull View view) {
		// 关闭
		binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
		// 立即合成
		binding.tvCombineOperation.setOnClickListener(v -> {
			// 执行合成
			confirmCombine();
			// 关闭
			dismissAllowingStateLoss();
		});
	}

	@Override
	public void initViewModel() {

	}
}
