/*
 * Shows the drama just claimed as a new-user reward. When its operation button is tapped, the
 * drama picture flies into the theatre entrance while the other views fade out, and then the
 * dialog dismisses itself. The item arrives as a serialized argument in readArguments and is drawn
 * in bindData. createRewardAnimatorSet and createFadeOutAnimator build the pieces that
 * playRewardAnimation runs together. The dialog is not cancelable, so back presses and outside
 * taps do not close it.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.NewUserPlayVo;
import com.milatra.conformingwishes.databinding.DialogRookieWelfareRewardBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.ImageLoader;

import app.android.util.ViewUtils;

import ui.dialog.builder.DialogBuilder;

public class RookieWelfareRewardDialog extends BaseViewBindingDialog<DialogRookieWelfareRewardBinding> {

    public NewUserPlayVo playlet;

    public RookieWelfareRewardDialog() {
    }

    public <Dialog extends BaseAppDialog> RookieWelfareRewardDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        setCancelable(false);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // Read under the class name of NewUserPlayVo. bindData dereferences this field, so it has
        // to be set before bindData runs.
        this.playlet = (NewUserPlayVo) arguments.getSerializable(NewUserPlayVo.class.getName());
    }

    @Override
    public void initView(@NonNull View rootView) {

    }

    // ****************************************************************************************** //

    public final Animator createFadeOutAnimator(@NonNull View target) {
        // Each fade runs 200 ms from fully opaque to transparent, well before the 800 ms flight
        // ends.
        return ObjectAnimator.ofFloat(target, "alpha", 1.0F, 0.0F).
                setDuration(200);
    }

    public final AnimatorSet createRewardAnimatorSet() {

        // Offsets are measured at click time from the two views' screen positions, so layout must
        // already be done. For example, an entrance at x 900 and a picture at x 300 give
        // translationX from 0 to 600; Y works the same way.
        final int diffDramaImageX = ViewUtils.getScreenX(binding.ivTheatreEntrance) - ViewUtils.getScreenX(binding.ivDramaPicture);
        final int diffDramaImageY = ViewUtils.getScreenY(binding.ivTheatreEntrance) - ViewUtils.getScreenY(binding.ivDramaPicture);

        @SuppressLint("ObjectAnimatorBinding")
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.ivDramaPicture, "translationX", 0F, diffDramaImageX)
                .setDuration(800);

        @SuppressLint("ObjectAnimatorBinding")
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.ivDramaPicture, "translationY", 0F, diffDramaImageY)
                .setDuration(800);

        // Scaling to a tenth runs alongside the move, so the picture shrinks as it reaches the
        // entrance.
        @SuppressLint("ObjectAnimatorBinding")
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(binding.ivDramaPicture, "scaleX", 1F, .1F).setDuration(800);

        @SuppressLint("ObjectAnimatorBinding")
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(binding.ivDramaPicture, "scaleY", 1F, .1F).setDuration(800);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY)
                .with(animatorScaleX).with(animatorScaleY);

        // Dismissal hangs on this set alone. Because it lasts 800 ms and the fades last 200 ms,
        // the dialog closes only after every animation has finished.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });

        return animatorSet;
    }

    public final void playRewardAnimation(View v) {

        AnimatorSet animatorSet = new AnimatorSet();
        // The fades start together with the flight. No listener sits on this outer set, so the
        // inner set's end listener decides when the dialog closes.
        animatorSet.play(createRewardAnimatorSet())
                .with(createFadeOutAnimator(binding.ivRewardTitle))
                .with(createFadeOutAnimator(binding.ivCircleOuter))
                .with(createFadeOutAnimator(binding.ivCircleLight))
                .with(createFadeOutAnimator(binding.ivPictureUnderlay))
                .with(createFadeOutAnimator(binding.tvDramaName))
                .with(createFadeOutAnimator(binding.ivOperation))
                .with(createFadeOutAnimator(binding.tvOperation))
                .with(createFadeOutAnimator(binding.tvSpaceContinue));
        animatorSet.start();
    }

    @Override
    public void bindData() {
        ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, playlet.getPlayletImage());
        binding.tvDramaName.setText(playlet.getPlayletName());
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        binding.ivOperation.setOnClickListener(this::playRewardAnimation);
    }

    @Override
    public float getDimAmount() {
        return 0F;
    }

    @Override
    public void initViewModel() {

    }
}
