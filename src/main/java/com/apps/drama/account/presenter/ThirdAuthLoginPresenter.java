/*
 * Binds a third-party account to the user. showConfirmDialog shows the consent dialog, and its
 * confirm, once ticked, calls requestAuth with type 1. requestAuth registers a one-shot
 * ResultDispatcher listener and then sends a WeChat auth request. The response code goes to
 * bindAlipay when type is 2 and to bindWeChat otherwise. Each bind shows progress, observes a
 * UserInfoViewModel result and starts the request. On success it closes and clears the shared
 * confirmDialog, then passes the platform name to callback.
 */
package com.apps.drama.account.presenter;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.apps.drama.account.dialog.ThirdAuthConfirmDialog;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.presenter.BasePresenter;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import event.dispatch.ResultDispatcher;
import app.core.EventPoster;
import app.core.WeChatManager;
import ui.dialog.builder.DialogBuilder;
import com.thirdparty.auth.login.callback.ThirdAuthCallback;

/**
 * 第三方授权登录的逻辑处理
 */
public class ThirdAuthLoginPresenter extends BasePresenter implements DefaultLifecycleObserver {

    /**
     * onDestroy sets this to null, so every use checks it first.
     */
    public ThirdAuthCallback callback;
    /**
     * Set by showConfirmDialog and read by both bind paths. It is null before any dialog is shown
     * and after a successful bind.
     */
    public ThirdAuthConfirmDialog confirmDialog;

    public ThirdAuthLoginPresenter(ComponentActivity activity, ThirdAuthCallback callback) {
        super(activity);
        this.callback = callback;
    }

    public ThirdAuthLoginPresenter(BaseAppFragment fragment, ThirdAuthCallback callback) {
        super(fragment);
        this.callback = callback;
    }

    public void requestAuth(FragmentActivity activity, int type) {
        // The listener is added before sendAuthRequest runs, so the response cannot arrive before
        // anyone is listening.
        ResultDispatcher.getInstance().addStateListener(new ResultDispatcher.StateListener() {
            @Override
            public void onStateChanged(Object state) {
                // Removing itself first makes the listener fire once, so a later state change does
                // not start a second bind.
                ResultDispatcher.getInstance().removeStateListener(this);
                // The dispatched state is cast to a WeChat auth response; any other type would
                // throw ClassCastException here.
                SendAuth.Resp authResponse = ((SendAuth.Resp) state);
                String authCode = authResponse.code;

                // 用户授权
                if (type == 2) {
                    bindAlipay(activity, authCode);
                } else {
                    bindWeChat(activity, authCode);
                }
            }
        });
        WeChatManager.getInstance().sendAuthRequest();
    }

    public void bindWeChat(FragmentActivity activity, String code) {
        MyProgressDialog.showWaitingSafely(activity, false);
        UserInfoViewModel viewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // An earlier try's observer goes, so a bind after a refused try is told once.
        viewModel.bindWeChatResult.removeObservers(activity);
        // The lambda's boolean is the success flag. On false it only hides progress, so the
        // consent dialog stays open for another try.
        viewModel.observeWeChatBound(activity, unused -> {
            MyProgressDialog.dismissSafely();
            if (unused) {
                if (confirmDialog != null) {
                    if (confirmDialog.isShowing()) {
                        confirmDialog.dismissAllowingStateLoss();
                    }
                    confirmDialog = null;
                }
                ToastUtils.show(ResUtils.getString(R.string.bind_we_chat_bind_success));
                // MainActivity reads the user again, so Settings and Mine show the binding
                EventPoster.postUserDataRefresh();
                // 通知绑定成功
                if (callback != null) {
                    callback.onAuthSuccess("WeChat");
                }
            }
        });
        viewModel.bindWeChat(code);
    }

    public void bindAlipay(FragmentActivity activity, String code) {
        // 绑定支付宝
        MyProgressDialog.showWaitingSafely(activity, false);
        UserInfoViewModel viewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // This path observes the login result and calls login rather than a bind call, and it does
        // not clear earlier observers first.
        viewModel.observeLoginResult(activity, unused -> {
            MyProgressDialog.dismissSafely();
            if (unused) {
                if (confirmDialog != null) {
                    if (confirmDialog.isShowing()) {
                        confirmDialog.dismissAllowingStateLoss();
                    }
                    confirmDialog = null;
                }
                if (callback != null) {
                    callback.onAuthSuccess("Alipay");
                }
            }
        });
        viewModel.login(code);
    }

    // -------------------- public -------------------------

    public void showConfirmDialog(FragmentActivity activity) {
        // A new dialog replaces any earlier reference each time this is called.
        confirmDialog = DialogBuilder.of(ThirdAuthConfirmDialog.class).create();
        confirmDialog.setDialogListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // The field is read when confirm fires, so it is the dialog current at that
                // moment. An unticked box shows a warning and returns, keeping the dialog open.
                if (!confirmDialog.isChecked()) {
                    ToastUtils.showWarning(ResUtils.getString(R.string.third_auth_check_first));
                    return;
                }
                requestAuth(activity, 1);
            }
        });
        confirmDialog.showDialog(activity);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clearing the callback stops late bind results from reaching a destroyed owner. This runs
        // only if the presenter has been added as a lifecycle observer.
        callback = null;
    }
}
