/*
 * Shows one activity task as a floating bubble with its amount, name and availability, and passes
 * taps to a listener split by whether the task is available. BaseAppView's setup inflates the
 * layout first. It then calls readAttributes to set taskType, initViews to bind views and the
 * click handler, and initData to build the float animation. setActivityTaskInfo uses both binding
 * and bubbleAnimation, so it only works once construction has finished. getTaskKey maps the XML
 * taskType to a fixed key string.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.activity.ActiveTaskVo;
import com.milatra.conformingwishes.databinding.ViewActivityBubbleBinding;

import app.common.lib.anim.builder.TranslateAnimationBuilder;

import java.util.Random;

public class ActivityBubbleView extends BaseAppView {
    public ActiveTaskVo taskInfo;
    public int taskType;
    public TranslateAnimation bubbleAnimation;
    public ViewActivityBubbleBinding binding;

    public OnBubbleClickListener bubbleClickListener;

    public ActivityBubbleView(@NonNull Context context) {
        super(context);
    }

    public ActivityBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityBubbleView);
        // Reads index 0 of the styleable with a default of 1; getTaskKey sends 1, like any value
        // outside 2–7, to "join_big_turn".
        taskType = typedArray.getInteger(0, 1);
        typedArray.recycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_activity_bubble;
    }

    @Override
    public void initViews() {
        // bind(this) can find the child views because init inflated the layout into this view
        // before calling initViews.
        binding = ViewActivityBubbleBinding.bind(this);
        setOnClickListener(this::onBubbleClicked);
    }

    @Override
    public void initData() {
        createBubbleAnimation();
    }

    public boolean hasTask() {
        return this.taskInfo != null;
    }

    public final void createBubbleAnimation() {
        TranslateAnimationBuilder manager = TranslateAnimationBuilder.newBuilder(1);
        manager.fromXValue(0);
        manager.toXValue(0);
        manager.fromYValue(-0.1f);
        manager.toYValue(0f);
        manager.duration(1000);
        // Each bubble gets a random start offset of 0–499 ms, so bubbles created at the same
        // moment do not move in step.
        manager.startOffset(new Random().nextInt(500));
        manager.repeatMode(2);
        bubbleAnimation = manager.create();
    }

    public final void onBubbleClicked(View view) {
        // Taps that arrive before any task is set, or while no listener is registered, are
        // ignored.
        if (taskInfo == null || bubbleClickListener == null) {
            return;
        }
        if (taskInfo.isAvailable()) {
            bubbleClickListener.onAvailableTaskClick(this, taskInfo);
        } else {
            bubbleClickListener.onUnavailableTaskClick(this, taskInfo);
        }
    }

    public ActiveTaskVo getTaskInfo() {
        return taskInfo;
    }

    public String getTaskKey() {
        switch (taskType) {
            case 2:
                return "join_collect_cards";
            case 3:
                return "share_task";
            case 4:
                return "sign_daily";
            case 5:
                return "watch_tv_1";
            case 6:
                return "watch_tv_2";
            case 7:
                return "watch_tv_3";
            default:
                return "join_big_turn";
        }
    }

    public void setActivityTaskInfo(@NonNull ActiveTaskVo taskInfo) {
        this.taskInfo = taskInfo;
        binding.tvActivityNum.setText(String.valueOf(this.taskInfo.getAmount()));
        binding.tvActivityName.setText(this.taskInfo.getTaskName());
        // The icon's selected state mirrors isAvailable, so a selector drawable can show the two
        // states.
        binding.ivActivityIcon.setSelected(this.taskInfo.isAvailable());

        // A received task hides the bubble and stops its animation. Otherwise the bubble is shown
        // and the float animation restarts on each call.
        if (this.taskInfo.isReceived()) {
            clearAnimation();
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            startAnimation(bubbleAnimation);
        }
    }

    public void setOnClickBubbleViewListener(@NonNull OnBubbleClickListener clickListener) {
        this.bubbleClickListener = clickListener;
    }

    /**
     * Both callbacks pass the bubble itself along with its task, so one listener can serve several
     * bubbles.
     */
    public interface OnBubbleClickListener {
        void onAvailableTaskClick(ActivityBubbleView view, ActiveTaskVo taskInfo);

        void onUnavailableTaskClick(ActivityBubbleView view, ActiveTaskVo taskInfo);
    }

}
