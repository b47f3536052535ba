/*
 * Shared base for lottery reward popups. It holds the drawn reward from the bundle and builds
 * their animations: pop-in and pop-out sets for single views, and a flight that moves and shrinks
 * one view onto another. Subclasses supply playEnterAnimation, called once the dialog is shown,
 * and playExitAnimation, called from their own button and here from a back press or an outside
 * touch. The flight sets a flag that stops back presses and outside touches from restarting the
 * exit, and it dismisses the dialog when it ends. The backdrop is not dimmed.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ViewUtils;

public abstract class LotteryDrawRewardDialog<VB extends ViewBinding> extends BaseViewBindingDialog<VB> {

    /**
     * Drawn reward deserialized from the bundle under the DrawRewardVo class name; null when the
     * key is absent.
     */
    public DrawRewardVo reward;
    /**
     * Set when a fly-to animation starts; back presses and outside touches play the exit only
     * while this is false.
     */
    public boolean rewardAnimationStarted;

    public LotteryDrawRewardDialog() {
    }

    public <Dialog extends BaseAppDialog> LotteryDrawRewardDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        // Reward dialogs built through the builder cannot be cancelled by back press or an outside
        // touch.
        setCancelable(false);
    }

    @Override
    public void parseArguments(@NonNull Bundle bundle) {
        super.parseArguments(bundle);
        reward = (DrawRewardVo) bundle.getSerializable(DrawRewardVo.class.getName());
    }

    public Animator createShowAnimator(@NonNull View view) {
        // Fades in from transparent and grows from half size to full, with all three properties
        // running over 200 ms.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA.getName(), 0F, 1F).setDuration(200);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X.getName(), 0.5F, 1F).setDuration(200);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y.getName(), 0.5F, 1F).setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorAlpha)
                .with(objectAnimatorScaleX)
                .with(objectAnimatorScaleY);

        return animatorSet;
    }

    public Animator createHideAnimator(@NonNull View view) {
        // Mirror of the show animator: fades out and shrinks to half size over 200 ms.
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, View.ALPHA.getName(), 1F, 0F).setDuration(200);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X.getName(), 1F, 0.5F).setDuration(200);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y.getName(), 1F, 0.5F).setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorAlpha)
                .with(objectAnimatorScaleX)
                .with(objectAnimatorScaleY);

        return animatorSet;
    }

    public Animator createFlyToAnimator(@NonNull View source, @NonNull View target) {
        // Offsets are measured from the current screen positions when the animator is built; for
        // example a source at x 100 and a target at x 900 moves 800 px right. Translation starts
        // from 0, so the view moves from its laid-out position.
        int offsetX = ViewUtils.getScreenX(target) - ViewUtils.getScreenX(source);
        int offsetY = ViewUtils.getScreenY(target) - ViewUtils.getScreenY(source);

        ObjectAnimator objectAnimatorTranslationX = ObjectAnimator.ofFloat(source, View.TRANSLATION_X.getName(), 0, offsetX).setDuration(800);
        ObjectAnimator objectAnimatorTranslationY = ObjectAnimator.ofFloat(source, View.TRANSLATION_Y.getName(), 0, offsetY).setDuration(800);
        // The view shrinks to a tenth of its size while it moves, and all four properties run for
        // 800 ms.
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(source, View.SCALE_X.getName(), 1, 0.1F).setDuration(800);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(source, View.SCALE_Y.getName(), 1, 0.1F).setDuration(800);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorTranslationX)
                .with(objectAnimatorTranslationY)
                .with(objectAnimatorScaleX)
                .with(objectAnimatorScaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rewardAnimationStarted = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end of the flight closes the dialog, so subclasses need no separate dismiss.
                dismissAllowingStateLoss();
            }
        });

        return animatorSet;
    }

    @Override
    public float getDimAmount() {
        return 0F;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Once the flight has begun the dialog is already closing, so nothing more is played.
        if (!rewardAnimationStarted) {
            playExitAnimation();
        }
    }

    @Override
    public void onTouchOutside() {
        super.onTouchOutside();
        if (!rewardAnimationStarted) {
            playExitAnimation();
        }
    }

    public abstract void playEnterAnimation();
    public abstract void playExitAnimation();

    @Override
    public void initObserver() {}

    @Override
    public void initView(@NonNull View view) {}

    @Override
    public void onDialogShown() {
        super.onDialogShown();
        // The enter animation starts only after the base class reports that the dialog is shown.
        playEnterAnimation();
    }
}
