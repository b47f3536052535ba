/*
 * Receives callbacks from the WeChat SDK. handleIntent parses the intent this activity was started
 * or re-delivered with, and calls back onReq or onResp. Those methods forward the outcome and then
 * close the page, so it never stays on screen.
 */
package com.milatra.conformingwishes.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.core.WeChatManager;
import event.dispatch.ResultDispatcher;

/**
 * 微信回调页：把微信的结果交给 ResultDispatcher 后关闭。
 * 授权结果（SendAuth.Resp）通过 notifyStateChanged 交给授权流程，所有结果再通过 dispatchResponse 分发（分享等）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery in case the activity is reused.
        setIntent(intent);
        WeChatManager.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the page simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            ResultDispatcher.getInstance().notifyStateChanged(baseResp);
        }
        // Auth responses arrive here too, after the auth flow has already been notified.
        ResultDispatcher.getInstance().dispatchResponse(baseResp);
        // Finishing after dispatching means no blank page is left on top when control returns to
        // the app.
        finish();
    }
}
