package app.observer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Single observer that hands one page of the favourite list (isCollect 1) to the view model,
 * together with the page number it was requested for.
 */
public final class FavoriteListObserver implements DefaultRxSingleObserver {
    public final DramaFavoriteViewModel viewModel;
    public final int page;

    public FavoriteListObserver(DramaFavoriteViewModel dramaFavoriteViewModel, int page) {
        this.viewModel = dramaFavoriteViewModel;
        this.page = page;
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
        this.viewModel.setFavoritePage(this.page, (List) obj);
    }
}
