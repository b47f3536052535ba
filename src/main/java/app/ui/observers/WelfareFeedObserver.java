/*
 * On success, passes the loaded list to the welfare fragment's receiveTasks. The untyped response
 * is cast to a raw List, so a result that is not a list throws ClassCastException.
 */
package app.ui.observers;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;

import java.util.List;

public final class WelfareFeedObserver implements DefaultRxSingleObserver
{
    public final WelfareTabFragment  fragment;

    public WelfareFeedObserver(WelfareTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object list)
    {
        fragment.receiveTasks((List) list);
    }
}
