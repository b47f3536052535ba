/*
 * Drives a card-collecting campaign screen: it loads the user's current participation, shows
 * either a list of campaigns to pick from or the detail view with cards, tasks, a charge meter and
 * a countdown, and sends each user action to a DebrisApi call. Every API callback either shows a
 * reward dialog or calls requestCardList again, which stores a new activityInfo and redraws
 * through refreshActivityView. activityInfo is the shared state that almost every handler reads.
 * The two pending flags link a share action to the later share response that arrives in onResp.
 * Dispatcher registration in initListener is undone in onDestroy, which also stops the countdown.
 */
package cn.lanlelin.collect.cards.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.debris.DebrisApi;
import cn.lanlelin.collect.cards.model.ChargingDto;
import cn.lanlelin.collect.cards.model.DebrisCollectionDto;
import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo;
import cn.lanlelin.collect.cards.model.RewardDebrisWindowVo;
import cn.lanlelin.collect.cards.model.event.CommitDataSuccessEvent;
import cn.lanlelin.collect.cards.model.event.UnSubmitDataEvent;
import cn.lanlelin.collect.cards.ui.adapter.VerticalBannerAdapter;
import cn.lanlelin.collect.cards.ui.dialog.CloseDialog;
import cn.lanlelin.collect.cards.ui.dialog.CollectCardSuccessDialog;
import cn.lanlelin.collect.cards.ui.dialog.ReceiveDebrisDialog;
import cn.lanlelin.collect.cards.ui.dialog.SelectCollectCardsDialog;
import cn.lanlelin.collect.cards.ui.widget.CollectCardTaskView;
import cn.lanlelin.collect.cards.ui.widget.UniversalCardView;
import app.android.util.LogUtils;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.constant.TaskTypeEnum;
import com.milatra.conformingwishes.data.event.BaseEvent;
import com.milatra.conformingwishes.data.event.SignInEvent;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.BusinessGlobalInfoDto;
import com.milatra.conformingwishes.databinding.ActivityCollectCardsBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.dialog.CommitInfoDialog;
import com.milatra.conformingwishes.ui.dialog.CommitSuccessDialog;
import com.milatra.conformingwishes.ui.dialog.CongratulationGoldCoinDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.milatra.conformingwishes.viewmodel.application.MdGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.TaskCenterViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import event.dispatch.ResultDispatcher;
import app.invite.InviteShareHelper;
import ui.dialog.builder.DialogBuilder;
import app.core.AppHelper;
import app.core.EventPoster;
import app.core.ImageLoader;
import app.core.LoginGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is registered with ResultDispatcher both as a response listener and as a
 * subscriber, so share results reach onResp and bus events reach onMessageEvent.
 */
public class CollectCardsActivity extends BaseViewBindingActivity<ActivityCollectCardsBinding> implements ResultDispatcher.ResponseListener, ResultDispatcher.Subscriber {

    /**
     * View models are created in initViewModel, so these fields are null until that hook has run.
     */
    public UserInfoViewModel userInfoViewModel;
    public UserActivityViewModel userActivityViewModel;
    public TaskCenterViewModel taskCenterViewModel;

    /**
     * Created in initView and also created lazily by getBannerAdapter, so the banner list can be
     * filled before or after view setup.
     */
    public VerticalBannerAdapter bannerAdapter;

    /**
     * Latest participation detail from fetchJoinDetail; null before the first load and again after
     * the campaign is closed in onActivityCleared, which is why most handlers begin with a null
     * check.
     */
    public ParticipationActivityInfoVo activityInfo;

    // 活动剩余时间倒计时
    public CountDownTimer countDownTimer;

    // 分享成功回调时待处理的标志
    public boolean pendingShareReward = false;
    /**
     * Set by shareInvite and cleared in onResp, where it triggers a reload of the card list.
     */
    public boolean pendingInviteShare = false;

    /**
     * Screen Y of the card block, measured in updateCardLocation and used by the progress button
     * to scroll there.
     */
    public int cardLocationY;

    /**
     * Kept so a second call to updateSubmitButtonDialog or a CommitDataSuccessEvent can close the
     * dialog already on screen; the dialog's onDismiss sets it back to null.
     */
    public CollectCardSuccessDialog successDialog;


    /**
     * Picks what to show from activityInfo: not joined, failed (with no prompt due) or succeeded
     * all go back to the campaign list; a failed round that needs a prompt shows the missed
     * dialog; otherwise the detail view is filled in.
     */
    public final void refreshActivityView() {
        if (activityInfo == null) {
            return;
        }
        // A participation that was never joined has nothing to draw, so the user is sent to choose
        // a campaign.
        if (!activityInfo.hasJoined()) {
            requestJoinActivity();
            return;
        }
        ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, activityInfo.getActivityInfoVo().getHeadImgUrl());
        // True while time remains before the end time; only then is the countdown started.
        boolean hasEnd = AppHelper.getLeftMillis(activityInfo.getEndTime()) > 0;
        // The failed and success branches return early, so the title, cards and tasks below are
        // only drawn for a running round.
        if (activityInfo.isFailed()) {
            // 如果已经结束，并且超时没有处理，则弹窗提醒重新开始
            if (activityInfo.needShowDialog()) {
                showMissedDialog();
                binding.viewSelect.setVisibility(View.GONE);
                binding.viewDetail.setVisibility(View.VISIBLE);
            } else {
                // 重新拉取
                requestJoinActivity();
            }
            return;
        } else if (activityInfo.isSuccess()) {
            // 重新拉取
            requestJoinActivity();
            return;
        }
        // The detail view is shown before filling it, so a round that needs data submitted shows
        // the success dialog on top of the detail view.
        binding.viewSelect.setVisibility(View.GONE);
        binding.viewDetail.setVisibility(View.VISIBLE);
        if (activityInfo.needSubmitData()) {
            updateSubmitButtonDialog();
        }
        // 标题
        String title = activityInfo.getActivityInfoVo().getTitle();
        binding.viewCustomTitle.setTitle(ResUtils.getFormatString(R.string.title_collect_card, title));
        // 标题底色
        int color;
        // The colour string comes from the server; any parse failure falls back to the primary
        // dark colour instead of breaking the redraw.
        try {
            color = Color.parseColor(activityInfo.getActivityInfoVo().getColor());
        } catch (Exception e) {
            e.printStackTrace();
            color = ResUtils.getColor(R.color.colorPrimaryDark);
        }
        binding.viewCustomTitle.setBackgroundColor(color);
        binding.ttRootView.setBackgroundColor(color);
        // 兑换商品说明
        binding.tvGoodsName.setText(String.format("集满%s套卡可兑换%s", activityInfo.getActivityInfoVo().getCardGroupNum(), title));
        // 剩余时间
        if (hasEnd) {
            startCountdown();
        }
        // 卡牌列表
        binding.viewCollectCard.setDatas(activityInfo);
        // Runs after the card view gets its data, so the submit button state matches the cards
        // just drawn.
        updateSubmitButton();
        // 任务列表
        binding.viewTask.setData(activityInfo);
        // 充电
        binding.viewCharge.bindData(activityInfo.getUniversalCardRate(), activityInfo.getUniversalCardExchangeStatus());
    }

    /**
     * Posted to the scroll view so the position is read after layout; reading it straight after
     * setDatas could return a stale Y.
     */
    public final void updateCardLocation() {
        binding.viewScrollView.post(() -> {
            int[] location = new int[2];
            binding.llCard.getLocationOnScreen(location);
            cardLocationY = location[1];
        });
    }

    /**
     * Replaces any running timer with one that ticks each second until the end time and reloads
     * the card list when it finishes.
     */
    public final void startCountdown() {
        if (activityInfo == null) {
            return;
        }
        final String endTime = activityInfo.getEndTime();
        // Cancelling the old timer first keeps only one timer writing to the countdown text when
        // this is called on every refresh.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The total length is the time left now; for 90 000 ms left the timer ticks about 90 times
        // before onFinish.
        countDownTimer = new CountDownTimer(AppHelper.getLeftMillis(endTime), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is read again from the clock on each tick, not from
                // millisUntilFinished, so the text follows the real end time even if ticks are
                // delayed.
                long remainingMillis = AppHelper.getLeftMillis(endTime);
                if (remainingMillis < 0) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                // The text is given whole seconds; 90 500 ms left is passed as 90.
                binding.tvCountTime.setText(AppHelper.formatLeftTime(remainingMillis / 1000L));
            }

            @Override
            public void onFinish() {
                long remainingMillis = AppHelper.getLeftMillis(endTime);
                binding.tvCountTime.setText(AppHelper.formatLeftTime(remainingMillis / 1000L));
                // Reloading at the end lets refreshActivityView see the new state of the round,
                // for example the failed state.
                requestCardList();
            }
        };
        countDownTimer.start();
    }

    /**
     * Tells the user the round ran out; its single button starts a new campaign choice and its
     * close action leaves the screen.
     */
    public final void showMissedDialog() {
        // The image falls back to an empty string when the campaign info is missing, so the dialog
        // still opens.
        String imageUrl = activityInfo != null && activityInfo.getActivityInfoVo() != null ? activityInfo.getActivityInfoVo().getSmallImgUrl() : "";
        DialogBuilder builder = DialogBuilder.of(CloseDialog.class);
        builder.putNamedArgument("KEY_DIALOG_TITLE", "很遗憾！未在时间内完成，下期加油");
        builder.putNamedArgument("KEY_RES_ID", R.mipmap.jikashibeibt);
        builder.putNamedArgument("KEY_IMAGE_URL", imageUrl);
        builder.putNamedArgument("KEY_ONLY_YELLOW_BUTTON", Boolean.TRUE);
        builder.putNamedArgument("KEY_YELLOW_BUTTON", "选择新一轮福利集卡");
        CloseDialog dialog = (CloseDialog) builder.create();
        dialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onConfirm() {
                requestJoinActivity();
            }

            @Override
            public void onAction(@NonNull Bundle mBundleOnClick) {
                // The dialog reports closing through a bundle entry under the key "close"; only
                // that exact value finishes the activity.
                String action = mBundleOnClick.getString("close");
                if ("close".equals(action)) {
                    finish();
                }
            }

        });
        dialog.show(activity);
    }

    /**
     * Opens the card picker for the current participation; the number it returns and the caller's
     * type go to exchangeDebris. The charge view passes type 1 and the invite-claim task passes
     * type 2.
     */
    public final void showSelectCardsDialog(int type) {
        DialogBuilder builder = DialogBuilder.of(SelectCollectCardsDialog.class);
        builder.putArgument(activityInfo);
        SelectCollectCardsDialog dialog = (SelectCollectCardsDialog) builder.create();
        dialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onResult(@NonNull Bundle mBundleOnClick) {
                // The picker returns its choice in the bundle under the Integer class name.
                int requireNum = mBundleOnClick.getInt(Integer.class.getName());
                exchangeDebris(requireNum, type);
            }
        });
        dialog.show(activity);
    }

    /**
     * Shows the card that was just received, with its image taken from the card view for the given
     * group size and card number, then asks both the task bus and the view model to reload tasks.
     */
    public final void showGainDebrisDialog(String goodsName, int requireNum, int cardNo) {
        DialogBuilder builder = DialogBuilder.of(ReceiveDebrisDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
        builder.putNamedArgument("KEY_GOODS_NAME", goodsName);
        builder.putNamedArgument("KEY_CARD_NO", cardNo);
        builder.putNamedArgument("KEY_REQUIRE_NUM", requireNum);
        builder.putNamedArgument("KEY_CARD_RES_ID", binding.viewCollectCard.getPatchImage(requireNum, cardNo));
        ReceiveDebrisDialog dialog = (ReceiveDebrisDialog) builder.create();
        dialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        dialog.show(activity);
        // 刷新任务
        EventPoster.postTaskRefresh();
        // Both refreshes are needed because task state is read by the event bus and by the view
        // model separately.
        userActivityViewModel.loadTaskList();
    }

    /**
     * Lazily creates the adapter so banner data can arrive before initView has set it up.
     */
    public final VerticalBannerAdapter getBannerAdapter() {
        if (bannerAdapter == null) {
            bannerAdapter = new VerticalBannerAdapter(new ArrayList<>());
        }
        return bannerAdapter;
    }

    /**
     * Wires the campaign list, mining, task, and charge widgets to their API flows; most actions
     * run after a rewarded video finishes.
     */
    public final void initListeners() {
        binding.viewSelect.setCallback(this::selectCollection);
        binding.viewMing.setCallback(() -> {
            if (activityInfo == null) {
                return;
            }
            // When today's mining count has reached the campaign's limit, a tip is shown and no
            // video is played; otherwise a video is played and the reward is claimed when it
            // finishes.
            if (activityInfo.getHasMiningTimes() >= activityInfo.getActivityInfoVo().getMiningLimitNum()) {
                showTipDialog("今日奖励达到上限，请明日再来，注意休息哦");
            } else {
                LoginGuard.showRewardVideo(activity, "MINING_RV", result -> requestClaimReward());
            }
        });
        binding.viewTask.setDelegate(new CollectCardTaskView.TaskDelegate() {
            @Override
            public void onInviteFriend() {
                shareInvite();
            }

            @Override
            public void onShareClick() {
                shareActivity();
            }

            @Override
            public void onVideoClick() {
                // A finished video claims share reward type 2; the share path uses type 1.
                LoginGuard.showRewardVideo(activity, "TASKS_RV", result -> requestShareReward(2));
            }

            @Override
            public void onClaimReward(int cardNo) {
                requestCardRedeem(cardNo);
            }

            @Override
            public void onInviteClaim() {
                showSelectCardsDialog(2);
            }
        });
        binding.viewCharge.setCallback(new UniversalCardView.Callback() {
            @Override
            public void onSelected() {
                // A selected universal card opens the picker as type 1; an unselected one plays a
                // video and then charges.
                showSelectCardsDialog(1);
            }

            @Override
            public void onUnselected() {
                if (activityInfo == null) {
                    return;
                }
                LoginGuard.showRewardVideo(activity, "UNIVERSAL_CARD_CHARGE", result -> requestDebrisRecord());
            }
        });
    }


    /**
     * Handles the toolbar and submit buttons; ids not listed here, such as rank and rule, are left
     * to the base class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_finish) {
            showRestartDialog();
        } else if (id == R.id.ivSubmit) {
            if (activityInfo == null) {
                return;
            }
            // When data still has to be submitted, the submit button reopens the success dialog
            // instead of calling makeUp again.
            if (activityInfo.needSubmitData()) {
                updateSubmitButtonDialog();
            } else {
                requestSubmitDebris();
            }
        } else if (id == R.id.tv_process) {
            // Posted so the scroll runs after pending layout, using the Y stored by
            // updateCardLocation.
            binding.viewScrollView.post(() -> binding.viewScrollView.scrollTo(0, cardLocationY));
        } else if (id == R.id.tv_share) {
            shareActivity();
        }
    }

    /**
     * The banner adapter is attached here; data comes later from requestTaskList.
     */
    @Override
    public void initView() {
        setStatusBarLightMode(true);
        bannerAdapter = new VerticalBannerAdapter(new ArrayList<>());
        binding.viewVerticalBanner.setAdapter(bannerAdapter);
    }

    @Override
    public void initViewModel() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        userActivityViewModel = ViewModelCreator.createAndroidViewModel(UserActivityViewModel.class);
        taskCenterViewModel = ViewModelCreator.createAndroidViewModel(TaskCenterViewModel.class);
    }

    /**
     * Registering here pairs with the removals in onDestroy; without them the dispatcher would
     * keep calling a destroyed activity.
     */
    @Override
    public void initListener() {
        ResultDispatcher.getInstance().addResponseListener(this);
        ResultDispatcher.getInstance().addSubscriber(this);
        //==============================================UI事件===============================================
        // 导航
        binding.viewCustomTitle.setOnBackClickListener(view -> onBackPressed());
        binding.tvFinish.setOnClickListener(this);
        binding.ivSubmit.setOnClickListener(this);
        binding.tvProcess.setOnClickListener(this);
        binding.tvRank.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);

        initListeners();
    }

    /**
     * Shares an invite poster whose link carries the user's invite code and current participation
     * id.
     */
    public final void shareInvite() {
        BusinessGlobalInfoDto returnData = ViewModelCreator.createAndroidViewModel(MdGlobalInfoViewModel.class).getGlobalInfo();
        // Leaves without sharing when global info, the invite page address or the share image is
        // missing.
        if (returnData == null || TextUtils.isEmpty(returnData.getH5UrlByKey("invite_user")) || TextUtils.isEmpty(returnData.getInviteFriendSettingVo().getShareImg())) {
            return;
        }
        String img = returnData.getInviteFriendSettingVo().getShareImg();
        String code = userInfoViewModel.getExclusiveInviteCode();
        // With a page "p", code "A1" and participation id "9" the link becomes
        // p?inviteCode=A1&joinCollectionId=9.
        String url = String.format("%s?inviteCode=%s&joinCollectionId=%s", returnData.getH5UrlByKey("invite_user"), code, activityInfo.getDebrisJoinId());
        // Set before sharing, so that onResp knows to reload the card list.
        pendingInviteShare = true;
        InviteShareHelper.sharePoster(activity, img, url);
    }

    /**
     * Loads the list of campaigns to choose from; the result is handled by onActivityListLoaded.
     */
    public final void requestJoinActivity() {
        DebrisApi.fetchActivityList(activity, this::onActivityListLoaded);
    }

    /**
     * A null response means the request failed and nothing changes; an empty list only shows a
     * toast, so the current view stays as it is.
     */
    public final void onActivityListLoaded(Object response) {
        if (response == null) {
            return;
        }
        List resultList = (List) ((AppResponseDto) response).data;
        if (resultList == null || resultList.isEmpty()) {
            ToastUtils.show(ResUtils.getString(R.string.text_activity_list_empty));
        } else {
            // Showing the list hides the detail view; picking a campaign from it goes to
            // selectCollection.
            binding.viewSelect.setActivityList(resultList);
            binding.viewSelect.setVisibility(View.VISIBLE);
            binding.viewDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Every state change flows back through here: it fetches the participation detail and redraws
     * the screen.
     */
    public final void requestCardList() {
        DebrisApi.fetchJoinDetail(activity, this::onActivityLoaded);
    }

    /**
     * Replaces the whole activityInfo, then redraws and measures the card position again for the
     * progress button.
     */
    public final void onActivityLoaded(Object response) {
        if (response == null) {
            return;
        }
        activityInfo = (ParticipationActivityInfoVo) ((AppResponseDto) response).data;
        refreshActivityView();
        updateCardLocation();
    }

    /**
     * Charges the universal card after the video; skipped when no participation is loaded.
     */
    public final void requestDebrisRecord() {
        if (activityInfo == null) {
            return;
        }
        DebrisApi.requestCharging(activity, activityInfo.getDebriCollectionId(), activityInfo.getDebrisJoinId(), this::onChargeSuccess);
    }

    /**
     * The response is read without a null check, so this path relies on a non-null data body.
     */
    public final void onChargeSuccess(Object response) {
        requestCardList();
        taskCenterViewModel.doTask(TaskTypeEnum.COLLECT_CARD);
        ChargingDto chargingDto = (ChargingDto) ((AppResponseDto) response).data;
        // The toast shows the new charge level from the response, for example 40 becomes
        // "...40%...".
        String text = "恭喜您充电成功，已有" + chargingDto.getUniversalCardRate() + "%电量";
        ToastUtils.show(text);
    }

    /**
     * Claims the mining reward after the video finishes; the result opens a reward dialog through
     * onRewardGot.
     */
    public final void requestClaimReward() {
        if (activityInfo == null) {
            return;
        }
        DebrisApi.collectCard(activity, activityInfo.getDebriCollectionId(), activityInfo.getDebrisJoinId(), this::onRewardGot);
    }

    /**
     * A null response means no dialog and no refresh.
     */
    public final void onRewardGot(Object response) {
        if (response == null) {
            return;
        }
        onRewardResult(response);
        // 重新获得用户信息
        userInfoViewModel.refreshUserInfoAfter(500L);
        taskCenterViewModel.doTask(TaskTypeEnum.COLLECT_CARD);
    }

    public final void onRewardResult(Object response) {
        showRewardDialog((RewardDebrisWindowVo) ((AppResponseDto) response).data);
    }

    // 分享(1)或看视频(2)后领取奖励
    public final void requestShareReward(int type) {
        if (activityInfo == null) {
            return;
        }
        // The server reply is not read; the card list is simply loaded again.
        DebrisApi.doTask(activity, type, activityInfo.getDebrisJoinId(), this::onCardsRefreshed);
    }

    /**
     * Ignores the response and reloads, so any result of the task call is shown through the new
     * participation detail.
     */
    public final void onCardsRefreshed(Object response) {
        requestCardList();
    }

    /**
     * Sends the picked number as a string with the caller's type as the card argument; the
     * callback keeps the picked number for the dialog.
     */
    public final void exchangeDebris(int requireNum, int cardNo) {
        DebrisApi.exchangeReward(activity, String.valueOf(requireNum), activityInfo.getDebrisJoinId(), cardNo, response -> onCardRewarded(requireNum, response));
    }

    /**
     * Shows the gain dialog with the campaign title and group size, passing the picked number as
     * the card number, then reloads cards and reports the collect-card task.
     */
    public final void onCardRewarded(int requireNum, Object response) {
        showGainDebrisDialog(activityInfo.getActivityInfoVo().getTitle(), activityInfo.getActivityInfoVo().getCardGroupNum(), requireNum);
        requestCardList();
        taskCenterViewModel.doTask(TaskTypeEnum.COLLECT_CARD);
    }

    /**
     * Closes the current participation on the server; used when the user confirms starting over
     * from the restart dialog.
     */
    public final void requestCollectState() {
        if (activityInfo == null) {
            return;
        }
        DebrisApi.closeActivity(activity, activityInfo.getDebrisJoinId(), this::onActivityCleared);
    }

    /**
     * After closing, activityInfo is cleared so the redraw returns at once, and the campaign list
     * is then loaded for a new choice.
     */
    public final void onActivityCleared(Object response) {
        if (response == null) {
            return;
        }
        activityInfo = null;
        refreshActivityView();
        requestJoinActivity();
    }

    /**
     * Claims a finished task's reward for the given card number; the result goes to the shared
     * reward dialog.
     */
    public final void requestCardRedeem(int cardNo) {
        if (activityInfo == null) {
            return;
        }
        DebrisApi.receiveTaskReward(activity, cardNo, activityInfo.getDebrisJoinId(), this::onClaimResult);
    }

    /**
     * Uses the same reward dialog as mining, then reports the collect-card task.
     */
    public final void onClaimResult(Object response) {
        if (response == null) {
            return;
        }
        onRewardResult(response);
        taskCenterViewModel.doTask(TaskTypeEnum.COLLECT_CARD);
    }

    /**
     * Joins the chosen campaign; the server's first reward comes back to onRewardDebrisLoaded.
     */
    public final void selectCollection(DebrisCollectionDto debrisCollection) {
        DebrisApi.joinCollection(activity, debrisCollection.getId(), this::onRewardDebrisLoaded);
    }

    /**
     * Shows the card granted on joining, using the rewardId as the card number, then loads the new
     * participation and refreshes tasks.
     */
    public final void onRewardDebrisLoaded(Object response) {
        if (response == null) {
            return;
        }
        RewardDebrisWindowVo windowVo = (RewardDebrisWindowVo) ((AppResponseDto) response).data;
        showGainDebrisDialog(windowVo.getTitle(), windowVo.getCardGroupNum(), windowVo.rewardId);
        requestCardList();
        EventPoster.postTaskRefresh();
        userActivityViewModel.loadTaskList();
    }

    /**
     * Calls makeUp for the current participation and reloads the card list when it returns.
     */
    public final void requestSubmitDebris() {
        DebrisApi.makeUp(activity, activityInfo.getDebrisJoinId(), this::onRefreshError);
    }

    /**
     * Ignores the response and reloads the card list in every case.
     */
    public final void onRefreshError(Object response) {
        requestCardList();
    }

    /**
     * Loads the reward list for the vertical banner.
     */
    public final void requestTaskList() {
        DebrisApi.fetchRewardList(activity, this::onBannerListLoaded);
    }

    /**
     * Replaces the banner data and notifies the banner view so it redraws.
     */
    public final void onBannerListLoaded(Object response) {
        if (response == null) {
            return;
        }
        // The banner list is cast without element type checks; the adapter receives whatever list
        // the server sent.
        List list = (List) ((AppResponseDto) response).data;
        getBannerAdapter().setDataList(list);
        binding.viewVerticalBanner.notifyDataChanged();
    }

    /**
     * Shares the campaign poster; the reward is claimed later in onResp once the share result
     * arrives.
     */
    public final void shareActivity() {
        if (activityInfo == null) {
            // 数据未加载
            return;
        }
        String img = activityInfo.getActivityInfoVo().getShareImgUrl();
        // Consumed in onResp, which claims share reward type 1. The poster carries
        // an empty link.
        pendingShareReward = true;
        InviteShareHelper.sharePoster(activity, img, "");
    }

    // ======================================================事件===================================================

    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        // Sign-in and both data-submission events change the participation state, so each of them
        // reloads the card list.
        if (event instanceof SignInEvent || event instanceof CommitDataSuccessEvent || event instanceof UnSubmitDataEvent) {
            if (event instanceof CommitDataSuccessEvent) {
                // After data is submitted, the success dialog is closed so it is not left over the
                // refreshed screen.
                if (successDialog != null && successDialog.isShowing()) {
                    successDialog.dismiss();
                    successDialog = null;
                }
            }
            requestCardList();
        }
    }

    /**
     * Called for a share result; it consumes whichever pending flag the share action set, and each
     * flag is cleared so a later response does not repeat the work.
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("DebrisFragment>>>onWeChatShareSuccess()");
        // This check does not look at resp, so any response after shareActivity claims share
        // reward type 1.
        if (pendingShareReward) {
            requestShareReward(1);
            pendingShareReward = false;
        }
        if (pendingInviteShare) {
            requestCardList();
            pendingInviteShare = false;
        }
    }

    /**
     * Unregisters from the dispatcher and stops the timer before the base teardown, so neither
     * calls back into a destroyed screen.
     */
    @Override
    public void onDestroy() {
        ResultDispatcher.getInstance().removeResponseListener(this);
        ResultDispatcher.getInstance().removeSubscriber(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the banner list and the participation detail; both are separate requests.
     */
    @Override
    public void initData() {
        requestTaskList();
        requestCardList();
    }


    /**
     * Greys out and disables the submit button unless every normal card has reached the campaign's
     * group size.
     */
    public final void updateSubmitButton() {
        // With no cards loaded the method returns early and the button keeps its previous state.
        if (activityInfo == null || activityInfo.getDebridDetailVoList() == null || activityInfo.getDebridDetailVoList().isEmpty()) {
            return;
        }
        int requireNum = activityInfo.getActivityInfoVo().getCardGroupNum();
        List<ParticipationActivityInfoVo.DebridDetailVo> cardDtos = activityInfo.getDebridDetailVoList();
        boolean allCollect = true;
        // Special cards are skipped. With a group size of 3 and normal card counts 3, 5 and 2, the
        // count 2 stops the loop and the button is disabled.
        for (ParticipationActivityInfoVo.DebridDetailVo card : cardDtos) {
            if (!card.isNormalDebris()) {
                continue;
            }
            if (card.getNum() < requireNum) {
                allCollect = false;
                break;
            }
        }
        // Full colour and enabled only when all normal cards are complete; otherwise grey and
        // disabled.
        binding.ivSubmit.setSaturation(allCollect ? 1 : 0);
        binding.ivSubmit.setEnabled(allCollect);
    }

    /**
     * Closes any success dialog already open and shows a fresh one for the current campaign;
     * confirming it leads to the contact form.
     */
    public final void updateSubmitButtonDialog() {
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }
        if (activityInfo == null || activityInfo.getActivityInfoVo() == null) {
            return;
        }
        DialogBuilder builder = DialogBuilder.of(CollectCardSuccessDialog.class);
        builder.putNamedArgument("KEY_IMAGE_URL", activityInfo.getActivityInfoVo().getSmallImgUrl());
        builder.putNamedArgument("KEY_DESC_CONTENT", String.format("成功合成《%s》", activityInfo.getActivityInfoVo().getTitle()));
        // Stored so later calls and the commit event can close it; onDismiss below sets the field
        // back to null.
        successDialog = (CollectCardSuccessDialog) builder.create();
        successDialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onConfirm() {
                if (activityInfo == null) {
                    return;
                }
                showCommitInfoDialog();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                successDialog = null;
            }
        });
        successDialog.show(activity);
    }

    /**
     * Collects phone and chat contact data and submits it for the current participation; on
     * success a confirmation dialog replaces the form.
     */
    public final void showCommitInfoDialog() {
        DialogBuilder builder = DialogBuilder.of(CommitInfoDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "EXCHANGE_REWARD_NATIVE");
        CommitInfoDialog commitDialog = (CommitInfoDialog) builder.create();
        commitDialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onResult(@NonNull Bundle data) {
                String id = activityInfo.getDebrisJoinId();
                String phone = data.getString("KEY_INPUT_PHONE");
                String wechat = data.getString("KEY_INPUT_WECHAT");
                // A failed submit leaves the form open so the user can try again.
                ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class).submitAwardInfo(getActivity(), id, phone, wechat, isSuccess -> {
                    if (!isSuccess) {
                        return;
                    }
                    DialogBuilder successBuilder = DialogBuilder.of(CommitSuccessDialog.class);
                    successBuilder.putNamedArgument("KEY_BANNER_KEY", "EXCHANGE_REWARD_NATIVE");
                    ((CommitSuccessDialog) successBuilder.create()).show(getActivity());
                    commitDialog.dismissAllowingStateLoss();
                });
            }
        });
        commitDialog.show(activity);
    }

    /**
     * Asks before starting over; only the dialog's cancel callback closes the participation
     * through requestCollectState.
     */
    public final void showRestartDialog() {
        String imageUrl = activityInfo != null && activityInfo.getActivityInfoVo() != null ? activityInfo.getActivityInfoVo().getSmallImgUrl() : "";
        DialogBuilder builder = DialogBuilder.of(CloseDialog.class);
        builder.putNamedArgument("KEY_RES_ID", R.mipmap.jieshubiaoti);
        builder.putNamedArgument("KEY_DIALOG_TITLE", "重新选择福利，进度条清零");
        builder.putNamedArgument("KEY_YELLOW_BUTTON", "不了，继续集卡");
        builder.putNamedArgument("KEY_IMAGE_URL", imageUrl);
        CloseDialog dialog = (CloseDialog) builder.create();
        dialog.setCallback(new BaseAppDialog.Callback() {
            @Override
            public void onCancel() {
                requestCollectState();
            }
        });
        dialog.show(activity);
    }

    /**
     * Picks one of three dialogs from the reward: a no-prize tip, a card dialog when the type is
     * "card" with a rewardId, or a gold coin dialog otherwise.
     */
    public final void showRewardDialog(RewardDebrisWindowVo rewardDebrisWindow) {
        if (rewardDebrisWindow.isNoReward()) {
            // 谢谢惠顾
            DialogBuilder builder = DialogBuilder.of(TipDialog.class);
            builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
            builder.putNamedArgument("KEY_DIALOG_CONTENT", "很遗憾，您未中奖哦，再试试吧");
            builder.putNamedArgument("KEY_DIALOG_CONFIRM", "知道了");
            builder.putNamedArgument("KEY_HIDE_CANCEL", Boolean.TRUE);
            ((TipDialog) builder.create()).show(activity);
            return;
        }
        // A card reward without a rewardId cannot be drawn, so it falls through to the gold coin
        // dialog.
        if ("card".equals(rewardDebrisWindow.getRewardType()) && rewardDebrisWindow.rewardId != null) {
            Integer cardResId = binding.viewCollectCard.getPatchImage(rewardDebrisWindow.getCardGroupNum(), rewardDebrisWindow.rewardId);
            DialogBuilder builder = DialogBuilder.of(ReceiveDebrisDialog.class);
            builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
            builder.putNamedArgument("KEY_GOODS_NAME", rewardDebrisWindow.getTitle());
            builder.putNamedArgument("KEY_CARD_NO", rewardDebrisWindow.rewardId);
            builder.putNamedArgument("KEY_REQUIRE_NUM", rewardDebrisWindow.getCardGroupNum());
            builder.putNamedArgument("KEY_CARD_RES_ID", cardResId);
            ReceiveDebrisDialog dialog = (ReceiveDebrisDialog) builder.create();
            dialog.setCallback(new BaseAppDialog.Callback() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
            dialog.show(activity);
        } else {
            // 金币奖励
            DialogBuilder builder = DialogBuilder.of(CongratulationGoldCoinDialog.class);
            builder.putNamedArgument("KEY_BANNER_KEY", "CONGRATS_GAIN_NATIVE");
            builder.putArgument(rewardDebrisWindow.getNum());
            ((CongratulationGoldCoinDialog) builder.create()).show(activity);
        }
        // Only card rewards change the card list, so only they trigger a reload; tasks are
        // refreshed for every prize.
        if ("card".equals(rewardDebrisWindow.getRewardType())) {
            requestCardList();
        }
        // 刷新任务
        EventPoster.postTaskRefresh();
        userActivityViewModel.loadTaskList();
    }

    /**
     * Shows a message with a single confirm button and the cancel button hidden.
     */
    public final void showTipDialog(String content) {
        DialogBuilder builder = DialogBuilder.of(TipDialog.class);
        builder.putNamedArgument("KEY_DIALOG_CONTENT", content);
        builder.putNamedArgument("KEY_DIALOG_CONFIRM", getString(R.string.text_confirm));
        builder.putNamedArgument("KEY_HIDE_CANCEL", Boolean.TRUE);
        ((TipDialog) builder.create()).show(activity);
    }

    /**
     * Callback shape taking the commit dialog and whether the submit succeeded.
     */
    public interface CommitInfoHandler {
        void onCommitResult(CommitInfoDialog dialog, Boolean isSuccess);
    }

    /**
     * Single-method handler that receives a raw response object.
     */
    public interface PrimaryResponseHandler {
        void handleResponse(Object response);
    }

    /**
     * Same shape as PrimaryResponseHandler, declared as a separate type.
     */
    public interface SecondaryResponseHandler {
        void handleResponse(Object response);
    }

}
