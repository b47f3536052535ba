/*
 * Passes a network success response to onCardRewarded of the CollectCardsActivity given at
 * construction, along with the position fixed at construction.
 */
package app.debris.callback;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import app.kit.net.callback.ResponseCallback;

public final class CollectCardsCardRewardCallback implements ResponseCallback {
    public final CollectCardsActivity target;
    /**
     * Stored when the request is made and handed back with the response, so the activity can
     * relate the reward to that position.
     */
    public final int position;

    public CollectCardsCardRewardCallback(CollectCardsActivity target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onSuccessResponse(Object bean) {
        target.onCardRewarded(position, bean);
    }
}
