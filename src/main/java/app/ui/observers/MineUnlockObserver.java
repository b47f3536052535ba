/*
 * Keeps an UnlockRewardVo and, on each emitted detail item, passes the reward and the item cast to
 * PlayletDetailInfoVo to MineTabFragment.applyUnlockEpisode. Because the call is static, no
 * fragment instance is needed.
 */
package app.ui.observers;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;

public final class MineUnlockObserver implements DefaultRxObserver
{
    public final UnlockRewardVo  reward;

    public MineUnlockObserver(UnlockRewardVo reward)
    {
        this.reward = reward;
    }

    @Override
    public final void onNext(Object response)
    {
        MineTabFragment.applyUnlockEpisode(reward, (PlayletDetailInfoVo) response);
    }
}
