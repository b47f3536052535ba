/*
 * Runs a lottery wheel with eight prize slots and a pointer that spins to the slot of the drawn
 * prize. The view model loads the wheel configuration and the draw result, and bindConfig stores
 * the configuration and fills the slot labels and icons. onDrawClick either shows a no-chances tip
 * or asks the view model to draw, and animateToPrize turns the result into a pointer rotation
 * animation. Controls are disabled while a spin runs, which also blocks the back button.
 * TurntableSpinEndListener is given the activity and the prize, and reaches back through the
 * static accessors at the end of the file.
 */
package com.milatra.conformingwishes.ui.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.turntable.TurntableConfigInfoDto;
import com.milatra.conformingwishes.data.model.turntable.TurntableLatticeInfoDto;
import com.milatra.conformingwishes.data.model.turntable.TurntableProbabilityPrizeInfo;
import com.milatra.conformingwishes.databinding.ActivityTurntableBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.viewmodel.TurntableViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

import app.ui.callback.TurntableSpinEndListener;
import ui.dialog.builder.DialogBuilder;
import app.core.ImageLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * 转盘抽奖页面
 */
public class TurntableActivity extends BaseViewBindingActivity<ActivityTurntableBinding> {

    public TurntableViewModel viewModel;

    /**
     * Kept as fields so the same Observer instances are passed to the view model in initListener.
     */
    public final Observer<TurntableConfigInfoDto> configObserver = this::bindConfig;
    public final Observer<TurntableProbabilityPrizeInfo> prizeObserver = this::animateToPrize;

    /**
     * Null until the first configuration arrives; both the draw click and animateToPrize return
     * early while it is null.
     */
    public TurntableConfigInfoDto configInfo;

    /**
     * Index i of both lists is slot i+1 of the wheel and matches lattice i of the configuration;
     * the pointer math treats the wheel as eight slots of 45 degrees.
     */
    public List<TextView> rewardNameViews;
    public List<ImageView> rewardIconViews;

    @Override
    public void initView() {
        setStatusBarLightMode(true);

        rewardNameViews = Arrays.asList(
                binding.tvRewardName1,
                binding.tvRewardName2,
                binding.tvRewardName3,
                binding.tvRewardName4,
                binding.tvRewardName5,
                binding.tvRewardName6,
                binding.tvRewardName7,
                binding.tvRewardName8);

        rewardIconViews = Arrays.asList(
                binding.ivRewardIcon1,
                binding.ivRewardIcon2,
                binding.ivRewardIcon3,
                binding.ivRewardIcon4,
                binding.ivRewardIcon5,
                binding.ivRewardIcon6,
                binding.ivRewardIcon7,
                binding.ivRewardIcon8);
    }

    @Override
    public void initViewModel() {
        // The activity is passed as both arguments; initData and initListener both use this view
        // model, so it has to exist before they run.
        viewModel = ViewModelCreator.newBuilder(getActivity(), getActivity(), TurntableViewModel.class).create();
    }

    @Override
    public void initData() {
        viewModel.loadTurntableConfig(getActivity());
    }

    @Override
    public void initListener() {
        viewModel.observeConfig(getActivity(), configObserver);
        // Draw results reach animateToPrize only through this observer; drawLottery in onDrawClick
        // returns nothing to the caller.
        viewModel.observePrize(getActivity(), prizeObserver);

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.ivPointer.setOnClickListener(this::onDrawClick);
        binding.ivTurntableOperation.setOnClickListener(this::onDrawClick);
    }

    @Override
    public void onBackPressed() {
        // The operation button is disabled only while a spin runs, so back presses are dropped
        // until the controls are enabled again.
        if (!binding.ivTurntableOperation.isEnabled()) {
            return;
        }
        super.onBackPressed();
    }

    public final void onDrawClick(View view) {
        if (configInfo == null) {
            return;
        }
        if (configInfo.isLotteryDrawLimited()) {
            DialogBuilder<TipDialog> builder = DialogBuilder.of(TipDialog.class);
            // A confirm-only tip: the cancel button is hidden and the content is the
            // insufficient-opportunity string.
            builder.putNamedArgument("KEY_DIALOG_CONTENT", getString(R.string.turntable_insufficient_opportunity));
            builder.putNamedArgument("KEY_DIALOG_CONFIRM", getString(R.string.text_know_it));
            builder.putNamedArgument("KEY_HIDE_CANCEL", Boolean.TRUE);
            TipDialog tipDialog = builder.create();
            tipDialog.show(activity);
        } else {
            viewModel.drawLottery(getActivity());
        }
    }

    public final void animateToPrize(@NonNull TurntableProbabilityPrizeInfo prizeInfo) {
        TurntableConfigInfoDto configInfo = this.configInfo;
        if (configInfo == null) {
            return;
        }

        // 刷新任务信息
        UserActivityViewModel userActivityViewModel = ViewModelCreator.createAndroidViewModel(UserActivityViewModel.class);
        // The task list is refreshed on every result, before the slot lookup and whether or not
        // the prize matches a slot.
        userActivityViewModel.loadTaskList();

        List<TurntableLatticeInfoDto> latticeInfoDtos = configInfo.getLatticeInfoDtos();
        Observable.fromIterable(latticeInfoDtos)
                .filter(dto -> dto.getId() == prizeInfo.getId())
                .map(dto -> latticeInfoDtos.indexOf(dto) + 1)
                .map(targetIndex -> {
                    float currRotation = binding.ivPointer.getRotation();
                    // 第一次转动
                    if (currRotation == 0) {
                        // A first spin from 0 turns three full rounds plus the slot's end angle
                        // minus half a slot, which lands on the slot's centre: target 1 gives 1080
                        // + 45 − 22.5 = 1102.5, which is 22.5 mod 360.
                        float rotationBias = 45 / 2F;
                        return 360 * 3 + 45 * targetIndex - rotationBias;
                    } else {
                        float rotationBias = 45 / 2F;
                        // Counts whole slots from the current position, truncated toward zero, then
                        // takes the remainder by 8 and adds 8. Example: current 1192.5, target 5
                        // gives 5 − 27 = −22, then −6 + 8 = 2, so 1080 + 1192.5 + 90 = 2362.5, which is
                        // 202.5 mod 360, the centre of slot 5.
                        int targetRotation = (int) (targetIndex - (currRotation + rotationBias) / 45);
                        // 再次转动
                        return 360 * 3 + currRotation + 45 * (targetRotation % 8 + 8);
                    }
                })
                .map(rotation -> {
                    ImageView imageView = binding.ivPointer;
                    // Animates from the current rotation to the computed target over 2000 ms. The
                    // added amount is at least 1080 + 45, because the remainder plus 8 lies in
                    // 1..15, so the pointer always turns forward.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", imageView.getRotation(), rotation).setDuration(2000);
                    animator.addListener(new TurntableSpinEndListener(this, prizeInfo));
                    return animator;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs when subscribe is called, so the controls are disabled
                    // before the scheduled work runs; doOnError enables them again on failure.
                    setControlsEnabled(false);
                })
                .doOnError(t -> {
                    setControlsEnabled(true);
                })
                .subscribe(ObjectAnimator::start);
    }

    // 显示中奖信息对话框
    public final void showCongratulation(@NonNull TurntableProbabilityPrizeInfo prizeInfo) {
        DialogBuilder<CongratulationGoldCoinDialog> builder = DialogBuilder.of(CongratulationGoldCoinDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        // Passes the prize amount as the positional argument, together with the named banner key.
        builder.putArgument(prizeInfo.getNum());
        CongratulationGoldCoinDialog dialog = builder.create();
        dialog.show(getActivity());
    }

    public final void bindConfig(TurntableConfigInfoDto configInfo) {
        this.configInfo = configInfo;

        List<TurntableLatticeInfoDto> latticeInfoDtos = configInfo.getLatticeInfoDtos();
        // Fills at most as many slots as there are views. Extra lattices are ignored, and with
        // fewer lattices the remaining views keep their previous content.
        int total = Math.min(rewardNameViews.size(), latticeInfoDtos.size());
        for (int i = 0; i < total; ++i) {
            TurntableLatticeInfoDto dto = latticeInfoDtos.get(i);

            rewardNameViews.get(i).setText(dto.getDescription());

            ImageView iconView = rewardIconViews.get(i);
            ImageLoader.loadImageNoPlaceholder(iconView, dto.getIconUrl());
        }
    }

    public final void setControlsEnabled(boolean enable) {
        binding.ivTurntableOperation.setEnabled(enable);
        binding.ivPointer.setEnabled(enable);
    }

    /**
     * Static accessors let TurntableSpinEndListener reach this activity's fields and methods.
     */
    public static ActivityTurntableBinding bindingOf(TurntableActivity activity) {
        // bindingOf and getBinding return the same binding.
        return activity.binding;
    }

    public static ActivityTurntableBinding getBinding(TurntableActivity activity) {
        return activity.binding;
    }

    public static TurntableConfigInfoDto getConfigInfo(TurntableActivity activity) {
        return activity.configInfo;
    }

    public static void setOperationEnabled(TurntableActivity activity, boolean enable) {
        activity.setControlsEnabled(enable);
    }

    public static void showPrize(TurntableActivity activity, TurntableProbabilityPrizeInfo prizeInfo) {
        activity.showCongratulation(prizeInfo);
    }
}
