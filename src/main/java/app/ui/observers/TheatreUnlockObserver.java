/*
 * Holds an UnlockRewardVo and, each time the stream emits, passes it with the emitted item cast to
 * PlayletDetailInfoVo to TheatreChildFragment.applyUnlockEpisode. That is a static helper, so no
 * fragment instance is needed.
 */
package app.ui.observers;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.TheatreChildFragment;

public final class TheatreUnlockObserver implements DefaultRxObserver
{
    public final UnlockRewardVo reward;

    public TheatreUnlockObserver(UnlockRewardVo reward)
    {
        this.reward = reward;
    }

    @Override
    public final void onNext(Object response)
    {
        TheatreChildFragment.applyUnlockEpisode(reward, (PlayletDetailInfoVo) response);
    }
}
