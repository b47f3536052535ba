/*
 * Shows a full-height withdrawal result: a notification board that slides in, the withdrawn amount
 * formatted into two strings, and one button that closes the dialog. The slide works by animating
 * the vertical bias of a spacer in a ConstraintLayout from 0 to 1 over one second.
 * slideNotificationOut runs the reverse after a five-second delay. showWithAnimation attaches a
 * WithdrawSuccessAnimatorListener that holds this dialog, and hideWithAnimation is a static entry
 * point that starts the slide-out.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogWithdrawSuccessBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import ui.dialog.callback.WithdrawSuccessAnimatorListener;
import ui.dialog.builder.DialogBuilder;

public class WithdrawSuccessDialog extends BaseViewBindingDialog<DialogWithdrawSuccessBinding> {

    public float amount;

    public WithdrawSuccessDialog() {
    }

    public <Dialog extends BaseAppDialog> WithdrawSuccessDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        // No floor is applied here, unlike in WeChatPayingDialog, so a missing argument reads as
        // 0.
        amount = bundle.getFloat(Float.class.getName());
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void setupViews(@NonNull View view) {

    }

    @Override
    public void onShown() {
        super.onShown();
        showWithAnimation();
    }

    public final void showWithAnimation() {
        // Posting defers the start to the view's message queue, so the animation begins after the
        // current layout pass rather than inside onShown.
        binding.ivNotificationBoard.post(() -> {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1f).setDuration(1000);
            animator.addUpdateListener(animation -> {
                float v = (float) animation.getAnimatedValue();
                // Each frame copies the current value into the spacer's layout params and sets
                // them back so layout runs again; at 0.5 the spacer sits halfway between its
                // constraints.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.spaceNotificationTop.getLayoutParams();
                params.verticalBias = v;
                binding.spaceNotificationTop.setLayoutParams(params);
            });
            animator.addListener(new WithdrawSuccessAnimatorListener(this));
            animator.start();
        });
    }

    @Override
    public int getWindowHeight() {
        // Overrides the window height so the dialog fills its parent.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void loadData() {
        // Both strings take the amount as their format argument, so an amount of 0.05 appears in
        // both lines.
        binding.tvNotificationContentSuffix.setText(ResUtils.getString(R.string.withdraw_notification_content_suffix, amount));
        binding.tvWithdrawAmount.setText(ResUtils.getString(R.string.withdraw_success_amount, amount));
    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.ivOperation.setOnClickListener(v -> {
            // Amounts under 0.1, such as the 0.01 floor from WeChatPayingDialog, add a not-enough
            // toast; the dialog is dismissed in every case.
            if (amount < 0.1) {
                ToastUtils.show(getString(R.string.withdraw_amount_not_enough));
            }
            dismissAllowingStateLoss();
        });
    }

    public static void hideWithAnimation(WithdrawSuccessDialog dialog) {
        dialog.slideNotificationOut();
    }

    public final void slideNotificationOut() {
        // Moves the bias from 1 back to 0 over one second after a five-second pause, the reverse
        // of the slide-in.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0).setDuration(1000);
        animator.setStartDelay(5000);
        animator.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.spaceNotificationTop.getLayoutParams();
            params.verticalBias = v;
            binding.spaceNotificationTop.setLayoutParams(params);
        });
        animator.start();
    }
}
