package com.milatra.conformingwishes.interfaces;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.DefaultRxSingleObserverDefaults;

/**
 * Redeclares the SingleObserver callbacks with androidx nullness annotations. onSubscribe and
 * onError have a default body in DefaultRxSingleObserverDefaults, so implementers need only supply
 * onSuccess. Unlike DefaultRxObserver there is no onComplete:
 * onSuccess is itself the terminal signal, and exactly one of it or onError follows onSubscribe.
 */
public interface DefaultRxSingleObserver<T> extends SingleObserver<T> {

    /**
     * Provides the SingleObserver with the means of cancelling (disposing) the
     * connection (channel) with the Observable in both
     * synchronous (from within {@link #onSubscribe(Disposable)} itself) and asynchronous manner.
     *
     * @param d the Disposable instance whose {@link Disposable#dispose()} can
     *          be called anytime to cancel the connection
     */
    @Override
    default void onSubscribe(@NonNull Disposable d) {
        DefaultRxSingleObserverDefaults.onSubscribe(this, d);
    }

    /**
     * Notifies the SingleObserver with a single item and that the {@link Single} has finished sending
     * push-based notifications.
     * <p>
     * The {@link Single} will not call this method if it calls {@link #onError}.
     *
     * @param t
     *            the item emitted by the Single
     */
    @Override
    void onSuccess(@NonNull T t);

    /**
     * Notifies the SingleObserver that the {@link Single} has experienced an error condition.
     * <p>
     * If the {@link Single} calls this method, it will not thereafter call {@link #onSuccess}.
     *
     * @param e
     *            the exception encountered by the Single
     */
    @Override
    @CallSuper
    default void onError(@NonNull Throwable e) {
        DefaultRxSingleObserverDefaults.onError(this, e);
    }
}
