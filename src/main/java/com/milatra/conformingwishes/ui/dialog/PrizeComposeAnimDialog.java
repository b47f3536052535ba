/*
 * Plays a compose result for a prize and then reveals its details. updateContent picks success or
 * failure from composeStatus == 1 and sets the picture saturation, button text, result animation
 * and its image folder to match; it also prepares the highlighted failure text. release starts the
 * result animation, and progressListener, added in initListeners, fades in the picture, the name
 * or failure text, and the button once progress passes half. The dialog is not cancelable; its
 * operation button confirms and dismisses.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.databinding.DialogPrizeComposeAnimBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.core.ImageLoader;

import app.android.util.ResUtils;

import ui.dialog.builder.DialogBuilder;

/**
 * 奖品合成结果动画弹窗
 */
public class PrizeComposeAnimDialog extends BaseViewBindingDialog<DialogPrizeComposeAnimBinding> {

    public PrizeVo prize;

    public PrizeComposeAnimDialog() {
    }

    public <Dialog extends BaseAppDialog> PrizeComposeAnimDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        setCancelable(false);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        prize = (PrizeVo) arguments.getSerializable(PrizeVo.class.getName());
    }

    /*------------------------------------------- 合成动画部分 -------------------------------------------*/

    public final ValueAnimator.AnimatorUpdateListener progressListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
            // 当合成动画播放过半时，显示弹窗内容
            if (binding.ivResultAnim.getProgress() > 0.5f) {
                // Removing the listener on the first frame past 0.5 makes the entrance run once.
                // If it stayed attached, every later frame would start another fade-in set.
                binding.ivResultAnim.removeUpdateListener(this);
                startEntranceAnimation();
            }
        }
    };

    /*------------------------------------------- 声明式动画部分 -------------------------------------------*/

    public final Animator createFadeInAnimator(@NonNull View view) {
        // Each fade lasts 200 ms. The view is made visible when the fade starts, so it appears
        // through the alpha fade even if it was hidden before.
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(200L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    public final void startEntranceAnimation() {
        AnimatorSet entranceAnim = new AnimatorSet();
        boolean composeSuccess = prize.getComposeStatus() == 1;
        // Status 1 means success. Any other value takes the failure branch and fades in
        // tvFailContent instead of tvPrizeName, so only one of the two appears.
        entranceAnim.play(createFadeInAnimator(binding.ivPrizePicture))
                .with(createFadeInAnimator(composeSuccess ? binding.tvPrizeName : binding.tvFailContent))
                .with(createFadeInAnimator(binding.tvOperation));
        entranceAnim.start();
    }

    @Override
    public void release() {
        super.release();
        // Playback starts only after the base release, and everything else in the sequence
        // (progressListener and the entrance fades) follows from its progress.
        binding.ivResultAnim.playAnimation();
    }

    @Override
    public void onViewInflated(@NonNull View view) {
    }

    @Override
    public void onPrepareView() {
    }

    @Override
    public void updateContent() {
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, prize.getPicUrl());
        binding.tvPrizeName.setText(prize.getGoodsDesc());
        boolean composeSuccess = prize.getComposeStatus() == 1;
        // A failed compose shows the picture at saturation 0 and a success at full saturation 1;
        // the button text, animation resource and image folder switch on the same flag.
        binding.ivPrizePicture.setSaturation(composeSuccess ? 1 : 0);
        binding.tvOperation.setText(composeSuccess ? R.string.text_receive : R.string.text_ok);
        binding.ivResultAnim.setAnimation(composeSuccess ? R.raw.compose_success : R.raw.compose_fail);
        binding.ivResultAnim.setImageAssetsFolder(composeSuccess ? "success/" : "fail/");
        // 对合成失败的文案做颜色上的强调
        String content = getString(R.string.prize_combine_fail_content);
        String keyText = getString(R.string.prize_combine_fail);
        // The failure text is built on both outcomes, but tvFailContent is faded in only on
        // failure. keyText must occur in content, or indexOf gives -1 and setSpan rejects the
        // range. Example: a keyText of length 4 found at index 6 gives a span from 6 to 10, end
        // exclusive.
        int start = content.indexOf(keyText);
        int end = start + keyText.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_prize_combine_fail_highlight));
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvFailContent.setText(spannableString);
    }

    @Override
    public void initListeners(@NonNull View view) {
        binding.ivResultAnim.addAnimatorUpdateListener(progressListener);
        binding.tvOperation.setOnClickListener(v -> {
            // notifyConfirm runs before dismissal for both success and failure.
            notifyConfirm();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public float getDimAmount() {
        // Returns zero, so this dialog asks for no background dimming, unlike the 0.2 of
        // PrizePreviewDialog.
        return 0;
    }
}
