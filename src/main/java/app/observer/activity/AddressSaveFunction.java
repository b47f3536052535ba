/*
 * RxJava mapping step that replaces an AppResponseDto in a stream with the AddressInfoVo captured
 * at construction, after giving both to AddressViewModel.keepAddress.
 */
package app.observer.activity;

import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.viewmodel.application.AddressViewModel;

import io.reactivex.rxjava3.functions.Function;

public final class AddressSaveFunction implements Function {
    public final AddressInfoVo addressInfo;

    public AddressSaveFunction(AddressInfoVo addressInfoVo) {
        this.addressInfo = addressInfoVo;
    }

    // Hands the response to the view model, then passes the same address on.
    @Override
    public final Object apply(Object obj) throws Throwable {
        AddressInfoVo addressInfo = this.addressInfo;
        // An input that is not an AppResponseDto throws here, so no address is emitted.
        AddressViewModel.keepAddress(addressInfo, (AppResponseDto) obj);
        return addressInfo;
    }
}
