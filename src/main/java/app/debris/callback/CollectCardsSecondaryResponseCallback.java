/*
 * Adapts the network ResponseCallback to a SecondaryResponseHandler, its only state, fixed at
 * construction; success payloads reach handleResponse unchanged, and failures end in the
 * interface's empty default onFailure.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

/**
 * Forwards a successful response unchanged to the activity's secondary response handler.
 */
public final class CollectCardsSecondaryResponseCallback implements ResponseCallback {
    public final CollectCardsActivity.SecondaryResponseHandler target;

    public CollectCardsSecondaryResponseCallback(CollectCardsActivity.SecondaryResponseHandler target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.handleResponse(bean);
    }
}
