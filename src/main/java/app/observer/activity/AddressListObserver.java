/*
 * Delivers the List from a single asynchronous call to AddressViewModel.setAddressList, together
 * with a second List captured when the observer was built. Subscription and error events go to
 * DefaultRxSingleObserverDefaults.
 */
package app.observer.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.viewmodel.application.AddressViewModel;

import app.rx.DefaultRxSingleObserverDefaults;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class AddressListObserver implements DefaultRxSingleObserver {
    public final AddressViewModel viewModel;
    /**
     * Raw List type, so element types are not checked here. The same list reference is handed to
     * the view model on success.
     */
    public final List addressList;

    public AddressListObserver(AddressViewModel addressViewModel, List list) {
        this.viewModel = addressViewModel;
        this.addressList = list;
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
        this.viewModel.setAddressList(this.addressList, (List) obj);
    }
}
