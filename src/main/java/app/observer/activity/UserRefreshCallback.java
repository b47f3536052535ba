/*
 * Passes a successful response payload to UserInfoViewModel.onUserUpdated together with the
 * UserDto captured at construction. onResponse itself only hands the ResponseBean and this
 * callback to ResponseCallbacks.onResponse.
 */
package app.observer.activity;

import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.kit.net.callback.ResponseCallback;
import lib.net.http.callback.ResponseCallbacks;

public final class UserRefreshCallback implements ResponseCallback {
    public final UserInfoViewModel viewModel;
    public final UserDto user;

    public UserRefreshCallback(UserInfoViewModel userInfoViewModel, UserDto userDto) {
        this.viewModel = userInfoViewModel;
        this.user = userDto;
    }

    @Override
    public void onResponse(ResponseBean bean) {
        ResponseCallbacks.onResponse(this, bean);
    }

    @Override
    public final void onSuccessResponse(Object obj) {
        // The payload is passed uncast, as a plain Object.
        this.viewModel.onUserUpdated(this.user, obj);
    }
}
