/*
 * Passes a success response, unchanged, to onRefreshError of the CollectCardsActivity given at
 * construction, despite the class name.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsRefreshErrorCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsRefreshErrorCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onRefreshError(bean);
    }
}
