/*
 * Passes a network success response, unchanged, to onBannerListLoaded of the CollectCardsActivity
 * given at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsBannerListCallback implements ResponseCallback {
    public final CollectCardsActivity target;

    public CollectCardsBannerListCallback(CollectCardsActivity target) {
        this.target = target;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onBannerListLoaded(bean);
    }
}
