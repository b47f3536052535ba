/*
 * Passes a network success response, unchanged, to onRewardGot of the CollectCardsActivity given
 * at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsRewardGotCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsRewardGotCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onRewardGot(bean);
    }
}
