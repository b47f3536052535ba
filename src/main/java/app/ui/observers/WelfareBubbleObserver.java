/*
 * Takes each emitted value as an ActivityBubbleView and asks the welfare fragment to animate that
 * bubble toward the box. One observer can therefore drive several bubbles in turn.
 */
package app.ui.observers;

import com.milatra.conformingwishes.interfaces.DefaultRxObserver;
import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;

public final class WelfareBubbleObserver implements DefaultRxObserver
{
    public final WelfareTabFragment  fragment;

    public WelfareBubbleObserver(WelfareTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object response)
    {
        fragment.animateBubbleToBox((ActivityBubbleView) response);
    }
}
