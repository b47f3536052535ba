/*
 * When the animation it listens to ends, calls WithdrawSuccessDialog.hideWithAnimation with the
 * dialog given at construction. Other animator events keep the adapter's empty defaults.
 */
package ui.dialog.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.milatra.conformingwishes.ui.dialog.WithdrawSuccessDialog;

public class WithdrawSuccessAnimatorListener extends AnimatorListenerAdapter {
    private final WithdrawSuccessDialog dialog;

    public WithdrawSuccessAnimatorListener(WithdrawSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WithdrawSuccessDialog.hideWithAnimation(dialog);
    }
}
