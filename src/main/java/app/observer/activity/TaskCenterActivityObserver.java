/*
 * On success of a single asynchronous call, calls the static
 * TaskCenterViewModel.showGoldCoinCongrats with the FragmentActivity captured at construction and
 * the emitted Integer. Other events go to DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TaskCenterActivityObserver implements DefaultRxSingleObserver {
    public final FragmentActivity activity;

    public TaskCenterActivityObserver(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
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
        // The cast rejects any non-Integer with ClassCastException. The activity is passed exactly
        // as it was captured, whatever its state is by then.
        TaskCenterViewModel.showGoldCoinCongrats(this.activity, (Integer) obj);
    }
}
