/*
 * Drives the lottery screens. It fetches carousel entries, prize pages, coin draws, prize
 * composition and prize claims through LotteryDrawHttpApi, and publishes the results in five
 * SafeLiveData fields that views subscribe to through the observe methods. Most requests run on
 * the io scheduler, deliver on the main thread and are bound to a lifecycle transformer, so they
 * stop when the caller's view or activity is destroyed. Chains of dialogs control spending: a
 * confirm dialog checks the crystal or activity balance in userInfo, then opens either a shortage
 * dialog or the matching request, and a successful request lowers that local balance. Draw results
 * feed a filmstrip animation, and its dismissal picks a reward dialog by the reward's type.
 */
package com.milatra.conformingwishes.viewmodel;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.CommonRewardVo;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.data.model.PageDataModel;
import com.milatra.conformingwishes.data.model.lottery.CarouselVo;
import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.http.LotteryDrawHttpApi;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.dialog.CombineConfirmDialog;
import com.milatra.conformingwishes.ui.dialog.CommitInfoDialog;
import com.milatra.conformingwishes.ui.dialog.CommitSuccessDialog;
import com.milatra.conformingwishes.ui.dialog.InsufficientActivityDialog;
import com.milatra.conformingwishes.ui.dialog.InsufficientCoinDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryCashRewardDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryConfirmDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryDramaRewardDialog;
import com.milatra.conformingwishes.ui.dialog.LotteryEntityRewardDialog;
import com.milatra.conformingwishes.ui.dialog.PrizeComposeAnimDialog;
import com.milatra.conformingwishes.ui.dialog.PrizeFilmstripAnimDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.ui.dialog.WeChatPayingDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.fragment.LotteryTabFragment;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.milatra.conformingwishes.viewmodel.base.BaseAppViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.zhang.library.common.activity.BaseRxActivity;

import app.android.util.ActivityStack;
import app.android.util.ToastUtils;

import app.core.LoginGuard;
import app.core.Navigator;
import ui.dialog.builder.DialogBuilder;
import com.trello.rxlifecycle4.LifecycleTransformer;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class LotteryDrawViewModel extends BaseAppViewModel {
    /**
     * Marquee entries from loadCarousel; an empty list when the response carries no data.
     */
    public final SafeLiveData<List<CarouselVo>> carousels;
    /**
     * Draw outcome, set directly by requestDrawByCoin and set through updateDrawReward for free
     * draws.
     */
    public final SafeLiveData<DrawRewardVo> drawRewardResult;
    /**
     * One page of prizes, tagged with the page index it was requested for.
     */
    public final SafeLiveData<PageDataModel<PrizeVo>> prizePage;
    /**
     * Result of requestComposePrize, which is PrizeVo.DEFAULT when the server reports failure or
     * returns no data.
     */
    public final SafeLiveData<PrizeVo> composedPrize;
    /**
     * Set only after a prize claim returns an object other than PrizeVo.DEFAULT.
     */
    public final SafeLiveData<PrizeVo> receivedPrize;
    //接口
    public final LotteryDrawHttpApi lotteryApi;
    //用户信息
    public final UserInfoViewModel userInfo;
    //通用http接口
    public final CommonHttpViewModel commonHttp;

    /**
     * The creator only reaches the superclass; the balances that the confirm listeners check and
     * lower come from the userInfo instance obtained here.
     */
    public <T extends BaseAppViewModel> LotteryDrawViewModel(ViewModelCreator<T> creator) {
        super(creator);
        carousels = new SafeLiveData<>();
        drawRewardResult = new SafeLiveData<>();
        prizePage = new SafeLiveData<>();
        composedPrize = new SafeLiveData<>();
        receivedPrize = new SafeLiveData<>();
        lotteryApi = RetrofitManager.getInstance().createService(LotteryDrawHttpApi.class);
        userInfo = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        commonHttp = ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class);
    }

    /**
     * The observe methods only forward to the matching field, so callers never need to touch the
     * fields to subscribe.
     */
    public void observePrizePage(LifecycleOwner owner, Observer<PageDataModel<PrizeVo>> observer) {
        prizePage.observe(owner, observer);
    }

    public void observeDrawReward(LifecycleOwner owner, Observer<DrawRewardVo> observer) {
        drawRewardResult.observe(owner, observer);
    }

    public void observeCarousel(LifecycleOwner owner, Observer<List<CarouselVo>> observer) {
        carousels.observe(owner, observer);
    }

    public void observeComposedPrize(LifecycleOwner owner, Observer<PrizeVo> observer) {
        composedPrize.observe(owner, observer);
    }

    public void observeReceivedPrize(LifecycleOwner owner, Observer<PrizeVo> observer) {
        receivedPrize.observe(owner, observer);
    }

    /**
     * An identity check, not equals: only the exact DEFAULT draw reward object is dropped. A
     * different object with the same contents is still posted.
     */
    public void updateDrawReward(DrawRewardVo value) {
        if (value != CommonRewardVo.DEFAULT.getDrawRewardVo()) {
            drawRewardResult.setValue(value);
        }
    }

    public void loadCarousel(LifecycleTransformer<List<CarouselVo>> provider) {
        // Asks for page 1 with a size of 100 in a single call; no further pages are requested.
        lotteryApi.requestLotteryMarquee(1, 100)
                .map(dataModel -> {
                    // Missing data turns into an empty list, so observers get a value instead of
                    // nothing.
                    if (dataModel.data != null) {
                        return dataModel.data.getList();
                    } else {
                        return Collections.<CarouselVo>emptyList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(carousels::setValue, throwable -> {
                });
    }

    public void registerResultLauncher(BaseActivity activity) {
        activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    /**
     * Example: pageIndex 2 and pageSize 20 request that page, then wrap the returned list as
     * PageDataModel.create(2, prizes), so observers know which page the list belongs to.
     */
    public void loadPrizePage(LifecycleTransformer<PageDataModel<PrizeVo>> provider, final int pageIndex, final int pageSize) {
        lotteryApi.requestLotteryPrizeList(pageIndex, pageSize)
                .map(dataModel -> {
                    if (dataModel.data != null) {
                        return dataModel.data.getList();
                    } else {
                        return Collections.<PrizeVo>emptyList();
                    }
                })
                .map(prizes -> PageDataModel.create(pageIndex, prizes))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .doOnSubscribe(disposable -> {
                    // The waiting dialog goes on whichever activity is on top of ActivityStack,
                    // not on a view passed in by the caller.
                    MyProgressDialog.showWaitingSafely(ActivityStack.getInstance().getTopActivity(), true);
                })
                .doOnSuccess(prizePageModel -> {
                    // Dismissed in both the success branch and the error branch, so a finished
                    // request does not leave the dialog up.
                    MyProgressDialog.dismissSafely();
                })
                .doOnError(throwable -> {
                    MyProgressDialog.dismissSafely();
                })
                .subscribe(prizePage::setValue, throwable -> {
                });
    }

    /**
     * The threshold is passed to the dialog for display, then read again in onConfirm. With 120
     * crystals and a threshold of 150, the shortage dialog opens. With exactly 150 the draw goes
     * ahead, because the test is strictly less-than.
     */
    public void showLotteryConfirmDialog(final LotteryTabFragment fragment) {
        DialogBuilder builder = DialogBuilder.of(LotteryConfirmDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "COIN_POPUP NATIVE");
        builder.putArgument(getCoinThreshold());
        BaseAppDialog dialog = (LotteryConfirmDialog) builder.create();
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                if (userInfo.getCrystalNum() < getCoinThreshold()) {
                    showInsufficientCoinDialog(fragment);
                } else {
                    requestDrawByCoin(fragment);
                }
            }
        });
        dialog.show(fragment);
    }

    /**
     * Confirming here does not retry the draw; it only opens TaskCenterDialog on the fragment's
     * host activity.
     */
    public void showInsufficientCoinDialog(final LotteryTabFragment fragment) {
        DialogBuilder builder = DialogBuilder.of(InsufficientCoinDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "COIN_POPUP NATIVE");
        BaseAppDialog dialog = (InsufficientCoinDialog) builder.create();
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                DialogBuilder.of(TaskCenterDialog.class)
                        .create()
                        .show(fragment.requireActivity());
            }
        });
        dialog.show(fragment);
    }

    /**
     * The video reward is requested only after ensureLogin emits. Its result passes through
     * updateDrawReward, so the DEFAULT placeholder never reaches observers. The chain is bound to
     * the fragment's DESTROY_VIEW.
     */
    public void drawFreeLottery(LotteryTabFragment fragment) {
        LoginGuard.ensureLogin(fragment.requireActivity(), "FREE_LOTTERY_RV")
                .flatMap(unused -> commonHttp.watchVideoReward(5))
                .map(CommonRewardVo::getDrawRewardVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::updateDrawReward, throwable -> {
                });
    }

    /**
     * The loading dialog is raised in doOnSubscribe, which sits above subscribeOn, so it runs on
     * the io scheduler; showWaitingSafely posts the dialog to the main thread.
     */
    public void requestDrawByCoin(final LotteryTabFragment fragment) {
        // Unlike updateDrawReward, a missing payload here is replaced by DrawRewardVo.DEFAULT, and
        // that object is posted to drawRewardResult as is.
        lotteryApi.requestLotteryDrawByCoin()
                .doOnSubscribe(disposable -> MyProgressDialog.showWaitingSafely(fragment.requireActivity(), false))
                .subscribeOn(Schedulers.io())
                .map(dataModel -> dataModel.data != null ? dataModel.data : DrawRewardVo.DEFAULT)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSuccess(drawRewardVo -> userInfo.subtractCrystal(getCoinThreshold()))
                .doOnSuccess(drawRewardVo -> MyProgressDialog.dismissSafely())
                .doOnError(throwable -> MyProgressDialog.dismissSafely())
                .subscribe(drawRewardResult::setValue, throwable -> {
                });
    }

    /**
     * The reward dialog is chosen only after the filmstrip dialog is dismissed. The types are
     * checked in the order drama, entity, cash, and a result of none of these types shows no
     * reward dialog.
     */
    public void playPrizeFilmstrip(final LotteryTabFragment fragment, final DrawRewardVo result) {
        showFilmstripDialog(fragment, new BaseAppDialog.DialogListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (result.isDramaType()) {
                    showDramaRewardDialog(fragment, result);
                } else if (result.isEntityType()) {
                    showEntityRewardDialog(fragment, result);
                } else if (result.isCashType()) {
                    showCashRewardDialog(fragment, result);
                }
            }
        });
    }

    /**
     * The three reward dialogs are built the same way: the congratulation banner key plus the
     * whole DrawRewardVo as their argument, with no listener.
     */
    public final void showEntityRewardDialog(final LotteryTabFragment fragment, DrawRewardVo result) {
        DialogBuilder builder = DialogBuilder.of(LotteryEntityRewardDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        builder.putArgument(result);
        BaseAppDialog dialog = (LotteryEntityRewardDialog) builder.create();
        dialog.show(fragment);
    }

    public final void showDramaRewardDialog(final LotteryTabFragment fragment, DrawRewardVo result) {
        DialogBuilder builder = DialogBuilder.of(LotteryDramaRewardDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        builder.putArgument(result);
        BaseAppDialog dialog = (LotteryDramaRewardDialog) builder.create();
        dialog.show(fragment);
    }

    public final void showCashRewardDialog(final LotteryTabFragment fragment, DrawRewardVo result) {
        DialogBuilder builder = DialogBuilder.of(LotteryCashRewardDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        builder.putArgument(result);
        BaseAppDialog dialog = (LotteryCashRewardDialog) builder.create();
        dialog.show(fragment);
    }

    /**
     * The caller supplies the listener; playPrizeFilmstrip relies on its onDismiss to continue the
     * chain.
     */
    public final void showFilmstripDialog(final LotteryTabFragment fragment, BaseAppDialog.DialogListener listener) {
        DialogBuilder builder = DialogBuilder.of(PrizeFilmstripAnimDialog.class);
        BaseAppDialog dialog = (PrizeFilmstripAnimDialog) builder.create();
        dialog.setListener(listener);
        dialog.show(fragment);
    }

    /**
     * The input dialog stays open while the claim is in flight. It is closed only from
     * showCommitSuccess, after a real prize comes back.
     */
    public void showExchangeDialog(final BaseRxActivity activity, final PrizeVo prize) {
        DialogBuilder builder = DialogBuilder.of(CommitInfoDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "EXCHANGE_REWARD_NATIVE");
        CommitInfoDialog commitDialog = (CommitInfoDialog) builder.create();
        commitDialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onResult(@NonNull Bundle args) {
                int prizeId = prize.getId();
                // Bundle.getString returns null for a key the dialog did not put, so phone or
                // weChat may reach the request as null.
                String phone = args.getString("KEY_INPUT_PHONE");
                String weChat = args.getString("KEY_INPUT_WECHAT");
                requestReceivePrize(activity, prizeId, phone, weChat,
                        prizeVo -> showCommitSuccess(activity, commitDialog, prizeVo));
            }

            public void showCommitSuccess(BaseRxActivity activity, CommitInfoDialog dialog, PrizeVo data) {
                // A failed or empty claim maps to PrizeVo.DEFAULT. Returning here leaves the input
                // dialog open and receivedPrize unchanged.
                if (data == PrizeVo.DEFAULT) {
                    return;
                }
                receivedPrize.setValue(data);
                //显示成功弹窗
                DialogBuilder successBuilder = DialogBuilder.of(CommitSuccessDialog.class);
                successBuilder.putNamedArgument("KEY_BANNER_KEY", "EXCHANGE_REWARD_NATIVE");
                ((CommitSuccessDialog) successBuilder.create()).show(activity);
                // The input dialog is dismissed only after the success dialog has been shown on
                // the same activity.
                dialog.dismissAllowingStateLoss();
            }
        });
        commitDialog.show(activity);
    }

    /**
     * A response that is not successful shows its msg as a toast but is still mapped. The mapping
     * checks only whether data is null, not isSuccessful, and the callback receives the mapped
     * value. The chain is bound to the activity's DESTROY event.
     */
    public final void requestReceivePrize(final BaseRxActivity activity,
                                          final int prizeId,
                                          final String phone,
                                          final String wechat,
                                          final DefaultRxSingleObserver<PrizeVo> callback) {
        lotteryApi.requestReceivePrize(prizeId, phone, wechat)
                .doOnSuccess(dataModel -> {
                    if (!dataModel.isSuccessful()) {
                        ToastUtils.show(dataModel.msg);
                    }
                })
                .map(aDefault -> aDefault.data != null ? aDefault.data : PrizeVo.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(callback);
    }

    /**
     * The cost is read once, when the dialog is built. Example: with 30 activity points and a cost
     * of 50, onConfirm opens the shortage dialog with 20. With 50 or more it requests composition.
     */
    public void showCombineDialog(final BaseRxActivity activity, final PrizeVo prize) {
        final int cost = prize.getCostActive();
        DialogBuilder builder = DialogBuilder.of(CombineConfirmDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "COMPOSITE_POPUP_NATIVE");
        builder.putArgument(cost);
        BaseAppDialog dialog = (CombineConfirmDialog) builder.create();
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                int active = userInfo.getActiveNum();
                if (active < cost) {
                    showInsufficientActivityDialog(activity, cost - active);
                    return;
                }
                requestComposePrize(activity, prize);
            }
        });
        dialog.show(activity);
    }

    /**
     * The shortfall is passed to the dialog as its argument. Confirming switches the main screen
     * to the welfare tab instead of composing.
     */
    public final void showInsufficientActivityDialog(final BaseRxActivity activity, int insufficient) {
        DialogBuilder builder = DialogBuilder.of(InsufficientActivityDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "COMPOSITE_POPUP_NATIVE");
        builder.putArgument(insufficient);
        BaseAppDialog dialog = (InsufficientActivityDialog) builder.create();
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                Navigator.openMainTab(activity, NavigationTab.WELFARE);
            }
        });
        dialog.show(activity);
    }

    /**
     * observeOn comes before doOnSuccess, so the toast and the activity deduction run on the main
     * thread. Points are deducted only for a successful response, and the amount is the prize's
     * cost, not a value returned by the server.
     */
    public final void requestComposePrize(final BaseRxActivity activity, final PrizeVo prize) {
        lotteryApi.requestComposePrize(prize.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(prizeVoApiResponse -> {
                    if (!prizeVoApiResponse.isSuccessful()) {
                        ToastUtils.show(prizeVoApiResponse.msg);
                    } else {
                        userInfo.subtractActive(prize.getCostActive());
                    }
                })
                .map(prizeVoApiResponse -> {
                    // Both checks are needed: a failed response and a successful one without data
                    // each post PrizeVo.DEFAULT to composedPrize.
                    if (prizeVoApiResponse.isSuccessful() && (prizeVoApiResponse.data != null)) {
                        return prizeVoApiResponse.data;
                    } else {
                        return PrizeVo.DEFAULT;
                    }
                })
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(composedPrize::setValue, throwable -> {
                });
    }

    public void showPrizeComposeAnimDialog(final BaseRxActivity activity, final PrizeVo prize) {
        DialogBuilder builder = DialogBuilder.of(PrizeComposeAnimDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "COMPOSITE_POPUP_NATIVE");
        builder.putArgument(prize);
        BaseAppDialog dialog = (PrizeComposeAnimDialog) builder.create();
        dialog.setListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // onConfirm does nothing unless the prize status is 1. Goods type 3 goes to the
                // exchange form, and every other type goes to the WeChat paying dialog with the
                // prize's withdrawGold.
                if (prize.getPrizeStatus() == 1) {
                    if (prize.getGoodsType() == 3) {
                        //兑换
                        showExchangeDialog(activity, prize);
                    } else {
                        showWeChatPayingDialog(activity, prize.getWithdrawGold());
                    }
                }
            }
        });
        dialog.show(activity);
    }

    /**
     * Only the amount is passed; this dialog gets neither a banner key nor a listener.
     */
    public void showWeChatPayingDialog(BaseRxActivity activity, float withdrawGold) {
        DialogBuilder builder = DialogBuilder.of(WeChatPayingDialog.class);
        builder.putArgument(withdrawGold);
        BaseAppDialog dialog = (WeChatPayingDialog) builder.create();
        dialog.show(activity);
    }

    // coins spent on one draw, read from global config entry 17 (150 when missing)
    public int getCoinThreshold() {
        // The config is looked up on every call, so each display, balance check and deduction uses
        // the value current at that moment.
        AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        GlobalConfigDto config = global.findGlobalConfig(17);
        return (config != null ? config.getIntVal() : 150);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // registerForActivityResult must be called before the activity is started, so this
        // registration happens in the onCreate lifecycle callback, and only when the owner is a
        // PrizeRecordActivity.
        if (owner instanceof PrizeRecordActivity) {
            registerResultLauncher((BaseActivity) owner);
        }
    }
}
