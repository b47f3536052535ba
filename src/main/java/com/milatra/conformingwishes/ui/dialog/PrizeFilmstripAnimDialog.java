/*
 * Plays a film-strip animation that flashes through the lottery goods images and then closes
 * itself. release starts the film animation, and its start listener calls playFilmstripAnimation.
 * That method pulses the prize picture and, from 400 ms on, swaps in one goods image every 120 ms
 * until the list is used up. An update listener cancels the film animation and dismisses once its
 * progress passes 0.7, and onHide disposes the image stream if it was started.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.LotteryGoodsVo;
import com.milatra.conformingwishes.databinding.DialogPrizeFilmstripAnimBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import app.core.ImageLoader;

import app.android.util.ResUtils;

import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 奖品胶片滚动动画弹窗
 */
public class PrizeFilmstripAnimDialog extends BaseViewBindingDialog<DialogPrizeFilmstripAnimBinding> {

    private Disposable prizeFrameDisposable;

    public PrizeFilmstripAnimDialog() {
    }

    public <Dialog extends BaseAppDialog> PrizeFilmstripAnimDialog(DialogBuilder<Dialog> builder) {
        super(builder);
        // Cancelability comes from ResUtils.isDialogCancelable rather than a fixed value.
        setCancelable(ResUtils.isDialogCancelable());
    }

    /**
     * 在奖品图片区域显示列表中对应序号的奖品
     * @param prizes 奖品列表
     * @param timing 当前序号
     */
    public void showPrizeFrame(@NonNull List<LotteryGoodsVo> prizes, Long timing) {
        // timing is the count from the interval and is used as the list index; take(prizes.size())
        // keeps it below the size.
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, prizes.get(timing.intValue()).getPicUrl());
    }

    public final void playFilmstripAnimation() {
        // The goods list comes from the app-wide view model, and its size sets both the pulse
        // duration and the number of image swaps.
        List<LotteryGoodsVo> prizes = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).getLotteryGoods();
        // 配置奖品图片缩放动画
        ObjectAnimator prizePictureScaleXAnim = ObjectAnimator.ofFloat(binding.ivPrizePicture, "scaleX", 1f, 0.9f, 1f)
                .setDuration(prizes.size() * 120L);
        ObjectAnimator prizePictureScaleYAnim = ObjectAnimator.ofFloat(binding.ivPrizePicture, "scaleY", 1f, 0.9f, 1f)
                .setDuration(prizes.size() * 120L);
        AnimatorSet prizeScaleAnimSet = new AnimatorSet();
        prizeScaleAnimSet.play(prizePictureScaleXAnim).with(prizePictureScaleYAnim);
        prizeScaleAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivPrizePicture.setVisibility(View.GONE); // 缩放动画结束后隐藏
            }
        });
        // The pulse and the image swaps both start after 400 ms. With 10 goods the pulse runs 1200
        // ms, from 400 to 1600 ms, and images appear at 400, 520 and so on up to 1480 ms, so the
        // last image shows for 120 ms before the picture is hidden. An empty list gives a
        // zero-length pulse and no swaps.
        prizeScaleAnimSet.setStartDelay(400L);
        prizeScaleAnimSet.start();
        // 每120毫秒换一张奖品图片
        prizeFrameDisposable = Observable.interval(400L, 120L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(prizes.size())
                .subscribe(timing -> showPrizeFrame(prizes, timing));
    }

    @Override
    public void release() {
        super.release();
        // Playing the film animation here triggers playFilmstripAnimation through the start
        // listener set in initListeners.
        binding.ivFilmstripAnim.playAnimation();
    }

    @Override
    public void onHide() {
        // The field stays null until the film animation has started, so the check covers a hide
        // that comes first; disposing stops any remaining image swaps.
        if (prizeFrameDisposable != null) {
            prizeFrameDisposable.dispose();
        }
    }

    @Override
    public void onViewInflated(@NonNull View view) {
    }

    @Override
    public void onPrepareView() {
    }

    @Override
    public void updateContent() {
    }

    @Override
    public void initListeners(@NonNull View view) {
        binding.ivFilmstripAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                playFilmstripAnimation();
            }
        });
        // The film animation is cut at 70% instead of playing to its end. The check runs on every
        // frame and cancels and dismisses as soon as progress passes 0.7.
        binding.ivFilmstripAnim.addAnimatorUpdateListener(animation -> {
            // 胶片动画播放超过70%时结束动画并关闭弹窗
            if (binding.ivFilmstripAnim.getProgress() > 0.7F) {
                binding.ivFilmstripAnim.cancelAnimation();
                dismissAllowingStateLoss();
            }
        });
    }
}
