/*
 * Passes the Boolean from an Rx single's success to CommitInfoHandler.onCommitResult, along with
 * the CommitInfoDialog captured at construction. Only onSuccess is implemented here. The result is
 * passed on as received, so a null Boolean would reach the handler unchanged.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.CommitInfoDialog;

public final class DialogResultObserver implements DefaultRxSingleObserver<Boolean> {
    public final CollectCardsActivity.CommitInfoHandler callback;
    public final CommitInfoDialog dialog;

    public DialogResultObserver(CollectCardsActivity.CommitInfoHandler callback, CommitInfoDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Boolean result) {
        callback.onCommitResult(dialog, result);
    }
}
