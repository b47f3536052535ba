/*
 * Holds one PlayVo and, for each detail item the stream emits, calls MineTabFragment.applyPlayInfo
 * with that PlayVo and the item. The same PlayVo can therefore be updated several times.
 */
package app.ui.observers;

import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.MineTabFragment;

public final class MinePlayObserver implements DefaultRxObserver
{
    public final PlayVo play;

    public MinePlayObserver(PlayVo play)
    {
        this.play = play;
    }

    @Override
    public final void onNext(Object response)
    {
        MineTabFragment.applyPlayInfo(play, (PlayletDetailInfoVo) response);
    }
}
