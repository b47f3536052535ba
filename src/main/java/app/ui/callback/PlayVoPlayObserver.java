/*
 * Pairs each PlayletDetailInfoVo emitted by an Rx stream with a fixed PlayVo and passes both to
 * the static MyDramaActivity.applyPlayVo; the other Rx events go to the shared observer defaults.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlayVoPlayObserver implements DefaultRxObserver {
    
    /**
     * Captured at construction and reused unchanged for every onNext.
     */
    public final PlayVo playVo;
    
    public PlayVoPlayObserver(final PlayVo playVo) {
        this.playVo = playVo;
    }
    
    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }
    
    @Override
    @CallSuper
    public void onError(@NonNull final Throwable e) {
        DefaultRxObserverDefaults.onError(this, e);
    }
    
    @Override
    public void onNext(@NonNull final Object result) {
        // Calls the static method, so the observer keeps no activity reference; the item must be a
        // PlayletDetailInfoVo or the cast throws.
        MyDramaActivity.applyPlayVo(playVo, (PlayletDetailInfoVo) result);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
