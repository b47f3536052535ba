/*
 * Cash-prize variant of the lottery reward popup. It fills the prize picture and name from the
 * reward parsed by the base class and pops its elements in together once the dialog is shown. On
 * the action button it hides the text elements and flies the picture to the prize entrance view.
 * The base class's fly-to animator dismisses the dialog when it ends.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.ImageLoader;
import com.milatra.conformingwishes.databinding.DialogLotteryCashRewardBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ViewPressUtils;

public class LotteryCashRewardDialog extends LotteryDrawRewardDialog<DialogLotteryCashRewardBinding> {

    public LotteryCashRewardDialog() {
    }

    public <Dialog extends BaseAppDialog> LotteryCashRewardDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initData() {
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, reward.getRewardImage());
        binding.tvPrizeName.setText(reward.getRewardName());
    }

    @Override
    public void initListener(@NonNull View view) {
        binding.ivOperation.setOnClickListener(v -> {
            // Disabling the button stops repeated taps from starting a second exit animation.
            v.setEnabled(false);
            playExitAnimation();
        });
        ViewPressUtils.applyPressEffect(binding.ivOperation);
    }

    @Override
    public void playEnterAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // All five show animators run together for 200 ms.
        animatorSet.play(createShowAnimator(binding.ivPrizePicture))
                .with(createShowAnimator(binding.ivRewardTitle))
                .with(createShowAnimator(binding.tvPrizeName))
                .with(createShowAnimator(binding.ivOperation))
                .with(createShowAnimator(binding.tvOperation));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The continue hint appears at once when the set starts, rather than fading in
                // with the other views.
                binding.tvSpaceContinue.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
    }

    @Override
    public void playExitAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        // before() queues the flight after the title hide; with 200 ms hides and an 800 ms flight,
        // the dialog closes about one second after the tap.
        animatorSet.play(createHideAnimator(binding.ivRewardTitle))
                .with(createHideAnimator(binding.tvPrizeName))
                .with(createHideAnimator(binding.tvOperation))
                .with(createHideAnimator(binding.ivOperation))
                .with(createHideAnimator(binding.tvSpaceContinue))
                .before(createFlyToAnimator(binding.ivPrizePicture, binding.ivPrizeEntrance));

        animatorSet.start();
    }
}
