/*
 * Each emitted value is cast to Long and handed to WeChatPayingDialog.onPayingTimeout, so the
 * stream must emit Long values only.
 */
package ui.dialog.callback;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.dialog.WeChatPayingDialog;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * 支付中弹框观察者
 */
public final class WeChatPayingObserver implements DefaultRxObserver {

    private final WeChatPayingDialog dialog;

    public WeChatPayingObserver(WeChatPayingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNext(@NonNull Object timeLeftSize) {
        dialog.onPayingTimeout((Long) timeLeftSize);
    }
}
