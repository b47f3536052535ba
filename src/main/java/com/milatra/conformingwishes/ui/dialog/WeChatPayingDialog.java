/*
 * Shows a non-cancelable paying screen for an amount taken from the arguments, switches to a
 * success image after a delay, and then hands off. onShown starts a timed RxJava chain that is
 * bound to the destruction of the view, and its result goes to a WeChatPayingObserver that holds
 * this dialog. onPayingTimeout hides the success image, opens a WithdrawSuccessDialog carrying the
 * same amount, and dismisses this dialog.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogWeChatPayingBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.trello.rxlifecycle4.android.FragmentEvent;

import ui.dialog.callback.WeChatPayingObserver;
import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WeChatPayingDialog extends BaseViewBindingDialog<DialogWeChatPayingBinding> {

    public float amount;

    public WeChatPayingDialog() {
    }

    public <Dialog extends BaseAppDialog> WeChatPayingDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        // Only the builder constructor disables cancelling; the no-argument constructor keeps the
        // default.
        setCancelable(false);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        // The key is the Float class name, the same key WithdrawSuccessDialog reads the amount
        // back from.
        amount = bundle.getFloat(Float.class.getName());
        // Clamped to at least 0.01: a missing argument (read as 0) or -5 becomes 0.01, while 2.5
        // stays 2.5.
        amount = Math.max(amount, 0.01f);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void setupViews(@NonNull View view) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void bindListeners(@NonNull View view) {

    }

    @Override
    public void onShown() {
        super.onShown();
        // Show the paying state for 3 seconds, then the success state for another 3 seconds
        Observable.timer(3L, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(aLong -> {
                    // This runs on the main thread because of the preceding observeOn, so touching
                    // views here is allowed even though the timer fired on an IO thread.
                    binding.groupPaying.setVisibility(View.GONE);
                    binding.ivPayingSuccess.setVisibility(View.VISIBLE);
                    // The tick of this second timer is what reaches the subscriber, and
                    // bindUntilEvent ends the chain early if the view is destroyed first.
                    return Observable.timer(3L, TimeUnit.SECONDS, Schedulers.io());
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeChatPayingObserver(this));
    }

    public void onPayingTimeout(Long aLong) {
        binding.ivPayingSuccess.setVisibility(View.GONE);
        // The next dialog is shown on this dialog's activity before this one is dismissed.
        showWithdrawSuccess();
        dismissAllowingStateLoss();
    }

    public final void showWithdrawSuccess() {
        DialogBuilder<WithdrawSuccessDialog> builder = DialogBuilder.of(WithdrawSuccessDialog.class);
        // The amount passed on is already clamped, so the next dialog never receives less than
        // 0.01.
        builder.putArgument(amount);
        builder.create().show(requireActivity());
    }
}
