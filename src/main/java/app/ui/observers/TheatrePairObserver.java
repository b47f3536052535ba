/*
 * Keeps an android.util.Pair and, for every emitted detail item, hands the pair and the item to
 * TheatreChildFragment.copyCollectInfo. The pair's raw type leaves its two members unchecked.
 */
package app.ui.observers;

import android.util.Pair;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.TheatreChildFragment;

public final class TheatrePairObserver implements DefaultRxObserver
{
    public final Pair pair;
    public TheatrePairObserver(Pair pair)
    {
        this.pair = pair;
    }

    @Override
    public final void onNext(Object response)
    {
        TheatreChildFragment.copyCollectInfo(pair, (PlayletDetailInfoVo) response);
    }
}
