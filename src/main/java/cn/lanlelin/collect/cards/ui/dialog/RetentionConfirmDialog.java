/*
 * Exit-confirmation dialog with three choices: close the dialog, act now, or leave. Close only
 * hides the dialog. Act-now passes the dialog and the clicked view to a caller-set listener and
 * does nothing itself. Leave dismisses the dialog if it is showing and then finishes the host
 * activity.
 */
package cn.lanlelin.collect.cards.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogRetentionConfirmBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import ui.dialog.builder.DialogBuilder;

/**
 * 描述：退出确认弹窗
 */
public class RetentionConfirmDialog extends BaseViewBindingDialog<DialogRetentionConfirmBinding> {

    public RetentionConfirmDialog.ClickListener clickListener;

    public RetentionConfirmDialog() {
    }

    public <Dialog extends BaseAppDialog> RetentionConfirmDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    public final void exitFlow() {
        if (isShowingDialog()) {
            // The dismiss is guarded so it is only called while the dialog is actually showing.
            dismiss();
        }
        // requireActivity throws IllegalStateException when the dialog is not attached, so this
        // must run while the fragment has a host.
        requireActivity().finish();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_close:
                if (isShowingDialog()) {
                    dismiss();
                }
                break;
            case R.id.btn_right_now:
                // With no listener set, the act-now button does nothing, and the dialog stays open
                // because this branch never dismisses.
                if (null != clickListener) {
                    clickListener.onAction(this, v);
                }
                break;
            case R.id.btn_leave:
                exitFlow();
                break;
        }
    }

    @Override
    public void updateViews() {

    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.btnClose.setOnClickListener(this);
        binding.btnRightNow.setOnClickListener(this);
        binding.btnLeave.setOnClickListener(this);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onViewLayout(@NonNull View view) {

    }


    /**
     * The dialog is passed to the listener, so it can dismiss it or keep it open.
     */
    public interface ClickListener {
        /**
         * 操作点击监听
         *
         * @param dialog 弹窗
         * @param view   被点击的控件
         */
        void onAction(BaseAppDialog dialog, View view);

    }
}
