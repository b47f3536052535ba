/*
 * RxJava Single observer that pairs a favourite-toggle reply with the drama it was made for: the
 * detail info captured at construction and the reply's CollectVo go together to
 * postFavoriteStatus. Subscription and errors are delegated to the static helpers in
 * DefaultRxSingleObserverDefaults.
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

/**
 * Single observer for the TT favourite toggle; DramaCollectObserver is the self-hosted counterpart.
 */
public final class FavoriteCollectObserver implements DefaultRxSingleObserver {
    public final DramaFavoriteViewModel viewModel;
    /**
     * Held from construction, so the reply is posted against this drama no matter which other
     * replies finish first.
     */
    public final PlayletDetailInfoVo detailInfo;

    public FavoriteCollectObserver(DramaFavoriteViewModel dramaFavoriteViewModel, PlayletDetailInfoVo playletDetailInfoVo) {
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
        // The payload is cast to CollectVo; a payload of any other type throws ClassCastException
        // here.
        this.viewModel.postFavoriteStatus(this.detailInfo, (CollectVo) obj);
    }
}
