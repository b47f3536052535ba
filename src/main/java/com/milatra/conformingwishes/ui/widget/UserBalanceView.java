/*
 * Shows the user's crystal balance and a button that runs a login-guarded video reward request,
 * then adds the crystals earned. initData creates the UserInfoViewModel, registers this view as an
 * observer of user info and writes the current balance. Each later user change rewrites the label
 * from the view model. onDetachedFromWindow removes the observer again, so initData must have run
 * before the view is detached.
 */
package com.milatra.conformingwishes.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.RewardItemVo;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.databinding.ViewUserBalanceBinding;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

import app.core.LoginGuard;
import ui.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserBalanceView extends BaseAppView implements Observer<UserDto> {

    public UserInfoViewModel userInfoViewModel;
    public ViewUserBalanceBinding binding;

    public UserBalanceView(@NonNull Context context) {
        super(context);
    }

    public UserBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        binding = ViewUserBalanceBinding.bind(this);
    }

    @Override
    public void initData() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // This registration is undone only in onDetachedFromWindow.
        userInfoViewModel.observeUserInfoForever(this);
        binding.tvUserBalance.setText(String.valueOf(userInfoViewModel.getCrystalNum()));
        binding.tvObtainBalance.setOnClickListener(this::onObtainClick);
    }

    /**
     * A zero sum, such as a reward with no crystal items, shows no dialog. Any other value is
     * passed as the dialog's argument together with a fixed banner key.
     */
    public final void showCongratsDialog(int crystalNum) {
        if (crystalNum == 0) {
            return;
        }
        DialogBuilder dialogBuilder = DialogBuilder.of(CongratulationGoldCoinDialog.class);
        dialogBuilder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        dialogBuilder.putArgument(crystalNum);
        ((CongratulationGoldCoinDialog) dialogBuilder.create()).show(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_balance;
    }

    /**
     * doOnSuccess shows the dialog before the subscriber adds the same sum to the balance. A
     * failure at any step is only printed, and the balance stays unchanged.
     */
    @SuppressLint("NewApi")
    public final void onObtainClick(View v) {
        // After the login check and the video reward call, only crystal items are summed. Example:
        // crystal 10, crystal 5 and one other item give 15. With no crystal items the sum is 0,
        // and addCrystal still receives it. The network work runs on io; the dialog and balance
        // update run on the main thread.
        LoginGuard.guard(getActivity(), "GAIN_SPECIES_RV")
                .flatMap(commitVideoContinueGain -> ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class)
                        .watchVideoReward(1))
                .map(CommonRewardVo::getRewardItemVos)
                .flatMapObservable(Observable::fromIterable)
                .filter(RewardItemVo::isCrystalReward)
                .map(rewardItemVo -> rewardItemVo.getRewardNum())
                .reduce(0, (a, b) -> a + b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::showCongratsDialog)
                .subscribe(userInfoViewModel::addCrystal, Throwable::printStackTrace);
    }

    @Override
    public void onChanged(UserDto user) {
        // The emitted user is not read; the label always takes the count from the view model.
        binding.tvUserBalance.setText(String.valueOf(userInfoViewModel.getCrystalNum()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        userInfoViewModel.removeUserObserver(this);
    }
}
