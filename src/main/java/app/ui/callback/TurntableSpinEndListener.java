/*
 * Finishes a turntable spin when its animation ends: shows the prize held by the listener,
 * re-enables operation, normalises the pointer angle, notifies the lottery config of one draw and
 * schedules a user info refresh.
 */
package app.ui.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.milatra.conformingwishes.data.model.turntable.TurntableProbabilityPrizeInfo;
import com.milatra.conformingwishes.ui.activity.TurntableActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;

public class TurntableSpinEndListener extends AnimatorListenerAdapter {
    
    public final TurntableActivity activity;
    public final TurntableProbabilityPrizeInfo info;
    
    public TurntableSpinEndListener(
        final TurntableActivity activity, final TurntableProbabilityPrizeInfo info
    ) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onAnimationEnd(final Animator animation) {
        //显示转到的奖品
        TurntableActivity.showPrize(activity, info);
        // Operation is re-enabled only once the spin has ended. For the angle below, a rotation of
        // 1845 becomes 1845 % 360 = 45, the same visual position; float % keeps the sign, so -30
        // stays -30.
        TurntableActivity.setOperationEnabled(activity, true);
        //调整到360度以内
        TurntableActivity.bindingOf(activity).ivPointer
            .setRotation(TurntableActivity.getBinding(activity).ivPointer.getRotation() % 360.0F);
        // Counts one draw on the config object after each completed spin.
        TurntableActivity.getConfigInfo(activity).notifyLotteryDrawOnce();
        //刷新个人信息
        ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class)
            .refreshUserInfoAfter(500L);
    }
    
}
