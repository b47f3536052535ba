/*
 * Adapts the network ResponseCallback to a PrimaryResponseHandler: the success payload goes
 * straight to handleResponse, while failures fall through the interface's default chain, which
 * ends in an empty onFailure.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

/**
 * Forwards a successful response unchanged to the activity's primary response handler.
 */
public final class CollectCardsPrimaryResponseCallback implements ResponseCallback {
    public final CollectCardsActivity.PrimaryResponseHandler target;

    public CollectCardsPrimaryResponseCallback(CollectCardsActivity.PrimaryResponseHandler target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.handleResponse(bean);
    }
}
