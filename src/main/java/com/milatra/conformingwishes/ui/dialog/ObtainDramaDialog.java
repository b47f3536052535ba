/*
 * Offers a short drama the user has obtained. readArguments takes the PlayletDetailInfoVo from the
 * arguments, and updateContent shows its picture and name; only when canDirectObtain is true does
 * it show the direct-claim text and the finger hint. The hint is a loop: startHintLoop emits a
 * counter every 500 ms, createFingerAnimPair turns each count into a finger move out to a diagonal
 * offset or back from it, and prepareHintAnimator adds a click flash to each return move and ties
 * the move to the view lifecycle. The close, direct-claim and lottery buttons each dismiss the
 * dialog.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.DialogObtainDramaBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.core.ImageLoader;
import app.core.Navigator;

import app.android.util.ViewUtils;

import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 获得短剧弹窗
 */
public class ObtainDramaDialog extends BaseViewBindingDialog<DialogObtainDramaBinding> {

    public PlayletDetailInfoVo playlet;

    public ObtainDramaDialog() {
    }

    public <Dialog extends BaseAppDialog> ObtainDramaDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // The value is stored under the class name of PlayletDetailInfoVo; updateContent calls
        // methods on playlet, so the arguments must carry it under that key.
        playlet = (PlayletDetailInfoVo) arguments.getSerializable(PlayletDetailInfoVo.class.getName());
    }

    /*------------------------------------------- 点击动画部分 -------------------------------------------*/

    /**
     * 准备好手指动画配合的点击动画
     * @param pair 第一个值表示是否已经从向点击位置重叠（不重叠的话就需要点击动画）；第二个值表示手指动画
     * @return AnimatorSet 组合动画
     */
    public final AnimatorSet prepareHintAnimator(@NonNull Pair<Boolean, AnimatorSet> pair) {
        // pair.first is the toPosition flag from createFingerAnimPair: true for the outward move,
        // false for the move back to the origin.
        AnimatorSet fingerAnimator = pair.second;
        if (!pair.first) {
            // 移动到点击位置重叠时触发点击动画
            ObjectAnimator clickAnimator = ObjectAnimator.ofFloat(binding.ivActivateClicked, "alpha", 0f, 1f, 0f).setDuration(250);
            clickAnimator.setStartDelay(375L);
            clickAnimator.setInterpolator(new LinearInterpolator()); // 匀速
            fingerAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationStart(Animator animation) {
                    clickAnimator.start();
                }
            });
            // 打开点击提示过程中，同步生命周期
            Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            // If the view is destroyed while the move runs, the observer unregisters itself, drops
            // the listeners and cancels the move. The listeners are removed first so the end
            // listener below does not run during the cancel.
            DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    owner.getLifecycle().removeObserver(this);
                    fingerAnimator.removeAllListeners();
                    fingerAnimator.cancel();
                }
            };
            lifecycle.addObserver(observer);
            // When the move ends normally the observer is removed, so observers from the endless
            // loop do not pile up on the view lifecycle.
            fingerAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    lifecycle.removeObserver(observer);
                }
            });
        }
        return fingerAnimator;
    }

    /**
     * 创建手指移动动画对
     * @param timing 动画周期
     * @return Pair
     */
    public final Pair<Boolean, AnimatorSet> createFingerAnimPair(@NonNull Long timing) {
        // 偶数周期从原点向右下方移动，奇数周期从右下方移回原点
        boolean toPosition = (timing + 1) % 2 == 1;
        // 移动到中点与移动到原点使用相反的取值
        float[] xCenterValues = new float[] {
                0,
                binding.ivActivateFinger.getWidth() * 0.5f,
        };
        float[] xOriginalValues = new float[] {
                binding.ivActivateFinger.getWidth() * 0.5f,
                0,
        };
        // toPosition is true for even counts. For example, timing 0 gives (0+1)%2 = 1, so the
        // finger moves from 0 to half its width; timing 1 gives 0, so it moves back. Both x and y
        // use half the finger's width, so the move is diagonal by the same amount on each axis.
        Animator fingerXAnim = ObjectAnimator.ofFloat(binding.ivActivateFinger, "translationX", toPosition ? xCenterValues : xOriginalValues)
                .setDuration(500);
        ((ObjectAnimator)fingerXAnim).setInterpolator(new LinearInterpolator());
        float[] yCenterValues = new float[] {
                0,
                binding.ivActivateFinger.getWidth() * 0.5f,
        };
        float[] yOriginalValues = new float[] {
                binding.ivActivateFinger.getWidth() * 0.5f,
                0,
        };
        Animator fingerYAnim = ObjectAnimator.ofFloat(binding.ivActivateFinger, "translationY", toPosition ? yCenterValues : yOriginalValues)
                .setDuration(500);
        ((ObjectAnimator)fingerYAnim).setInterpolator(new LinearInterpolator());
        // Both axis animators last 500 ms at constant speed and play together. This matches the
        // 500 ms interval in startHintLoop, so each move ends as the next count arrives.
        AnimatorSet fingerAnimator = new AnimatorSet();
        fingerAnimator.play(fingerXAnim).with(fingerYAnim);
        return Pair.create(toPosition, fingerAnimator);
    }

    /**
     * 手指点中激活按钮后产生的点击动画提示，一直重复
     */
    public final void startHintLoop() {
        // interval(0, 500) emits 0, 1, 2, and so on, with the first count at once.
        // createFingerAnimPair runs before observeOn, so off the main thread, while
        // prepareHintAnimator and AnimatorSet.start run on the main thread. bindUntilEvent ends
        // the stream on DESTROY_VIEW, which is what stops the loop.
        Observable<AnimatorSet> obs = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .map(this::createFingerAnimPair)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::prepareHintAnimator)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        // 订阅时先隐藏点击动画图标
        obs.doOnSubscribe(disposable -> binding.ivActivateClicked.setAlpha(0f))
                .subscribe(AnimatorSet::start);
    }

    @Override
    public void onViewInflated(@NonNull View view) {
    }

    @Override
    public void onPrepareView() {
    }

    @Override
    public void updateContent() {
        ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, playlet.getPlayletImage());
        binding.tvDramaName.setText(playlet.getPlayletName());
        // One flag controls all three hint views: when canDirectObtain is false, the direct-claim
        // text, the click icon and the finger are hidden and no hint loop starts.
        boolean obtainDirectly = playlet.canDirectObtain();
        ViewUtils.setVisible(binding.tvActivateDirect, obtainDirectly);
        ViewUtils.setVisible(binding.ivActivateClicked, obtainDirectly); // 点击动画图标
        ViewUtils.setVisible(binding.ivActivateFinger, obtainDirectly);
        // post defers startHintLoop until after the finger view has been laid out, so getWidth in
        // createFingerAnimPair returns a real width rather than 0.
        if (obtainDirectly) {
            // 启动首次手指循环动画
            binding.ivActivateFinger.post(this::startHintLoop);
        }
    }

    @Override
    public void initListeners(@NonNull View view) {
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // 直接领取
        binding.tvActivateDirect.setOnClickListener(v -> {
            // notifyConfirm comes before the dismissal; the close and lottery buttons dismiss
            // without it.
            notifyConfirm();
            dismissAllowingStateLoss();
        });
        // 前往抽奖页
        binding.ivActivateOperation.setOnClickListener(v -> {
            // The tab is opened through requireActivity before dismissing, while the dialog is
            // still attached to its activity.
            Navigator.openMainTab(this.requireActivity(), NavigationTab.LOTTERY);
            dismissAllowingStateLoss();
        });
    }
}
