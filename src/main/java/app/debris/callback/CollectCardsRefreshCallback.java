/*
 * Passes a network success response, unchanged, to onCardsRefreshed of the CollectCardsActivity
 * given at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsRefreshCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsRefreshCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onCardsRefreshed(bean);
    }
}
