/*
 * Drives a welfare tab with an activity balance, a treasure box and seven task bubbles, all fed by
 * observers on UserInfoViewModel and UserActivityViewModel. initVariables creates the view models,
 * initView collects and hides the bubbles, loadData starts the loads, and initListener subscribes
 * the observers and wires the clicks. bubbleViews must be filled before initListener and
 * applyTaskList use it. Incoming tasks are matched to bubbles by task key. Reward claims from a
 * single bubble or a list of bubbles go through receiveAllTaskRewards with the shared
 * taskRequestObserver.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.UserDto;
import com.milatra.conformingwishes.data.model.activity.ActiveConfigDto;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.databinding.FragmentWelfareTabBinding;
import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;
import com.milatra.conformingwishes.ui.dialog.RuleDialog;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.SignInViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserActivityViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.android.util.ToastUtils;
import app.android.util.ViewUtils;

import lib.widget.base.anim.builder.ScaleAnimationBuilder;
import app.common.lib.anim.builder.TranslateAnimationBuilder;
import app.android.util.ListUtils;
import app.core.Navigator;
import ui.dialog.builder.DialogBuilder;
import app.ui.observers.WelfareFeedObserver;
import app.ui.observers.BubbleAnimationEndListener;
import app.ui.observers.WelfareBubbleObserver;
import app.ui.observers.WelfareListObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 福利标签页
 */
public class WelfareTabFragment extends BaseViewBindingFragment<FragmentWelfareTabBinding> {

    public UserInfoViewModel userInfoViewModel;
    public UserActivityViewModel userActivityViewModel;

    /**
     * Null until the config observer first delivers a value; onExchangeClick and onRuleClick do
     * nothing while it is null.
     */
    public ActiveConfigDto activeConfig;
    /**
     * Seven-element list built in initView in the order bubbleView1 to bubbleView7; every scan
     * below walks it in that order.
     */
    public List<ActivityBubbleView> bubbleViews;

    /**
     * Only caches the config; nothing is redrawn when it changes.
     */
    public final Observer<ActiveConfigDto> activeConfigObserver = info -> this.activeConfig = info;

    public final Observer<List<ActiveTaskVo>> taskListObserver = this::applyTaskList;

    /**
     * When the box is claimable it is marked selected, which onBoxClick reads later, and it pulses
     * by scaling to 90% around its centre over 500 ms; otherwise any running pulse is cleared.
     */
    public final Observer<Boolean> boxObserver = enabled -> {
        binding.ivActivityBox.setSelected(enabled);
        ViewUtils.setVisible(binding.groupActivityBoxAvailable, enabled);
        if (enabled) {
            ScaleAnimationBuilder scaleBuilder = ScaleAnimationBuilder.newInstance(1).pivotCenter();
            scaleBuilder.fromXScale(1.0F);
            scaleBuilder.toXScale(0.9F);
            scaleBuilder.fromYScale(1.0F);
            scaleBuilder.toYScale(0.9F);
            scaleBuilder.duration(500L);
            scaleBuilder.interpolator(new AccelerateDecelerateInterpolator());
            binding.ivActivityBox.startAnimation(scaleBuilder.repeat(2).create());
        } else {
            binding.ivActivityBox.clearAnimation();
        }
    };

    /**
     * One instance shared by single-bubble claims and receiveTasks, so both paths report results
     * the same way.
     */
    public final DefaultRxSingleObserver<List<ActiveTaskVo>> taskRequestObserver = new WelfareListObserver(this);

    public final ActivityBubbleView.OnBubbleClickListener bubbleClickListener = new ActivityBubbleView.OnBubbleClickListener() {

        @Override
        public void onUnavailableTaskClick(ActivityBubbleView view, ActiveTaskVo task) {
            // A bubble whose task is not yet claimable is passed to the view model together with
            // this fragment instead of being claimed.
            userActivityViewModel.handleTaskClick(WelfareTabFragment.this, task);
        }

        @Override
        public void onAvailableTaskClick(ActivityBubbleView view, ActiveTaskVo task) {
            // A claimable bubble is claimed alone as a one-element list;
            // bindUntilEvent(DESTROY_VIEW) disposes the request when the view is destroyed, which
            // is also when binding becomes null.
            userActivityViewModel.receiveAllTaskRewards(bindUntilEvent(FragmentEvent.DESTROY_VIEW), Collections.singletonList(view), taskRequestObserver);
        }

    };

    @Override
    public void initVariables() {
        userInfoViewModel = ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        userActivityViewModel = ViewModelCreator.createAndroidViewModel(UserActivityViewModel.class);
    }

    @Override
    public void initView(@NonNull View view) {
        // Arrays.asList gives a fixed-size list, so bubbles cannot be added or removed later.
        bubbleViews = Arrays.asList(
                binding.bubbleView1,
                binding.bubbleView2,
                binding.bubbleView3,
                binding.bubbleView4,
                binding.bubbleView5,
                binding.bubbleView6,
                binding.bubbleView7
        );
        // All bubbles start hidden, and isAllReceived treats a tab where every bubble is GONE as
        // fully claimed.
        for (ActivityBubbleView bubbleView : bubbleViews) {
            bubbleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        userActivityViewModel.loadActivityConfig();
        userActivityViewModel.loadTaskList();
        userActivityViewModel.loadTreasureBoxStatus();
        // The sign-in config is requested only here, not on pull-to-refresh.
        ViewModelCreator.createAndroidViewModel(SignInViewModel.class).loadSignConfigIfNeeded();
        // Shows the balance already held by the view model at once; onUserInfoChanged updates it
        // when user info arrives.
        binding.tvActivityBalance.setText(String.valueOf(userInfoViewModel.getActiveNum()));
    }

    @Override
    public void initListener(@NonNull View view) {
        // All observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and are added again for the next view.
        userInfoViewModel.observeUserInfo(getViewLifecycleOwner(), this::onUserInfoChanged);
        userActivityViewModel.observeActiveConfig(getViewLifecycleOwner(), activeConfigObserver);
        userActivityViewModel.observeTaskList(getViewLifecycleOwner(), taskListObserver);
        userActivityViewModel.observeTreasureBoxStatus(getViewLifecycleOwner(), boxObserver);
        binding.tvActivityExchange.setOnClickListener(this::onExchangeClick);
        binding.ivActivityRule.setOnClickListener(this::onRuleClick);
        binding.ivActivityReceiveAll.setOnClickListener(this::onReceiveAllClick);
        binding.ivActivityBox.setOnClickListener(this::onBoxClick);
        binding.ivCollectCard.setOnClickListener(v -> Navigator.openCollectCards(activity));
        binding.ivTurntable.setOnClickListener(v -> Navigator.openTurntable(activity));
        for (ActivityBubbleView bubbleView : bubbleViews) {
            bubbleView.setOnClickBubbleViewListener(bubbleClickListener);
        }
        // Pull-to-refresh reloads the same three sources as loadData; the spinner is stopped in
        // applyTaskList when the task list arrives.
        binding.layoutSwipeRefresh.setOnRefreshListener(refreshLayout -> {
            userActivityViewModel.loadActivityConfig();
            userActivityViewModel.loadTaskList();
            userActivityViewModel.loadTreasureBoxStatus();
        });
    }

    public final void onExchangeClick(View view) {
        if (activeConfig == null) {
            return;
        }
        int activeNum = userInfoViewModel.getActiveNum();
        int exchangeLimit = activeConfig.getExchangeLimit();
        // Example: with exchangeLimit 100 and beExchangeNum 5, a balance of 80 only shows the
        // limit toast, while a balance of 120 opens the dialog offering 100 for a cost of 500.
        if (activeNum < exchangeLimit) {
            ToastUtils.show(getString(R.string.activity_exchange_limit, exchangeLimit));
            return;
        }
        int cost = exchangeLimit * activeConfig.getBeExchangeNum();
        DialogBuilder dialogBuilder = DialogBuilder.of(TipDialog.class);
        dialogBuilder.putNamedArgument("KEY_DIALOG_CONTENT", getString(R.string.activity_exchange_confirm_content, exchangeLimit, cost));
        dialogBuilder.putNamedArgument("KEY_DIALOG_CONFIRM", getString(R.string.text_confirm));
        dialogBuilder.putNamedArgument("KEY_DIALOG_CANCEL", getString(R.string.text_cancel));
        TipDialog dialog = (TipDialog) dialogBuilder.create();
        dialog.setDialogListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // Always exchanges exactly exchangeLimit rather than the whole balance, and only
                // after the user confirms.
                userActivityViewModel.exchangeActivity(exchangeLimit);
            }
        });
        dialog.show(this);
    }

    public final void onRuleClick(View view) {
        if (activeConfig == null) {
            return;
        }
        DialogBuilder dialogBuilder = DialogBuilder.of(RuleDialog.class);
        dialogBuilder.putArgument(activeConfig.getRule());
        RuleDialog ruleDialog = (RuleDialog) dialogBuilder.create();
        ruleDialog.show(this);
    }

    public final void onReceiveAllClick(View view) {
        // isAllReceived checks visibility only, so this toast also shows before any task has been
        // applied, while every bubble is still GONE.
        if (isAllReceived()) {
            ToastUtils.show(getString(R.string.activity_task_all_received));
            return;
        }
        // Runs synchronously on the calling thread because no scheduler is set; the list of
        // bubbles holding a claimable task, which may be empty, goes to WelfareFeedObserver.
        Observable.fromIterable(bubbleViews)
                .filter(ActivityBubbleView::hasTask)
                .filter(it -> it.getTaskInfo().isAvailable())
                .toList()
                .subscribe(new WelfareFeedObserver(this));
    }

    public final void onBoxClick(View view) {
        // The selected state is set by boxObserver, so an unselected box means there is nothing to
        // claim.
        if (!view.isSelected()) {
            ToastUtils.show(getString(R.string.activity_box_all_received));
            return;
        }
        userActivityViewModel.receiveTreasureBoxReward(this, binding);
    }

    private void onUserInfoChanged(UserDto userInfo) {
        // The userInfo argument is unused; the balance is read from the view model instead.
        binding.tvActivityBalance.setText(String.valueOf(userInfoViewModel.getActiveNum()));
    }

    public final void applyTaskList(List<ActiveTaskVo> taskList) {
        // Stops the refresh spinner before the empty check, so an empty or null list still ends a
        // pull-to-refresh.
        binding.layoutSwipeRefresh.finishRefresh();
        if (ListUtils.isEmpty(taskList)) {
            return;
        }
        // Each task goes to the first bubble with an equal task key; tasks with no matching bubble
        // are dropped, and bubbles with no matching task keep their previous info.
        // TextUtils.equals treats two null keys as equal.
        for (ActiveTaskVo taskInfo : taskList) {
            for (ActivityBubbleView bubbleView : bubbleViews) {
                if (TextUtils.equals(bubbleView.getTaskKey(), taskInfo.getTaskKey())) {
                    bubbleView.setActivityTaskInfo(taskInfo);
                    break;
                }
            }
        }

    }

    /**
     * 是否所有任务都已领取完毕
     */
    public final boolean isAllReceived() {
        // Returns false as soon as one bubble is VISIBLE or INVISIBLE; only all seven GONE yields
        // true.
        for (ActivityBubbleView view : bubbleViews) {
            if (view.getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * 执行领取动画
     */
    public void animateReceivedBubbles(List<ActiveTaskVo> tasks) {
        // Picks bubbles whose current task is in tasks, compared with ActiveTaskVo.equals;
        // emission runs on the io scheduler and each bubble is delivered to WelfareBubbleObserver
        // on the main thread.
        Observable.fromIterable(bubbleViews)
                .filter(ActivityBubbleView::hasTask)
                .filter(view -> tasks.contains(view.getTaskInfo()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WelfareBubbleObserver(this));
    }

    /**
     * 气泡飞向一键领取按钮的动画
     */
    public void animateBubbleToBox(ActivityBubbleView bubbleView) {
        // The offset to the receive-all button is measured in multiples of the bubble's own size;
        // for example, a button 300 px to the right of a 100 px wide bubble gives an xDelta of
        // 3.0. A zero width or height makes the float division yield infinity or NaN.
        float xDelta = (ViewUtils.getLocationX(binding.ivActivityReceiveAll) - ViewUtils.getLocationX(bubbleView))
                * 1.0F / ViewUtils.getWidth(bubbleView);
        float yDelta = (ViewUtils.getLocationY(binding.ivActivityReceiveAll) - ViewUtils.getLocationY(bubbleView))
                * 1.0F / ViewUtils.getHeight(bubbleView);
        TranslateAnimationBuilder receiveAnim = TranslateAnimationBuilder.newInstance(1);
        receiveAnim.fromXDelta(0.0F);
        receiveAnim.toXDelta(xDelta);
        receiveAnim.fromYDelta(0.0F);
        receiveAnim.toYDelta(yDelta);
        receiveAnim.duration(600L);
        receiveAnim.interpolator(new AccelerateDecelerateInterpolator());
        // When the 600 ms flight ends, BubbleAnimationEndListener gets this fragment and the
        // bubble.
        receiveAnim.listener(new BubbleAnimationEndListener(this, bubbleView));
        bubbleView.startAnimation(receiveAnim.create());
    }

    /**
     * 领取多项任务奖励
     *
     * @param viewList 想要领取的 ActivityBubbleView 列表
     */
    public void receiveTasks(List<ActivityBubbleView> viewList) {
        // Claims all given bubbles in one request, which is disposed on view destruction like the
        // single-bubble path.
        userActivityViewModel.receiveAllTaskRewards(bindUntilEvent(FragmentEvent.DESTROY_VIEW), viewList, taskRequestObserver);
    }

}
