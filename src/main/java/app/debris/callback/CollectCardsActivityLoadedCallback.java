/*
 * Passes a network success response, unchanged, to onActivityLoaded of the CollectCardsActivity
 * given at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsActivityLoadedCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsActivityLoadedCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onActivityLoaded(bean);
    }
}
