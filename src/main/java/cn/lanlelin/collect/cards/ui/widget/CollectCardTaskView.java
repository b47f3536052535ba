/*
 * Lists four collect-card tasks, in the order share, watch video, sign in and invite friends, each
 * in a row with an icon, title, description and action button. initViews looks up each row, hides
 * its coin views and gives each button a click handler. setData later fills in titles,
 * descriptions and button states from the activity data. Each button's tag holds the status
 * written by updateTaskButton, and the handlers branch on it: 2 shows a toast, 1 claims the
 * reward, and any other value starts the task. Share, video and invite go to the TaskDelegate,
 * while sign-in opens a popup through SignInViewModel.
 */
package cn.lanlelin.collect.cards.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.widget.BaseAppView;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.SignInViewModel;

import app.ad.flow.AppConfig;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

@SuppressLint("NewApi")
public class CollectCardTaskView extends BaseAppView implements View.OnClickListener {

    /**
     * One row view, plus its title, description and button, for each of the four tasks in row
     * order.
     */
    public View task1View, task2View, task3View, task4View;
    public TextView task1Title, task2Title, task3Title, task4Title;
    public TextView task1Desc, task2Desc, task3Desc, task4Desc;
    public TextView task1Button, task2Button, task3Button, task4Button;

    /**
     * Every handler checks this for null, so any tap that should reach the delegate does nothing
     * until setDelegate is called.
     */
    public TaskDelegate delegate;

    public CollectCardTaskView(@NonNull Context context) {
        super(context);
    }

    public CollectCardTaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectCardTaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the button's status tag and shows a done-for-today toast when it is 2, returning true
     * so the click handler stops there. The tag must hold an Integer, which initViews sets to 0
     * before any status arrives.
     */
    public final boolean blockIfCompleted(View view) {
        int isNextDay = (int) view.getTag();
        if (2 == isNextDay) {
            ToastUtils.show("今天任务已完成，试试挖矿吧~~");
            return true;
        }
        return false;
    }

    // 按钮状态：0 去完成，1 可领取奖励，2 今日已完成
    public final void updateTaskButton(TextView button, int isCliamed) {
        // The raw status is stored even when it is unknown. A value such as 5 is drawn like 0 and
        // is treated as "start the task" by the handlers, since it is neither 1 nor 2.
        button.setTag(isCliamed);
        // States 1 and 2 both use the selected style, but only state 1 keeps the button enabled.
        switch (isCliamed) {
            case 1:
                button.setText("领取奖励");
                button.setSelected(true);
                button.setEnabled(true);
                break;
            case 2:
                button.setText("明天再来");
                button.setSelected(true);
                button.setEnabled(false);
                break;
            case 0:
            default:
                button.setText("去完成");
                button.setSelected(false);
                button.setEnabled(true);
                break;

        }
    }

    @Override
    public void initViews() {
        task1View = findViewById(R.id.task_1);
        ImageView ivContent = task1View.findViewById(R.id.iv_content);
        ivContent.setImageResource(R.mipmap.iocn_fxyy);
        task1View.findViewById(R.id.tv_coins).setVisibility(INVISIBLE);
        task1View.findViewById(R.id.iv_coins).setVisibility(INVISIBLE);
        task1Title = task1View.findViewById(R.id.tv_name);
        task1Desc = task1View.findViewById(R.id.tv_desc);
        task1Button = task1View.findViewById(R.id.tv_next);

        task1Title.setText("分享应用");
        // Starts at status 0 so the Integer cast in the handler works before setData runs.
        task1Button.setTag(0);
        task1Button.setOnClickListener((v) -> {
            if (blockIfCompleted(v)) {
                return;
            }
            int isCliamed = (int) v.getTag();
            // Status 1 claims the reward as task 1. The video and sign-in rows pass 2 and 3, while
            // the invite row calls onInviteClaim instead.
            if (isCliamed == 1) {
                if (delegate != null) {
                    delegate.onClaimReward(1);
                }
                return;
            }
            if (delegate != null) {
                delegate.onShareClick();
            }
        });

        task2View = findViewById(R.id.task_2);
        ivContent = task2View.findViewById(R.id.iv_content);
        ivContent.setImageResource(R.mipmap.iocn_cysp);
        task2View.findViewById(R.id.tv_coins).setVisibility(INVISIBLE);
        task2View.findViewById(R.id.iv_coins).setVisibility(INVISIBLE);
        task2Title = task2View.findViewById(R.id.tv_name);
        task2Desc = task2View.findViewById(R.id.tv_desc);
        task2Button = task2View.findViewById(R.id.tv_next);

        task2Title.setText("看视频");
        task2Button.setTag(0);
        task2Button.setOnClickListener((v) -> {
            if (blockIfCompleted(v)) {
                return;
            }
            int isCliamed = (int) v.getTag();
            if (isCliamed == 1) {
                if (delegate != null) {
                    delegate.onClaimReward(2);
                }
                return;
            }
            if (delegate != null) {
                delegate.onVideoClick();
            }
        });
        // Hides the video row when the app is not unlocked and resources are restricted; setData
        // still updates the row's views.
        if (!AppConfig.unlocked && ResUtils.isRestricted()) {
            task2View.setVisibility(GONE);
        }

        task3View = findViewById(R.id.task_3);
        ivContent = task3View.findViewById(R.id.iv_content);
        ivContent.setImageResource(R.mipmap.iocn_qiandao);
        task3View.findViewById(R.id.tv_coins).setVisibility(INVISIBLE);
        task3View.findViewById(R.id.iv_coins).setVisibility(INVISIBLE);
        task3Title = task3View.findViewById(R.id.tv_name);
        task3Desc = task3View.findViewById(R.id.tv_desc);
        task3Button = task3View.findViewById(R.id.tv_next);

        task3Title.setText("签到");
        task3Button.setTag(0);
        task3Button.setOnClickListener((v) -> {
            if (blockIfCompleted(v)) {
                return;
            }
            int isCliamed = (int) v.getTag();
            if (isCliamed == 1) {
                if (delegate != null) {
                    delegate.onClaimReward(3);
                }
                return;
            }
            // Sign-in bypasses the delegate: a SignInViewModel instance opens its popup on the
            // host activity.
            ViewModelCreator.createAndroidViewModel(SignInViewModel.class)
                    .showSignInPopup(getActivity());
        });

        task4View = findViewById(R.id.task_4);
        ivContent = task4View.findViewById(R.id.iv_content);
        ivContent.setImageResource(R.mipmap.iocn_yqhy);
        task4View.findViewById(R.id.tv_coins).setVisibility(INVISIBLE);
        task4View.findViewById(R.id.iv_coins).setVisibility(INVISIBLE);
        task4Title = task4View.findViewById(R.id.tv_name);
        task4Desc = task4View.findViewById(R.id.tv_desc);
        task4Button = task4View.findViewById(R.id.tv_next);

        task4Title.setText("邀请好友");
        task4Button.setTag(0);
        task4Button.setOnClickListener((v) -> {
            if (blockIfCompleted(v)) {
                return;
            }
            int isCliamed = (int) v.getTag();
            if (isCliamed == 1) {
                if (delegate != null) {
                    delegate.onInviteClaim();
                }
                return;
            }
            if (delegate != null) {
                delegate.onInviteFriend();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Reads vo's activity info and the row views directly, so this expects initViews to have run
     * and vo to carry activity info.
     */
    public void setData(ParticipationActivityInfoVo vo) {
        ParticipationActivityInfoVo.ActivityInfoVo activityInfo = vo.getActivityInfoVo();
        StringBuilder builder = new StringBuilder();

        // The title shows done/total, for example 分享应用（1/3） after one of three shares.
        task1Title.setText(String.format("分享应用（%s/%s）", vo.getHasShareNum(), activityInfo.getShareNum()));
        // Before the first completion, the description fills in the fixed reward through the
        // formatted string; after that it shows the generic text.
        if (vo.isFirstShare()) {
            builder.append(String.format(ResUtils.getString(R.string.text_collect_card_must_get), activityInfo.getShareTaskReward()));
        } else {
            builder.append(ResUtils.getString(R.string.text_collect_card_get));
        }

        task1Desc.setText(builder);
        // Clears the shared builder so the next row's description starts empty.
        builder.delete(0, builder.length());

        updateTaskButton(task1Button, vo.getShareTaskRewardStatus());

        task2Title.setText(String.format("看视频（%s/%s）", vo.getHasViewVedioNum(), activityInfo.getVedioNum()));
        if (vo.isFirstVideo()) {
            builder.append(String.format(ResUtils.getString(R.string.text_collect_card_must_get), activityInfo.getVedioTaskReward()));
        } else {
            builder.append(ResUtils.getString(R.string.text_collect_card_get));
        }
        task2Desc.setText(builder);
        builder.delete(0, builder.length());

        updateTaskButton(task2Button, vo.getVedioTaskRewardStatus());

        // The sign-in title keeps the plain label set in initViews; only its description and
        // button change here.
        if (vo.isFirstSign()) {
            builder.append(String.format(ResUtils.getString(R.string.text_collect_card_must_get), activityInfo.getSignReward()));
        } else {
            builder.append(ResUtils.getString(R.string.text_collect_card_get));
        }

        task3Desc.setText(builder);
        builder.delete(0, builder.length());
        updateTaskButton(task3Button, vo.getSignTaskRewardStatus());

        task4Title.setText(String.format("邀请好友（%s/%s）", vo.getHasShareUserNum(), activityInfo.getInvitationNum()));
        // The description states the invite count, for example 邀请3个好友得万能卡 for three friends.
        builder.append("邀请");
        builder.append(activityInfo.getInvitationNum());
        builder.append("个好友得万能卡");
        task4Desc.setText(builder);
        builder.delete(0, builder.length());

        updateTaskButton(task4Button, vo.getShareUserStatus());
    }

    /**
     * Names the layout that must contain the task_1 to task_4 rows that initViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_collect_tasks;
    }

    /**
     * Callbacks for the row buttons; onClaimReward receives 1 for share, 2 for video and 3 for
     * sign-in.
     */
    public interface TaskDelegate {
        void onShareClick();

        void onVideoClick();

        void onInviteFriend();

        void onClaimReward(int taskIndex);

        void onInviteClaim();
    }

    public void setDelegate(TaskDelegate delegate) {
        this.delegate = delegate;
    }
}
