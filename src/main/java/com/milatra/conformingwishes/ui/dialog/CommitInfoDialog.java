/*
 * Collects a phone number and a WeChat ID and sends both back as the dialog result. Both input
 * fields report to this dialog as their text watcher. beforeTextChanged and onTextChanged pass
 * through to TextWatcherHelper, while afterTextChanged turns the submit button on only when at
 * least one field has text.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogCommitInfoBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.support.kit.text.watcher.TextWatcherHelper;
import app.support.android.text.watcher.TextWatcherListener;

import ui.dialog.builder.DialogBuilder;

/**
 * 提交联系方式弹窗
 */
public class CommitInfoDialog extends BaseViewBindingDialog<DialogCommitInfoBinding> implements TextWatcherListener {
	public CommitInfoDialog() {
	}

	public <Dialog extends BaseAppDialog> CommitInfoDialog(DialogBuilder<Dialog> params) {
		super(params);
	}

	@Override
	public void initViews(@NonNull View view) {

	}

	@Override
	public void bindData() {

	}

	@Override
	public void bindListeners(@NonNull View view) {
		// 关闭
		binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
		// 监听输入变化
		binding.etPhone.addTextChangedListener(this);
		// Both fields share one watcher, so an edit in either one re-checks the submit rule
		// against both.
		binding.etWeChat.addTextChangedListener(this);
		// 确认提交
		binding.tvCommitOperation.setOnClickListener(v -> {
			// Both strings are sent under fixed keys, and an empty one is sent as an empty string.
			// The dialog stays open after sending.
			Bundle results = new Bundle();
			results.putString("KEY_INPUT_PHONE", binding.etPhone.getText().toString());
			results.putString("KEY_INPUT_WECHAT", binding.etWeChat.getText().toString());
			sendResult(results);
		});
	}

	@Override
	public void initViewModel() {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// 手机号和微信号，至少填写一个
		boolean phoneEmpty = TextUtils.isEmpty(binding.etPhone.getText());
		boolean wechatEmpty = TextUtils.isEmpty(binding.etWeChat.getText());
		// The button is enabled when either field has text: an empty phone with WeChat "abc"
		// enables it, and two empty fields disable it. Until the first edit, the button keeps the
		// state set by the layout.
		binding.tvCommitOperation.setEnabled(!phoneEmpty || !wechatEmpty);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// These two callbacks only pass through to TextWatcherHelper; the validation happens in
		// afterTextChanged.
		TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		TextWatcherHelper.onTextChanged(this, s, start, before, count);
	}
}
