/*
 * Rx observer for the account cancellation request: each emitted item is cast to AppResponseDto
 * and handed, along with the stored activity, to the view model's clearSessionAndExit. Subscribe,
 * error and completion go to the shared DefaultRxObserverDefaults handlers.
 */
package module.app.main.viewmodel.observer;

import androidx.annotation.CallSuper;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.zhang.library.common.activity.BaseRxActivity;

import app.rx.DefaultRxObserverDefaults;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 注销账号的响应：清除会话并退出（clearSessionAndExit）。
 */
public final class CancelAccountObserver implements DefaultRxObserver {
    public final UserInfoViewModel viewModel;
    /**
     * Kept so that clearSessionAndExit receives the Activity that started the request.
     */
    public final BaseRxActivity activity;

    public CancelAccountObserver(UserInfoViewModel userInfoViewModel, BaseRxActivity baseRxActivity) {
        this.viewModel = userInfoViewModel;
        this.activity = baseRxActivity;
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
        this.viewModel.clearSessionAndExit(this.activity, (AppResponseDto) obj);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DefaultRxObserverDefaults.onSubscribe(this, disposable);
    }
}
