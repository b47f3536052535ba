/*
 * Checks the lottery handle's progress on each animation frame. The first time progress passes
 * 0.7, it plays the prize reveal and marks the matching tab as new. Drama rewards flag the theatre
 * badge, and all other rewards flag the prize badge.
 */
package app.ui.observers;

import android.animation.ValueAnimator;
import android.view.View;

import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.ui.fragment.LotteryTabFragment;

import app.core.AppPreferences;

public class LotteryDrawAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final LotteryTabFragment  fragment;
    public final DrawRewardVo        reward;

    public LotteryDrawAnimationListener(LotteryTabFragment fragment, DrawRewardVo reward)
    {
        this.fragment = fragment;
        this.reward = reward;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Once the handle has been pulled far enough, stop listening and reveal the reward.
        if (LotteryTabFragment.bindingOf(fragment).ivMachineHandle.getProgress() > 0.7f)
        {
            // Removing itself first keeps the reveal to one run; otherwise each later frame above
            // 0.7, such as 0.8 and then 0.95, would play it again.
            LotteryTabFragment.bindingOf(fragment).ivMachineHandle.removeUpdateListener(this);
            LotteryTabFragment.getDrawViewModel(fragment).playPrizeFilmstrip(fragment, reward);
            if (reward.isDramaType())
            {
                // The preference keeps the new marker for later, while the badge shows it at once.
                AppPreferences.setLotteryDramaNew(true);
                LotteryTabFragment.bindingOf(fragment).ivTheatreNew.setVisibility(View.VISIBLE);
            } else {
                AppPreferences.setLotteryPrizeNew(true);
                LotteryTabFragment.bindingOf(fragment).ivPrizeNew.setVisibility(View.VISIBLE);
            }
        }
    }
}
