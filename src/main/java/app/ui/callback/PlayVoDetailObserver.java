/*
 * For each PlayletDetailInfoVo emitted by an Rx stream, calls the static
 * MyDramaActivity.applyPlayVo with the PlayVo captured at construction; completion, errors and
 * subscription go to the shared observer defaults.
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

/**
 * Same shape as PlayVoPlayObserver, and likewise hands the PlayVo to MyDramaActivity.applyPlayVo.
 */
public final class PlayVoDetailObserver implements DefaultRxObserver {
    
    /**
     * The same PlayVo is passed on every emission, so several emissions all target one object.
     */
    public final PlayVo playVo;
    
    public PlayVoDetailObserver(final PlayVo playVo) {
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
        // The call is static, so this observer holds no activity instance; an item that is not a
        // PlayletDetailInfoVo throws ClassCastException.
        MyDramaActivity.applyPlayVo(playVo, (PlayletDetailInfoVo) result);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
