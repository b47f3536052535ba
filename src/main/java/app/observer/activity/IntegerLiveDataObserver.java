/*
 * Pushes each Integer emitted by an Observable into the SafeLiveData given at construction, so
 * observers of that LiveData see the latest value. Subscription, completion and errors go to
 * DefaultRxObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class IntegerLiveDataObserver implements DefaultRxObserver {
    public final SafeLiveData liveData;

    public IntegerLiveDataObserver(SafeLiveData safeLiveData) {
        this.liveData = safeLiveData;
    }

    @Override
    public void onComplete() {
        DefaultRxObserverDefaults.onComplete(this);
    }

    @Override
    @CallSuper
    public void onError(@NonNull Throwable e) {
        DefaultRxObserverDefaults.onError(this, e);
    }

    @Override
    public final void onNext(Object obj) {
        // Runs once per emission. A value that is not an Integer throws ClassCastException before
        // setValue is reached.
        this.liveData.setValue((Integer) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
