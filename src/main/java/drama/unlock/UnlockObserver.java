/*
 * Carries the presenter, dialog and listener of one unlock request into the view model's observer
 * and, on success, hands the result to the presenter's onUnlockResult.
 */
package drama.unlock;

import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import app.drama.detail.DramaDetailView;

public final class UnlockObserver implements DefaultRxSingleObserver {

    public final DramaPlayerPresenter presenter;
    public final BaseAppDialog dialog;
    public final DramaDetailView.DialogActionListener callback;

    public UnlockObserver(DramaPlayerPresenter presenter, BaseAppDialog dialog, DramaDetailView.DialogActionListener callback) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object unlockRewardVo) {
        // The emitted value is cast to UnlockRewardVo; success is the only outcome handled here.
        presenter.onUnlockResult(dialog, callback, (UnlockRewardVo) unlockRewardVo);
    }
}
