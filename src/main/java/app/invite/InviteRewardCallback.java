/*
 * Shared, stateless response callback for the invite watch-task report; a successful result goes
 * to InviteApi.updateInviteReward, and failures go to the common ResponseCallbacks failure
 * handling.
 */
package app.invite;

import cn.lanlelin.quicklibrary.http.ResponseBean;

import app.kit.net.callback.ResponseCallback;
import lib.net.http.callback.ResponseCallbacks;

public final class InviteRewardCallback implements ResponseCallback {

    public static final InviteRewardCallback INSTANCE = new InviteRewardCallback();

    private InviteRewardCallback() {

    }

    @Override
    public final void onSuccessResponse(Object obj) {
        InviteApi.updateInviteReward(obj);
    }

    @Override
    public void onFailResponse(ResponseBean bean) {
        ResponseCallbacks.onFailResponse(this, bean);
    }
}
