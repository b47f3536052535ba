/*
 * Holds the unlock and playback logic shared by drama players. An unlock either goes straight to a
 * crystal payment or shows a tip dialog first. The price comes from a global config, the payment
 * goes through the view model's unlockEpisode, and the result updates the episode's unlock count
 * and the crystal balance. Subclasses set episode in createEpisodeFragment, and every method that
 * reads episode needs that call first. Playback changes are reported to unlockHost with the
 * current episodeIndex.
 */
package drama.unlock;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.ui.dialog.DramaUnlockTipDialog;
import com.milatra.conformingwishes.ui.dialog.TaskCenterDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.zhang.library.common.activity.BaseRxActivity;

import app.drama.detail.DramaDetailListener;
import app.drama.detail.DramaDetailView;
import app.core.AppPreferences;
import ui.dialog.builder.DialogBuilder;
import com.video.client.common.PlayerController;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import java.util.ArrayList;

/**
 * 短剧播放器Presenter基类
 */
public abstract class DramaPlayerPresenter implements DramaDetailView {

    /**
     * Simple class name of the concrete presenter, used as the log tag by subclasses and
     * SdkUnlockListener.
     */
    public final String tag;
    public DramaPlayerViewModel viewModel;
    @NonNull
    public DramaDetailListener unlockHost;
    /**
     * Set by subclasses in createEpisodeFragment; null until then.
     */
    public Fragment fragment;
    /**
     * Current drama detail, which holds the unlocked episode count used in every price
     * calculation.
     */
    public PlayletDetailInfoVo episode;
    /**
     * Last played episode number, sent with every resume and pause report.
     */
    public int episodeIndex;

    public DramaPlayerPresenter(@NonNull DramaPlayerViewModel viewModel, @NonNull DramaDetailListener unlockHost) {
        this.viewModel = viewModel;
        this.unlockHost = unlockHost;
        this.tag = getClass().getSimpleName();
        new ArrayList<>();
    }

    /**
     * The direct crystal path is taken only when the stored auto-unlock-by-coin preference is on.
     */
    public boolean shouldUseReward() {
        return AppPreferences.isAutoUnlockByCoin();
    }

    /**
     * 该采集项是否锁定
     *
     * @param currItem 显示项目的位置
     * @return 是否锁定
     */
    @Override
    public boolean isEpisodeLocked(int currItem) {
        // Needs episode from createEpisodeFragment.
        return !episode.isIndexUnlocked(currItem);
    }


    public void onUnlockResult(BaseAppDialog dialog, DramaDetailView.DialogActionListener dialogActionListener,
                               UnlockRewardVo unlockRewardVo) {
        // UnlockRewardVo.DEFAULT is compared by identity; that result ends the flow without
        // touching the episode, crystals, dialog or listener, so onComplete never fires.
        if (unlockRewardVo == UnlockRewardVo.DEFAULT) {
            return;
        }
        // The server's unlocked count replaces the local one, so later prices start from it.
        episode.setUnlockEpisodeNum(unlockRewardVo.getUnlockedEpisode());
        int costCrystalNum = unlockRewardVo.getCostCrystalNum();
        int unlockCount = unlockRewardVo.getUnlockEpisodes();
        ToastUtils.show(ResUtils.format(R.string.drama_unlock_success, costCrystalNum, unlockCount));
        //更新晶钻数量
        ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).subtractCrystal(costCrystalNum);
        // dialog is null when the unlock came from unlockWithCoins without a tip dialog.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        // Runs last, after the dialog closes, so the listener sees the episode already marked
        // unlocked.
        dialogActionListener.onComplete();
    }

    /**
     * 开始解锁
     *
     * @param activity             引导页面
     * @param episodeNum           解锁到该集数
     * @param dialogActionListener 获得解锁资格回调
     */
    @Override
    public void startUnlock(@NonNull BaseRxActivity activity,
                            int episodeNum,
                            @NonNull DialogActionListener dialogActionListener) {
        // The preference picks the path; both paths end in unlockAfterCheck.
        if (shouldUseReward()) {
            unlockWithCoins(activity, episodeNum, dialogActionListener);
        } else {
            showUnlockTip(activity, episodeNum, dialogActionListener);
        }
    }

    public void resumePlayback() {
        unlockHost.onEpisodeStateChanged(episodeIndex, true);
    }

    /**
     * 切换短剧
     *
     * @param detailInfoVo 剧集信息
     */
    @Override
    public void onIndexChanged(@NonNull DramaIndexBean detailInfoVo, int index) {
        // The index argument is not used; only the bean goes to the host.
        unlockHost.onDramaIndexLoaded(detailInfoVo);
    }

    public void pausePlayback() {
        unlockHost.onEpisodeStateChanged(episodeIndex, false);
    }

    @Override
    public void onProgress(int index) {

    }

    @Override
    public void playEpisode(int episodeIndex) {
        // The episode number is stored on both the detail and the field before the player
        // refreshes and the host is told in order: selected, detail loaded, playing.
        episode.setPlayletEpisodeNum(episodeIndex);
        this.episodeIndex = episodeIndex;
        PlayerController.getInstance().refresh();
        unlockHost.onEpisodeSelected(episode, this.episodeIndex);
        unlockHost.onDetailLoaded(episode);
        unlockHost.onEpisodeStateChanged(this.episodeIndex, true);
    }

    public void unlockWithCoins(@NonNull BaseRxActivity activity, int episodeNum,
                                @NonNull DialogActionListener dialogActionListener) {
        // The config found for 3 gives the per-episode price, or 20 if absent. For example, 5
        // unlocked and a target of 8 at 20 each costs (8 - 5) * 20 = 60.
        GlobalConfigDto pid = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).findGlobalConfig(3);
        int unlockingPrice = pid != null ? pid.getIntVal() : 20;
        int totalPrice = (episodeNum - episode.getUnlockEpisodeNum()) * unlockingPrice;
        // A short balance sends the user to the tip dialog instead of paying.
        if (ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum() < totalPrice) {
            showUnlockTip(activity, episodeNum, dialogActionListener);
            return;
        }
        // No dialog was shown on this path, so null is passed.
        unlockAfterCheck(activity, null, episodeNum, dialogActionListener);
    }

    public void unlockAfterCheck(BaseRxActivity activity, BaseAppDialog dialog, int episodeNum,
                                 DialogActionListener dialogActionListener) {
        // The price is checked again because this is also reached from the tip dialog's confirm,
        // where no check ran before.
        GlobalConfigDto pid = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).findGlobalConfig(3);
        int unlockingPrice = pid != null ? pid.getIntVal() : 20;
        int totalPrice = (episodeNum - episode.getUnlockEpisodeNum()) * unlockingPrice;
        // 晶钻不足，显示获取奖励弹窗
        if (ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class).getCrystalNum() < totalPrice) {
            ToastUtils.show(ResUtils.getString(R.string.text_insufficient_coin));
            DialogBuilder.of(TaskCenterDialog.class).create().show(activity);
            return;
        }
        // UnlockObserver carries the dialog and listener to onUnlockResult when the request
        // succeeds.
        viewModel.unlockEpisode(activity, episodeNum, new UnlockObserver(this, dialog, dialogActionListener));
    }

    /**
     * 展示解锁提示框
     *
     * @param blockIndex 准备解锁到的集数
     */
    public void showUnlockTip(@NonNull BaseRxActivity activity,
                              int blockIndex, @NonNull DialogActionListener dialogActionListener) {
        DialogBuilder builder = DialogBuilder.of(DramaUnlockTipDialog.class);
        builder.putNamedArgument("KEY_BANNER_KEY", "UNLOCK_EPISODES_NATIVE");
        builder.putNamedArgument("KEY_BLOCK_INDEX", blockIndex);
        // The number of episodes to unlock, for example 3 for a target of 8 with 5 unlocked.
        builder.putNamedArgument("KEY_UNLOCK_COUNT", blockIndex - episode.getUnlockEpisodeNum());
        DramaUnlockTipDialog tipDialog = (DramaUnlockTipDialog) builder.create();
        // Confirm passes tipDialog on, so a successful unlock dismisses it; cancel goes straight
        // to the listener.
        tipDialog.setDialogCallback(new BaseAppDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                unlockAfterCheck(activity, tipDialog, blockIndex, dialogActionListener);
            }

            @Override
            public void onCancel() {
                dialogActionListener.onCancel();
            }
        });
        tipDialog.show(activity);
    }

    @Override
    public void onSeek(int position) {

    }
}
