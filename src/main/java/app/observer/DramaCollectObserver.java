/*
 * Receives the result of a single asynchronous request and passes it, cast to CollectVo, to
 * DramaFavoriteViewModel.setFavoriteStatus together with the PlayletDetailInfoVo captured at
 * construction. Subscription and error events go to DefaultRxSingleObserverDefaults, so only the
 * success path belongs to this class.
 */
package app.observer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DramaCollectObserver implements DefaultRxSingleObserver {
    /**
     * Both fields are final and set once, so the result is always paired with the detail item this
     * observer was created for.
     */
    public final DramaFavoriteViewModel viewModel;
    public final PlayletDetailInfoVo detailInfo;

    public DramaCollectObserver(DramaFavoriteViewModel dramaFavoriteViewModel, PlayletDetailInfoVo playletDetailInfoVo) {
        this.viewModel = dramaFavoriteViewModel;
        this.detailInfo = playletDetailInfoVo;
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        DefaultRxSingleObserverDefaults.onError(this, e);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxSingleObserverDefaults.onSubscribe(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the value is not a CollectVo, and then the view
        // model is not called.
        this.viewModel.setFavoriteStatus(this.detailInfo, (CollectVo) obj);
    }
}
