/*
 * Hands a successfully loaded rule to the lottery fragment through setRule. The response arrives
 * untyped and is cast to RuleVo, so any other type throws ClassCastException.
 */
package app.ui.observers;

import com.milatra.conformingwishes.data.model.RuleVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.LotteryTabFragment;

public final class LotteryRuleObserver implements DefaultRxSingleObserver
{
    public final LotteryTabFragment  fragment;

    public LotteryRuleObserver(LotteryTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object rule)
    {
        fragment.setRule((RuleVo) rule);
    }
}
