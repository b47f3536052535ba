package com.milatra.conformingwishes.interfaces;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import logging.AppLogger;

/**
 * Redeclares the CompletableObserver callbacks with nullness annotations. Each has a default body:
 * subscribe and complete do nothing and an error is logged, so an empty implementation only
 * watches. After onSubscribe, exactly one of onComplete or onError arrives.
 */
public interface DefaultRxCompletableObserver extends CompletableObserver {

    /**
     * Provides the CompletableObserver with the means of cancelling (disposing) the
     * connection (channel) with the Completable in both
     * synchronous (from within {@link #onSubscribe(Disposable)} itself) and asynchronous manner.
     *
     * @param d the Disposable instance whose {@link Disposable#dispose()} can
     *          be called anytime to cancel the connection
     */
    @Override
    default void onSubscribe(@NonNull Disposable d) {
    }

    /**
     * Called once the deferred computation completes normally.
     */
    @Override
    default void onComplete() {
    }

    /**
     * Called once if the deferred computation 'throws' an exception.
     *
     * @param e the exception, not null.
     */
    @Override
    default void onError(@NonNull Throwable e) {
        AppLogger.e("DefaultRxObserverError", getClass().getName() + ">>>onError>>>e=%s", AppLogger.getStackTraceString(e));
    }
}
