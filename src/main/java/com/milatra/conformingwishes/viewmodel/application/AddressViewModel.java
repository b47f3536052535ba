/*
 * Keeps the user's shipping addresses in a LiveData list and wraps the address HTTP calls.
 * loadAddressList fetches the list on an io thread and sets it on the main thread. After a
 * successful save, addAddress and editAddress call loadAddressList so the list follows the server.
 * getDefaultAddress and hasAddresses read whatever value the latest load or setAddressList stored.
 * Methods that take a LifecycleTransformer apply it with compose, which ties the request to the
 * caller's lifecycle.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.http.AddressHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import app.android.util.ToastUtils;

import app.android.util.ListUtils;
import app.http.RetrofitManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * <p>收货地址访问库-ViewModel层</p>
 */
public class AddressViewModel extends AndroidViewModel {

    public final AddressHttpApi addressApi = RetrofitManager.getInstance().createService(AddressHttpApi.class);
    /**
     * Null until the first load or set. It is written with setValue, so observers receive values
     * on the main thread.
     */
    public final MutableLiveData<List<AddressInfoVo>> addressList = new MutableLiveData<>();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Falls back in steps: AddressInfoVo.DEFAULT for a null or empty list, otherwise the first
     * entry flagged default, otherwise the first entry. For example, [A, B(default), C] gives B
     * and [A, C] gives A.
     */
    public AddressInfoVo getDefaultAddress() {
        List<AddressInfoVo> value = addressList.getValue();
        if (ListUtils.isEmpty(value)) {
            return AddressInfoVo.DEFAULT;
        }
        AddressInfoVo result = null;
        for (AddressInfoVo address : value) {
            if (address.isDefault()) {
                result = address;
                break;
            }
        }
        if (result == null) {
            result = value.get(0);
        }
        return result;
    }

    public boolean hasAddresses() {
        return !ListUtils.isEmpty(addressList.getValue());
    }

    /**
     * Stores listValue with setValue, so callers must be on the main thread, as the Rx chains here
     * are after observeOn.
     */
    public void setAddressList(List<AddressInfoVo> listValue, List<AddressInfoVo> addresses) {
        addressList.setValue(listValue);
    }

    /**
     * <p>加载收货地址列表，结果收集到LiveData中</p>
     */
    public void loadAddressList() {
        // Null response data is mapped to an empty list, so a successful load stores an empty list
        // rather than null. A failed request leaves the current value in place.
        addressApi.requestAddressList()
                .subscribeOn(Schedulers.io())
                .map(responseDto -> responseDto.data != null ? responseDto.data : Collections.<AddressInfoVo>emptyList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressList::setValue, throwable -> {
                });
    }

    public void observeAddressList(LifecycleOwner owner, Observer<List<AddressInfoVo>> observer) {
        addressList.observe(owner, observer);
    }

    /**
     * <p>添加收货地址</p>
     */
    public void addAddress(LifecycleTransformer<Boolean> lp, @NonNull AddressInfoVo addressInfo, DefaultRxSingleObserver<Object> singleObserver) {
        // The first doOnSuccess runs before the map to Boolean, while the server's msg is still
        // available for the failure toast. The observer then receives only the success flag.
        addressApi.requestAddNewAddress(
                        addressInfo.getName(), addressInfo.getPhone(),
                        addressInfo.getProvince(), addressInfo.getCityName(), addressInfo.getDistrictName(),
                        addressInfo.getDetail(), addressInfo.getIsDefault())
                .doOnSuccess(dto -> {
                    if (!dto.isSuccessful()) {
                        ToastUtils.showShort(dto.msg);
                    }
                })
                .map(AppResponseDto::isSuccessful)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lp)
                .doOnSuccess(saveOk -> {
                    // Runs on the main thread after compose, so the toast and the reload happen
                    // only while the lifecycle binding still lets the result through.
                    if (saveOk) {
                        ToastUtils.showShort(getApplication().getString(R.string.address_save_success));
                        loadAddressList();
                    }
                })
                .subscribe(singleObserver);
    }

    /**
     * <p>确保地址列表已经加载了</p>
     */
    public void ensureAddressList() {
        boolean hasAddresses = hasAddresses();
        // A null or empty list triggers a load. An account with no addresses therefore requests
        // again on each call.
        if (!hasAddresses) {
            loadAddressList();
        }
    }

    /**
     * <p>删除数据</p>
     */
    public void deleteAddress(@NonNull LifecycleTransformer<AddressInfoVo> lp, @NonNull AddressInfoVo addressInfo, @NonNull DefaultRxSingleObserver<AddressInfoVo> singleObserver) {
        // The map replaces the response with the address passed in, so the observer learns which
        // entry was deleted. The response body is not read here.
        addressApi.requestDeleteAddress(addressInfo.getId())
                .map(responseDto -> addressInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lp)
                .subscribe(singleObserver);
    }

    /**
     * The delete response carries nothing the list needs, so the address itself is passed on.
     */
    public static AddressInfoVo keepAddress(AddressInfoVo addressInfo, AppResponseDto response) {
        return addressInfo;
    }

    /**
     * <p>编辑数据</p>
     */
    public void editAddress(@NonNull LifecycleTransformer<AppResponseDto<Object>> lp, @NonNull AddressInfoVo addressInfo, DefaultRxSingleObserver<AppResponseDto<Object>> singleObserver) {
        addressApi.requestEditAddress(
                        addressInfo.getId(), addressInfo.getName(), addressInfo.getPhone(),
                        addressInfo.getProvince(), addressInfo.getCityName(), addressInfo.getDistrictName(),
                        addressInfo.getDetail(), addressInfo.getIsDefault())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lp)
                .doOnSuccess(responseDto -> {
                    // Only a successful edit shows the toast and reloads, so that addressList
                    // reflects the edited values.
                    if (responseDto.isSuccessful()) {
                        ToastUtils.showShort(getApplication().getString(R.string.address_save_success));
                        loadAddressList();
                    }
                })
                .subscribe(singleObserver);
    }

    /**
     * <p>设置默认地址信息</p>
     */
    public void setDefaultAddress(@NonNull LifecycleTransformer<List<AddressInfoVo>> lp, @NonNull AddressInfoVo addressVo) {
        // Takes a snapshot of the list before the request, with null turned into an empty list.
        // The chain below streams this snapshot, not any later value.
        List<AddressInfoVo> listValue = this.addressList.getValue() != null ? this.addressList.getValue() : Collections.emptyList();
        // The flag sent is the inverse of the current one: a default address sends 0 and any other
        // sends 1.
        addressApi.requestEditAddress(
                        addressVo.getId(), addressVo.getName(), addressVo.getPhone(),
                        addressVo.getProvince(), addressVo.getCityName(), addressVo.getDistrictName(),
                        addressVo.getDetail(), addressVo.isDefault() ? 0 : 1)
                .map(AppResponseDto::isSuccessful)
                .flatMapObservable(isOk -> isOk ? Observable.fromIterable(listValue) : Observable.just(AddressInfoVo.DEFAULT))
                .filter(addressInfo -> addressInfo != AddressInfoVo.DEFAULT && (addressInfo.isDefault() || addressInfo.equals(addressVo)))
                .map(AddressInfoVo::toggleDefault)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lp)
                .subscribe(addresses -> setAddressList(listValue, addresses), throwable -> {
                });
    }
}
