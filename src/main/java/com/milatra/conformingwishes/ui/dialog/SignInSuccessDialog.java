/*
 * Shows the number of sign-in days received as an int argument, and closes itself three seconds
 * after it is shown or on a back press. onDialogShown starts an RxJava timer bound to the view's
 * lifecycle, and onTimeout dismisses the dialog when the timer fires.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogSignInSuccessBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.trello.rxlifecycle4.android.FragmentEvent;

import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SignInSuccessDialog extends BaseViewBindingDialog<DialogSignInSuccessBinding> {

    public int signInDays;

    public SignInSuccessDialog() {
    }

    public <Dialog extends BaseAppDialog> SignInSuccessDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // Read under Integer's class name. Bundle.getInt gives 0 when the key is absent.
        this.signInDays = arguments.getInt(Integer.class.getName());
    }

    @Override
    public void initView(@NonNull View rootView) {

    }

    // ****************************************************************************************** //

    public void onTimeout(Long aLong) {
        // The timer's emitted value is ignored; the tick itself is the signal to close.
        dismissAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismissing with state loss allowed lets a back press close the dialog even after its
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDialogShown() {
        // The timer waits on the io scheduler and delivers on the main thread, where dismissal
        // happens. Binding to DESTROY_VIEW drops the tick if the view is destroyed within the
        // three seconds, so onTimeout does not run for a view that is gone.
        super.onDialogShown();

        // auto dismiss after 3 seconds
        Observable.timer(3, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onTimeout);
    }

    // ****************************************************************************************** //

    @Override
    public void bindData() {
        // signInDays is formatted into the suffix string, so a missing argument shows as 0 days.
        binding.tvContentSuffix.setText(getString(R.string.sign_in_success_content_suffix, signInDays));
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        // EMPTY
    }

    @Override
    public float getDimAmount() {
        return 0.3F;
    }

    @Override
    public void initViewModel() {
        // EMPTY
    }
}
