/*
 * Confirms a successful submission and shows the contact information from the global configuration
 * held by AppGlobalInfoViewModel. bindData reads that value into contactInfo, which the copy
 * button then puts on the clipboard. The copy button also switches to a copied label and selected
 * state. The operation button dismisses the dialog and opens the main screen's lottery tab.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.databinding.DialogCommitSuccessBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import app.android.util.ActivityLauncher;

import app.core.Navigator;
import ui.dialog.builder.DialogBuilder;

/**
 * 提交成功弹窗
 */
public class CommitSuccessDialog extends BaseViewBindingDialog<DialogCommitSuccessBinding> {
	/**
	 * 联系方式
	 */
	public String contactInfo;

	public CommitSuccessDialog() {
	}

	public <Dialog extends BaseAppDialog> CommitSuccessDialog(DialogBuilder<Dialog> params) {
		super(params);
	}

	@Override
	public void initViews(@NonNull View view) {
	}

	@Override
	public void bindData() {
		// The config is looked up by its numeric id from the shared global-info view model.
		GlobalConfigDto contactInformationConfig =
				ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).findGlobalConfig(12);
		// A missing config becomes an empty string, so the text shows no contact and the copy
		// button copies an empty string.
		contactInfo = contactInformationConfig == null ? "" : contactInformationConfig.getStrVal();
		// 联系信息
		binding.tvConcatInfo.setText(getString(R.string.commit_success_contact_information, contactInfo));
	}

	@Override
	public void bindListeners(@NonNull View view) {
		// 关闭
		binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
		// 复制
		binding.tvCopy.setOnClickListener(v -> {
			// 执行复制
			ActivityLauncher.copyText(requireActivity(), contactInfo, true);
			// After the first copy, the label and selected state stay set, and later taps copy the
			// text again without resetting them.
			binding.tvCopy.setText(R.string.text_copied);
			// 复制成功状态
			binding.tvCopy.setSelected(true);
		});
		// 前往抽奖
		binding.tvOperation.setOnClickListener(v -> {
			// The dialog is dismissed first, and requireActivity then supplies the host activity
			// used to open the lottery tab.
			dismissAllowingStateLoss();
			// 导航至抽奖标签页
			Navigator.openMainTab(requireActivity(), NavigationTab.LOTTERY);
		});
	}

	@Override
	public void initViewModel() {

	}
}
