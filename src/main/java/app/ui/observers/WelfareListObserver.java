/*
 * Hands a successful list response to the welfare fragment's animateReceivedBubbles after casting
 * it to a raw List. The element types stay unchecked until the fragment reads them.
 */
package app.ui.observers;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;

import java.util.List;

public final class WelfareListObserver implements DefaultRxSingleObserver
{
    public final WelfareTabFragment  fragment;

    public WelfareListObserver(WelfareTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object response)
    {
        fragment.animateReceivedBubbles((List) response);
    }
}
