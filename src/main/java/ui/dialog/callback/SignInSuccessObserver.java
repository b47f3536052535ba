/*
 * Each emitted value is cast to Long and handed to SignInSuccessDialog.onTimeout, so the stream
 * must emit Long values only.
 */
package ui.dialog.callback;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.dialog.SignInSuccessDialog;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * 签到成功弹框观察者
 */
public final class SignInSuccessObserver implements DefaultRxObserver {

    private final SignInSuccessDialog dialog;

    public SignInSuccessObserver(SignInSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNext(@NonNull Object timeLeftSize) {
        dialog.onTimeout((Long) timeLeftSize);
    }
}
