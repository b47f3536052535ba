/*
 * Plays one episode of a short drama in a TextureView using Aliyun's AliPlayer. The episode URL is
 * the drama's video URL with "<index>.mp4" appended. The player is created lazily by obtainPlayer,
 * reached through playerOf, with autoplay off. It starts only when onPrepared finds the fragment
 * resumed and the episode not locked by the presenter of the activity-scoped DramaPlayerViewModel.
 * Player state changes are kept in playerState and forwarded to that presenter, which also runs
 * the unlock dialog. The surface listener attaches and detaches the render surface, and
 * onDestroyView releases the player so that a later view gets a fresh one.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import app.core.AppHelper;
import app.core.ImageLoader;
import app.drama.detail.DramaDetailView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.FragmentDramaPlayerChildBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.ui.widget.PlayerProgressView;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;

import app.android.util.ResUtils;
import app.android.util.ViewUtils;

import drama.unlock.DramaPlayerPresenter;

import logging.AppLogger;

/**
 * 短剧播放视图
 */
public class DramaPlayerChildFragment extends BaseViewBindingFragment<FragmentDramaPlayerChildBinding>
        implements PlayerProgressView.VideoProgressCallback,
        IPlayer.OnPreparedListener,
        IPlayer.OnErrorListener,
        IPlayer.OnCompletionListener,
        IPlayer.OnLoadingStatusListener,
        IPlayer.OnInfoListener,
        IPlayer.OnStateChangedListener {

    /**
     * Both models go into the arguments as Serializable, keyed by their class names, which are the
     * same keys parseArguments reads back.
     */
    @NonNull
    public static DramaPlayerChildFragment newInstance(@NonNull PlayletDetailInfoVo playletDetailInfoVo, @NonNull DramaIndexBean dramaIndexBean) {
        DramaPlayerChildFragment fragment = new DramaPlayerChildFragment();
        Bundle args = new Bundle();
        args.putSerializable(PlayletDetailInfoVo.class.getName(), playletDetailInfoVo);
        args.putSerializable(DramaIndexBean.class.getName(), dramaIndexBean);
        fragment.setArguments(args);
        return fragment;
    }

    public PlayletDetailInfoVo playletDetail;
    public DramaIndexBean indexBean;
    /**
     * The last state reported through onStateChanged, or 0 before any report. onPlayerClick and
     * resumePlayback branch on it.
     */
    public int playerState;
    /**
     * Set when the player pauses and cleared on the next start, so the presenter's resumePlayback
     * is called only for a start that follows a pause, not for the first start.
     */
    public boolean pendingStart;
    public AliPlayer player;
    /**
     * Lock flag from the presenter. preparePlayer and onPrepared set it, the unlock dialog's
     * onComplete clears it, and onResume skips resuming while it is true.
     */
    public boolean dramaBlocked;
    public DramaPlayerViewModel viewModel;

    @Override
    public void initData() {
        preparePlayer();
    }

    @Override
    public void initListener(@NonNull View view) {
        binding.playerProgressView.setOnClickListener(this::onPlayerClick);
        binding.playerProgressView.setOnVideoProgressUpdatedCallback(this);
        // Each callback but the destroyed one goes through playerOf, which creates the player
        // lazily if it doesn't exist yet.
        binding.videoTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the current SurfaceTexture and is kept so it can be released when that texture
            // is destroyed.
            private Surface videoSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                videoSurface = new Surface(surface);
                playerOf(DramaPlayerChildFragment.this).setSurface(videoSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                playerOf(DramaPlayerChildFragment.this).surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Reads the field instead of calling playerOf, so a texture destroyed after
                // onDestroyView has nulled the player does not create a new one.
                if (DramaPlayerChildFragment.this.player != null) {
                    DramaPlayerChildFragment.this.player.setSurface(null);
                }
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture now that the
                // player no longer draws into it.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
    }

    @Override
    public void initViewModel() {
        // The activity is the owner, so this is the same DramaPlayerViewModel, with the same
        // presenter, that the parent DramaPlayerFragment and the other episode pages use.
        this.viewModel = ViewModelCreator
                .newBuilder(requireActivity(), requireActivity(), DramaPlayerViewModel.class)
                .create();
    }

    @Override
    public void initView(@NonNull View view) {
        binding.videoTextureView.setOpaque(true);
        binding.playerProgressView.setProgressTypeChange(true);
    }

    @Override
    public void parseArguments(@NonNull Bundle sia) {
        this.playletDetail = (PlayletDetailInfoVo) sia.getSerializable(PlayletDetailInfoVo.class.getName());
        this.indexBean = (DramaIndexBean) sia.getSerializable(DramaIndexBean.class.getName());
    }

    @Override
    public void onPreInitData() {
        // A debug-only label, visible only when ResUtils.isDebugMode() returns true.
        String indexTip = "当前第" + indexBean.getIndex() + "集" + "\n" + "仅测试显示，正式不显示";
        binding.tvIndex.setText(indexTip);
        ViewUtils.setVisible(binding.tvIndex, ResUtils.isDebugMode());

        binding.ivDramaPicture.setVisibility(View.VISIBLE);
        ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, this.playletDetail.getPlayletImage());

        // For example, a video URL ending in /drama with index 3 gives .../drama/3.mp4. appendPath
        // adds the separating slash and encodes the segment.
        String videoPlayUrl = Uri.parse(playletDetail.getVideoUrl()).buildUpon()
                .appendPath(indexBean.getIndex() + ".mp4").build().toString();

        AppLogger.debug(className, "onPreInitData()>>>videoPlayUrl=%s", videoPlayUrl);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoPlayUrl);
        // With autoplay off, prepare ends in onPrepared rather than in playback. preparePlayer
        // also calls prepare on this same player.
        playerOf(this).setDataSource(urlSource);
        playerOf(this).prepare();
    }

    @Override
    public void onProgressUpdated(int max, int progress) {

    }

    @Override
    public void onSeekStopped(int newValue) {
        // The value is passed straight to seekTo, so it must use the same unit as the
        // CurrentPosition values that onInfo feeds to setProgress.
        playerOf(this).seekTo(newValue);
    }

    @Override
    public void onLoadingBegin() {
        binding.playerProgressView.showLoading();
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {

    }

    @Override
    public void onLoadingEnd() {
        binding.playerProgressView.hideLoading();
    }

    @Override
    public void onPrepared() {
        // Preparation can finish while the page is off screen or paused; the isResumed check
        // leaves such a page prepared but idle until a later resume starts it. The lock is read
        // again here because it may have changed since preparePlayer.
        AppLogger.debug(className, "onPrepared()>>>mIndex=%d", indexBean.getIndex());
        if (!isResumed()) {
            return;
        }
        dramaBlocked = viewModel.getPresenter().isEpisodeLocked(indexBean.getIndex());
        AppLogger.debug(className, "onPrepared()>>>mIndex=%d, isDramaBlocked=%s", indexBean.getIndex(), dramaBlocked);
        if (dramaBlocked) {
            return;
        }
        playerOf(this).start();
    }

    @Override
    public void onCompletion() {
        // If the player then reports the stopped state, resumePlayback prepares it again instead
        // of calling start.
        playerOf(this).stop();
    }

    @Override
    public void onStateChanged(int newState) {
        AppLogger.debug(className, "onStateChanged()>>>mIndex=%d, newState=%d", indexBean.getIndex(), newState);
        this.playerState = newState;
        // On start the presenter gets the episode index and the duration divided by 1000 with
        // integer division, so 90500 becomes 90.
        if (newState == IPlayer.started) {
            binding.playerProgressView.hidePlayIcon();
            DramaPlayerPresenter presenter = viewModel.getPresenter();
            presenter.playEpisode(indexBean.getIndex());
            presenter.onSeek((int) (playerOf(this).getDuration() / 1000));
            if (pendingStart) {
                presenter.resumePlayback();
            }
            pendingStart = false;
        } else if (newState == IPlayer.paused) {
            pendingStart = true;
            viewModel.getPresenter().pausePlayback();
            binding.playerProgressView.showPlayIcon();
        } else if (newState == IPlayer.completion) {
            viewModel.getPresenter().onProgress(indexBean.getIndex());
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ErrorCode errorCode = errorInfo.getCode();
        String errorMsg = errorInfo.getMsg();
        String errorExtra = errorInfo.getExtra();

        AppLogger.e(className, "onError()>>>mIndex=%d, errorCode=%s, errorMsg=%s, errorExtra=%s",
                indexBean.getIndex(), errorCode, errorMsg, errorExtra);

        // The player is stopped after any error; once the stopped state is reported,
        // resumePlayback re-prepares it.
        playerOf(this).stop();
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        infoBean.getExtraMsg();
        long extraValue = infoBean.getExtraValue();

        // CurrentPosition carries the playback position in extraValue and BufferedPosition the
        // buffered position. Both are narrowed to int, together with the duration, for the
        // progress view.
        if (infoCode == InfoCode.CurrentPosition) {
            int duration = (int) playerOf(this).getDuration();
            int targetPos = (int) extraValue;
            binding.playerProgressView.setProgress(duration, targetPos);
        } else if (infoCode == InfoCode.BufferedPosition) {
            binding.playerProgressView.setBufferedProgress((int) extraValue);
        }
    }

    /**
     * Any call can create and configure a player while the field is null, including after
     * onDestroyView has released the previous one.
     */
    public static AliPlayer playerOf(DramaPlayerChildFragment d) {
        return d.obtainPlayer();
    }

    /**
     * Creates the player once and returns the cached one until onDestroyView nulls it. Autoplay is
     * off so that starting is decided by onPrepared and the lock check. The SDK config is read,
     * edited with timeout, retry, buffer and cache settings, and written back with setConfig. This
     * fragment is registered for all six player callbacks.
     */
    public final AliPlayer obtainPlayer() {
        if (this.player == null) {
            this.player = AliPlayerFactory.createAliPlayer(requireActivity());
            this.player.setTraceId(playletDetail.getPlayletName() + " " + getString(R.string.drama_current_index, indexBean.getIndex()));
            this.player.setAutoPlay(false);
            this.player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            PlayerConfig config = this.player.getConfig();
            config.mUserAgent = AppHelper.getEscapedUserAgent(activity);
            config.mNetworkTimeout = 5000;
            config.mNetworkRetryCount = 2;
            config.mMaxBufferDuration = 50000;
            config.mHighBufferDuration = 3000;
            config.mStartBufferDuration = 500;
            config.mMaxBackwardBufferDurationMs = 0;
            config.mEnableLocalCache = true;
            this.player.setConfig(config);
            this.player.setOnPreparedListener(this);
            this.player.setOnErrorListener(this);
            this.player.setOnCompletionListener(this);
            this.player.setOnLoadingStatusListener(this);
            this.player.setOnInfoListener(this);
            this.player.setOnStateChangedListener(this);
        }
        return this.player;
    }

    @Override
    public void onResume() {
        // Resumes only when the base class's needsResume flag is set, the page is not hidden and
        // the episode is not blocked.
        if (needsResume && !isHidden() && !dramaBlocked) {
            resumePlayback();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the player reports the paused state, onStateChanged sets pendingStart and notifies
        // the presenter.
        pausePlayback();
    }

    public void pausePlayback() {
        playerOf(this).pause();
    }

    public void resumePlayback() {
        // The presenter's lock check comes first, so a locked episode is never started from here
        // even if dramaBlocked is out of date. A player in the stopped state, as after completion
        // or an error, is prepared again, and onPrepared then starts it.
        if (viewModel.getPresenter().isEpisodeLocked(indexBean.getIndex())) {
            return;
        }
        if (playerState == IPlayer.stopped) {
            playerOf(this).prepare();
        } else {
            playerOf(this).start();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is stopped, cleared and released in that order, then nulled so that playerOf
        // builds a new one for the next view.
        if (this.player != null) {
            this.player.stop();
            this.player.clearScreen();
            this.player.release();
            this.player = null;
        }
        super.onDestroyView();
    }

    /**
     * For a locked episode this opens the presenter's unlock flow. Cancel finishes the host
     * activity. Completion clears dramaBlocked and starts playback if the page is resumed and not
     * hidden. prepare runs whether or not the episode is locked.
     */
    public final void preparePlayer() {
        DramaPlayerPresenter presenter = viewModel.getPresenter();
        dramaBlocked = presenter.isEpisodeLocked(indexBean.getIndex());
        if (dramaBlocked) {
            presenter.startUnlock(activity, indexBean.getIndex(), new DramaDetailView.DialogActionListener() {
                @Override
                public void onCancel() {
                    activityOf(DramaPlayerChildFragment.this).finish();
                }

                @Override
                public void onComplete() {
                    setDramaBlocked(DramaPlayerChildFragment.this, false);
                    if (isResumed() && !isHidden()) {
                        playerOf(DramaPlayerChildFragment.this).start();
                    }
                }
            });
        }
        obtainPlayer().prepare();
    }

    /**
     * Toggles between started and paused; in any other state a tap does nothing.
     */
    public final void onPlayerClick(View v) {
        if (playerState == IPlayer.started) {
            playerOf(this).pause();
        } else if (playerState == IPlayer.paused) {
            playerOf(this).start();
        }
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setDramaBlocked(DramaPlayerChildFragment d, boolean blocked) {
        d.dramaBlocked = blocked;
        return blocked;
    }

    public static BaseActivity activityOf(DramaPlayerChildFragment d) {
        return d.activity;
    }
}
