/*
 * Passes a successful response, cast to a raw List, to the child theatre fragment's
 * refreshDramaList. Only the outer cast is checked here, not the types of the elements.
 */
package app.ui.observers;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.TheatreChildFragment;

import java.util.List;

public final class TheatreListObserver implements DefaultRxSingleObserver
{
    public final TheatreChildFragment  fragment;

    public TheatreListObserver(TheatreChildFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object response)
    {
        fragment.refreshDramaList((List) response);
    }
}
