/*
 * Keeps one PlayVo and applies each emitted PlayletDetailInfoVo to it through
 * TheatreChildFragment.applyPlayInfo. Since this is a static call, the observer needs no fragment
 * reference of its own.
 */
package app.ui.observers;

import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.TheatreChildFragment;

public final class TheatrePlayObserver implements DefaultRxObserver
{
    public final PlayVo play;

    public TheatrePlayObserver(PlayVo play)
    {
        this.play = play;
    }

    @Override
    public final void onNext(Object response)
    {
        TheatreChildFragment.applyPlayInfo(play, (PlayletDetailInfoVo) response);
    }
}
