/*
 * Drama variant of the reward popup: it shows the drama's cover, border and name from the reward
 * and pops them in together when the dialog is shown. On tap it hides the text and button, then
 * flies both cover and border into the theatre entrance view. Each fly-to animator carries the
 * base class's listener, which marks the reward animation as started and dismisses the dialog at
 * its end.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.ImageLoader;
import com.milatra.conformingwishes.databinding.DialogLotteryDramaRewardBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ViewPressUtils;

public class LotteryDramaRewardDialog extends LotteryDrawRewardDialog<DialogLotteryDramaRewardBinding> {

    public LotteryDramaRewardDialog() {
    }

    public <Dialog extends BaseAppDialog> LotteryDramaRewardDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initData() {
        ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, reward.getPlayletImage());
        binding.tvDramaName.setText(reward.getPlayletName());
    }

    @Override
    public void initListener(@NonNull View view) {
        binding.ivOperation.setOnClickListener(v -> {
            // Turning off clickability stops later taps from starting the exit again; the cash
            // variant disables the view instead.
            v.setClickable(false);
            playExitAnimation();
        });
        ViewPressUtils.applyPressEffect(binding.ivOperation);
    }

    @Override
    public void playEnterAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Cover and border pop in together so they appear as one framed image.
        animatorSet.play(createShowAnimator(binding.ivDramaPicture))
                .with(createShowAnimator(binding.ivRewardTitle))
                .with(createShowAnimator(binding.ivDramaPictureBorder))
                .with(createShowAnimator(binding.tvDramaName))
                .with(createShowAnimator(binding.ivOperation))
                .with(createShowAnimator(binding.tvOperation));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The continue hint shows as soon as the pop-in starts.
                binding.tvSpaceContinue.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    @Override
    public void playExitAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both fly-to animations are queued after the title hide, so cover and border travel
        // together for 800 ms to the same target.
        animatorSet.play(createHideAnimator(binding.ivRewardTitle))
                .with(createHideAnimator(binding.tvDramaName))
                .with(createHideAnimator(binding.ivOperation))
                .with(createHideAnimator(binding.tvOperation))
                .with(createHideAnimator(binding.tvSpaceContinue))
                .before(createFlyToAnimator(binding.ivDramaPicture, binding.ivTheatreEntrance))
                .before(createFlyToAnimator(binding.ivDramaPictureBorder, binding.ivTheatreEntrance));

        animatorSet.start();
    }
}
