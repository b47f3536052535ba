/*
 * Carries one prize and its activity through an Rx request and, for each AppResponseDto emitted,
 * calls PrizeRecordHandler.onPrizeResponse with all three; completion, errors and subscription use
 * the shared observer defaults. Each response is paired with the prize given at construction, not
 * looked up afterwards.
 */
package app.ui.callback;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity.PrizeRecordHandler;
import com.zhang.library.common.activity.BaseRxActivity;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PrizeRecordObserver implements DefaultRxObserver {
    
    /**
     * Held as fields so onNext can pass them on; the activity is typed only as BaseRxActivity.
     */
    public final PrizeRecordHandler handler;
    public final BaseRxActivity activity;
    public final PrizeVo prize;
    
    public PrizeRecordObserver(
        final PrizeRecordHandler handler, final BaseRxActivity activity, final PrizeVo prize
    ) {
        this.handler = handler;
        this.activity = activity;
        this.prize = prize;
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
        // Each emission must be an AppResponseDto or the cast throws ClassCastException.
        handler.onPrizeResponse(activity, prize, (AppResponseDto) result);
    }
    
    @Override
    public void onSubscribe(@NonNull final Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
    
}
