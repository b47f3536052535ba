package com.milatra.conformingwishes.interfaces;

import androidx.annotation.CallSuper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.DefaultRxObserverDefaults;

/**
 * Redeclares the Observer callbacks with nullness annotations. All but onNext have a default body
 * in DefaultRxObserverDefaults, so implementers need only supply onNext. onNext takes the androidx
 * NonNull annotation and the other callbacks take the RxJava one; both mark the argument as never
 * null.
 */
public interface DefaultRxObserver<T> extends Observer<T> {

    /**
     * Provides the Observer with the means of cancelling (disposing) the
     * connection (channel) with the Observable in both
     * synchronous (from within {@link #onNext(Object)}) and asynchronous manner.
     * @param d the Disposable instance whose {@link Disposable#dispose()} can
     * be called anytime to cancel the connection
     */
    @Override
    default void onSubscribe(@NonNull Disposable d) {
        DefaultRxObserverDefaults.onSubscribe(this, d);
    }

    /**
     * Provides the Observer with a new item to observe.
     * <p>
     * The {@link Observable} may call this method 0 or more times.
     * <p>
     * The {@code Observable} will not call this method again after it calls either {@link #onComplete} or
     * {@link #onError}.
     *
     * @param t
     *            the item emitted by the Observable
     */
    @Override
    void onNext(@androidx.annotation.NonNull T t);

    /**
     * Notifies the Observer that the {@link Observable} has experienced an error condition.
     * <p>
     * If the {@link Observable} calls this method, it will not thereafter call {@link #onNext} or
     * {@link #onComplete}.
     *
     * @param e
     *            the exception encountered by the Observable
     */
    @Override
    @CallSuper
    default void onError(@NonNull Throwable e) {
        DefaultRxObserverDefaults.onError(this, e);
    }

    /**
     * Notifies the Observer that the {@link Observable} has finished sending push-based notifications.
     * <p>
     * The {@link Observable} will not call this method if it calls {@link #onError}.
     */
    @Override
    default void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }
}
