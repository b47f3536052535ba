/*
 * Keeps the view it was built with. When the rule request succeeds, it passes that view and the
 * rule, cast to RuleVo, to the lottery fragment's onRuleLoaded.
 */
package app.ui.observers;

import android.view.View;

import com.milatra.conformingwishes.data.model.RuleVo;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.fragment.LotteryTabFragment;

public final class LotteryRuleViewObserver implements DefaultRxSingleObserver
{
    public final LotteryTabFragment  fragment;
    public final View                view;

    public LotteryRuleViewObserver(LotteryTabFragment fragment, View view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object rule)
    {
        fragment.onRuleLoaded(view, (RuleVo) rule);
    }
}
