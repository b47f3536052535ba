/*
 * Shows a won physical lottery prize: updateContent fills the picture and name from the reward
 * held by the parent dialog, playEnterAnimation brings in the picture, title, name and operation
 * button together, and a tap on the operation button runs playExitAnimation. That exit hides the
 * text and buttons before moving the prize picture toward ivPrizeEntrance. The show, hide and
 * fly-to animators come from createShowAnimator, createHideAnimator and createFlyToAnimator of the
 * parent dialog, so these methods only choose which views take part and in what order.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogLotteryEntityRewardBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import app.core.ImageLoader;

import app.android.util.ViewPressUtils;

import ui.dialog.builder.DialogBuilder;

/**
 * 扭蛋抽奖界面实物类型奖品的获得界面
 */
public class LotteryEntityRewardDialog extends LotteryDrawRewardDialog<DialogLotteryEntityRewardBinding> {

    public LotteryEntityRewardDialog() {
    }

    public <Dialog extends BaseAppDialog> LotteryEntityRewardDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    /* ----------------------------------------------- 动画流程 ----------------------------------------------- */

    @Override
    public void playEnterAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator showPrizePicture = createShowAnimator(binding.ivPrizePicture);
        Animator showRewardTitle = createShowAnimator(binding.ivRewardTitle);
        Animator showPrizeName = createShowAnimator(binding.tvPrizeName);
        Animator showOperation = createShowAnimator(binding.ivOperation);
        Animator showOperationHint = createShowAnimator(binding.tvOperation);
        // All five show animators are joined with with(), so they start at the same moment and
        // none waits for another.
        animatorSet.play(showPrizePicture).with(showRewardTitle).with(showPrizeName).with(showOperation).with(showOperationHint);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // tvSpaceContinue is not animated in; it is made visible when the set starts, and
                // playExitAnimation later hides it along with the others.
                binding.tvSpaceContinue.setVisibility(View.VISIBLE);// 同时显示点击任意位置继续提示文字
            }
        });
        animatorSet.start();
    }

    @Override
    public void playExitAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator hideRewardTitle = createHideAnimator(binding.ivRewardTitle);
        Animator hidePrizeName = createHideAnimator(binding.tvPrizeName);
        Animator hideOperationHint = createHideAnimator(binding.tvOperation);
        Animator hideOperation = createHideAnimator(binding.ivOperation);
        Animator hideSpaceContinueHint = createHideAnimator(binding.tvSpaceContinue);
        Animator showPrizePixzontiantu = createFlyToAnimator(binding.ivPrizePicture, binding.ivPrizeEntrance);
        // The five hide animators start together, and before() starts the fly-to animator when the
        // ivRewardTitle hide (the animator passed to play()) has ended. If the hides share one
        // duration, the prize picture moves only after the text and buttons are gone.
        animatorSet.play(hideRewardTitle).with(hidePrizeName).with(hideOperationHint).with(hideOperation).with(hideSpaceContinueHint).before(showPrizePixzontiantu);
        animatorSet.start();
    }

    @Override
    public void updateContent() {
        // Image and name are read from the reward held by the parent dialog, so reward must be set
        // before this runs.
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, reward.getRewardImage());
        binding.tvPrizeName.setText(reward.getRewardName());
    }

    @Override
    public void initListeners(@NonNull View view) {
        binding.ivOperation.setOnClickListener(v -> {
            // The button is disabled first so a second tap cannot start another exit animation
            // while one is already running.
            v.setEnabled(false);
            playExitAnimation();
        });
        ViewPressUtils.applyPressEffect(binding.ivOperation);
    }
}
