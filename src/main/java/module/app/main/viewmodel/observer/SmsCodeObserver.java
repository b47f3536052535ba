/*
 * Rx observer that casts each emitted response to AppResponseDto and passes it, with the key given
 * at construction, to the view model's bind-success handler. Subscribe, error and completion go to
 * DefaultRxObserverDefaults.
 */
package module.app.main.viewmodel.observer;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 剪切板消息上报的响应：连同上报的内容交给 onBindWeChatSuccess。
 */
public final class SmsCodeObserver implements DefaultRxObserver {
    public final UserInfoViewModel viewModel;
    /**
     * Fixed at construction, so one observer instance serves exactly one key.
     */
    public final String key;

    public SmsCodeObserver(UserInfoViewModel userInfoViewModel, String key) {
        this.viewModel = userInfoViewModel;
        this.key = key;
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
        // The cast throws ClassCastException if the stream emits anything other than
        // AppResponseDto.
        this.viewModel.onBindWeChatSuccess(this.key, (AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
