/*
 * Shows one resource-site image in a dialog 70% of the screen width, with a close icon and a
 * tappable image. The ResourceSiteListVo comes in through the argument bundle in readArguments,
 * and bindData then loads its picture into contentImage. Both click listeners route to onClick,
 * which either just dismisses or first forwards the click to the resource site with the host
 * activity.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.ResourceSiteListVo;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import ui.dialog.builder.DialogBuilder;
import app.core.ImageLoader;
import app.android.util.ScreenUtils;

/**
 * 资源广告位弹窗
 */
public class AdDialog extends BaseAppDialog {
	/**
	 * Set from the arguments in readArguments, and read by bindData for the picture and by onClick
	 * for the content-image tap.
	 */
	public ResourceSiteListVo resourceSite;

	public AdDialog() {
	}

	public <T extends BaseAppDialog> AdDialog(DialogBuilder<T> params) {
		super(params);
	}

	public ImageView contentImage;


	@Override
	public int getLayoutId() {
		return R.layout.dialog_ad;
	}

	@Override
	public void initViews(@NonNull View view) {
		// The close icon's listener is set here, but the content image's listener is set in
		// bindListeners; both end up in onClick.
		contentImage = view.findViewById(R.id.iv_content);
		view.findViewById(R.id.iv_close).setOnClickListener(this);
	}

	/**
	 * 从 bundle 读取参数
	 */
	@Override
	public void readArguments(@NonNull Bundle args) {
		super.readArguments(args);
		// The key is the fully qualified class name of ResourceSiteListVo, so the caller must
		// store the object under that same key.
		resourceSite = (ResourceSiteListVo) args.getSerializable(ResourceSiteListVo.class.getName());
	}

	/**
	 * 对话框宽度
	 */
	@Override
	public int getDialogWidth() {
		// 70% 屏幕宽度
		return (int) (ScreenUtils.getScreenWidth() * 0.7);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.iv_content:
				// The null check only guards the forwarded click; the dialog is dismissed on a
				// content tap either way.
				if (resourceSite != null) {
					resourceSite.onClick(getActivity());
				}
				dismiss();
				break;
		}
	}

	@Override
	public void bindData() {
		ImageLoader.loadImageNoPlaceholder(contentImage, resourceSite.getPic());
	}

	@Override
	public void bindListeners(@NonNull View view) {
		contentImage.setOnClickListener(this);
	}

	@Override
	public void initViewModel() {

	}
}
