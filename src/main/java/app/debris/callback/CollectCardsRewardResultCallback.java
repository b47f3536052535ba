/*
 * Passes a network success response, unchanged, to onRewardResult of the CollectCardsActivity
 * given at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsRewardResultCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsRewardResultCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onRewardResult(bean);
    }
}
