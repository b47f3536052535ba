/*
 * Hosts the drama in the SDK's drama detail widget and bridges its callbacks into the base
 * presenter. createEpisodeFragment builds a widget whose config carries this class's unlock
 * listener and playback listener and hides the SDK's own chrome and reward dialog. The widget's
 * fragment becomes the presenter's fragment. On each play event, locked episodes are hidden,
 * rewound and sent through startUnlock, while unlocked ones go straight to playEpisode. The other
 * playback events are logged and forwarded to the base presenter or the host.
 */
package drama.unlock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.zhang.library.common.activity.BaseRxActivity;

import logging.AppLogger;
import app.android.util.ListUtils;
import app.drama.detail.DramaDetailListener;
import app.android.util.ActivityStack;

import java.util.List;
import java.util.Map;

/**
 * 视频播放器 presenter
 */
public class SdkDramaPresenter extends DramaPlayerPresenter {

    /**
     * Built at field initialization with this presenter; it reads episode only inside SDK
     * callbacks, after createEpisodeFragment.
     */
    public final IDJXDramaUnlockListener unlockListener = new SdkUnlockListener(this);

    public SdkDramaPresenter(@NonNull DramaPlayerViewModel viewModel, @NonNull DramaDetailListener unlockHost) {
        super(viewModel, unlockHost);
    }

    /**
     * Null until createEpisodeFragment succeeds.
     */
    public IDJXWidget widget;


    /**
     * 根据短剧ID，创建Fragment
     *
     * @param episode 信息
     * @return Fragment or null
     */
    @Override
    public Fragment createEpisodeFragment(PlayletDetailInfoVo episode) {
        this.episode = episode;
        int uid = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class).getDefaultIntConfig();
        // MODE_SPECIFIC with unlockListener sends unlock decisions to SdkUnlockListener, and
        // dramaListener receives playback events.
        DJXDramaDetailConfig configBuilder = DJXDramaDetailConfig
                .obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, uid, unlockListener)
                .infiniteScrollEnabled(false).setBottomOffset(0)
                .hideBack(true, null).hideRewardDialog(true)
                .hideMore(true).hideTopInfo(true).hideBottomInfo(true).listener(dramaListener);
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.
                obtain(episode.getPlayletId(), episode.getPlayletEpisodeNum(), configBuilder);
        // Any exception from the SDK factory is logged and null is returned, so callers must
        // handle a null fragment.
        try {
            widget = DJXSdk.factory().createDramaDetail(params);
            fragment = widget.getFragment();
            return fragment;
        } catch (Exception e) {
            AppLogger.error(tag, "获取短剧播放器Fragment出现异常：%s", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showLoading() {
        if (fragment != null) {
            // Loading hides the fragment from the user; hideLoading restores it.
            fragment.setUserVisibleHint(false);
        }
    }

    @Override
    public void hideLoading() {
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (widget != null) {
            widget.setCurrentDramaIndex(index);
        }
    }

    /**
     * A null map, or a missing or non-Integer "index", gives 1. For example, {"index": 4} gives 4
     * and {"index": "4"} gives 1.
     */
    public final int readIndex(Map<String, Object> params) {
        if (params == null) {
            return 1;
        } else {
            Object index = params.get("index");
            return index instanceof Integer ? (Integer) index : 1;
        }
    }

    public final int readDuration(Map<String, Object> params) {
        // Unlike readIndex it has no null check, so params must be non-null; a missing or
        // non-Integer value gives 0, which skips the seek.
        Object time = params.get("video_duration");
        return time instanceof Integer ? (Integer) time : 0;
    }

    public final IDJXDramaListener dramaListener = new IDJXDramaListener() {
        @Override
        public void onDJXVideoPlay(Map<String, Object> params) {
            final int index = readIndex(params);
            AppLogger.info(tag, "onDJXVideoPlay()>>>index=%d", index);
            if (isEpisodeLocked(index)) {
                // Hiding and rewinding keep the locked episode from playing while the unlock runs.
                showLoading();
                widget.seekTo(0L);
                // startUnlock needs a BaseRxActivity, so the top activity must be one.
                BaseRxActivity activity = (BaseRxActivity) ActivityStack.getInstance().currentActivity();
                startUnlock(activity, index, new DialogActionListener() {
                    @Override
                    public void onComplete() {
                        // After the unlock, playback resumes as on the unlocked path below.
                        hideLoading();
                        episodeIndex = index;
                        playEpisode(index);
                        int seekTo = readDuration(params);
                        if (seekTo > 0) {
                            onSeek(seekTo);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining the unlock closes the player's activity.
                        activity.finish();
                    }
                });
            } else {
                episodeIndex = index;
                playEpisode(index);
                int seekTo = readDuration(params);
                if (seekTo > 0) {
                    onSeek(seekTo);
                }
            }
        }

        @Override
        public void onDJXVideoContinue(Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXVideoContinue()>>>index=%d", index);
            resumePlayback();
        }

        @Override
        public void onDJXVideoPause(Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXVideoPause()>>>index=%d", index);
            pausePlayback();
        }

        @Override
        public void onDJXPageChange(int pos, Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXPageChange()>>>index=%d", index);
            // SDK indexes start at 1, so index - 1 is passed as the position, which the base
            // method ignores.
            onIndexChanged(DramaIndexBean.indexInstance(index), index - 1);
        }

        @Override
        public void onDJXVideoCompletion(Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXVideoCompletion()>>>index=%d", index);
            // This class keeps the base onProgress, which does nothing.
            onProgress(index);
        }

        @Override
        public void onDJXVideoOver(Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXVideoOver()>>>index=%d", index);
            // Uses the event's index rather than episodeIndex.
            unlockHost.onEpisodeStateChanged(index, false);
        }

        @Override
        public void onDJXRequestStart(@Nullable Map<String, Object> data) {
            // Request events are only logged.
            int index = readIndex(data);
            AppLogger.debug(tag, "onDJXRequestStart()>>>index=%d", index);
        }

        @Override
        public void onDJXRequestSuccess(List<Map<String, Object>> data) {
            AppLogger.debug(tag, "onDJXRequestSuccess()>>>list.size=%d", ListUtils.size(data));
        }

        @Override
        public void onDJXRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
            int index = readIndex(data);
            AppLogger.error(tag, "onDJXRequestFail()>>>index=%d, code=%d, msg=%s", index, code, msg);
        }
    };
}
