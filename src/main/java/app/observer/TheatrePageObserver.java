/*
 * Passes one page of PlayletPageVo results from a single asynchronous call to
 * TheatreViewModel.postPageResult, tagged with the page index fixed at construction. Subscription
 * and errors go through DefaultRxSingleObserverDefaults.
 */
package app.observer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.drama.PlayletPageVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.TheatreViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TheatrePageObserver implements DefaultRxSingleObserver {
    public final TheatreViewModel viewModel;
    /**
     * Captured per request, so a response that arrives late still reports the page it was
     * requested for, even if another page was requested after it.
     */
    public final int pageIndex;

    public TheatrePageObserver(TheatreViewModel theatreViewModel, int pageIndex) {
        this.viewModel = theatreViewModel;
        this.pageIndex = pageIndex;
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
        this.viewModel.postPageResult(this.pageIndex, (PlayletPageVo) obj);
    }
}
