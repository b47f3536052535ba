package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun player's AliPlayer. It decodes nothing and fetches nothing, but runs the
 * player's state machine on the main looper: prepare() loads (loading begin/end), reports
 * prepared and starts by itself when auto-play is on; start/pause/stop/seekTo report their
 * states; while started the position advances by one second per second of main-looper time and
 * is reported as InfoCode.CurrentPosition, and at DURATION_MS the player reports completion. Its
 * only error is preparing without a source URL.
 */
public class AliPlayer implements IPlayer {
    /** Nominal length of every source, since nothing is decoded to learn the real one. */
    public static final long DURATION_MS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay;
    private int state = idle;
    private long position;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnLoadingStatusListener loadingListener;
    private OnStateChangedListener stateListener;

    public void setDataSource(UrlSource source) {
        this.source = source;
        changeState(initalized);
    }

    public void prepare() {
        handler.removeCallbacks(tick);
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getUri())) {
                changeState(error);
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "source url is empty", ""));
                }
                return;
            }
            if (loadingListener != null) {
                loadingListener.onLoadingBegin();
                loadingListener.onLoadingEnd();
            }
            position = 0;
            changeState(prepared);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (state == prepared || state == paused) {
            changeState(started);
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        if (state == started) {
            handler.removeCallbacks(tick);
            changeState(paused);
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (state != idle && state != stopped) {
            position = 0;
            changeState(stopped);
        }
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, Math.min(positionMs, DURATION_MS));
        info(InfoCode.CurrentPosition, position);
    }

    public long getDuration() {
        return state == idle || state == initalized || state == error ? 0 : DURATION_MS;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        preparedListener = null;
        completionListener = null;
        errorListener = null;
        infoListener = null;
        loadingListener = null;
        stateListener = null;
    }

    /** Nothing is drawn, so there is nothing to clear. */
    public void clearScreen() {
    }

    /** Nothing is drawn, so the surface is not used. */
    public void setSurface(Surface surface) {
    }

    /** Nothing is drawn, so a surface change needs no work. */
    public void surfaceChanged() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Nothing is drawn, so the scale mode is not used. */
    public void setScaleMode(ScaleMode scaleMode) {
    }

    /** The trace id tags the real player's logs; the stand-in logs nothing. */
    public void setTraceId(String traceId) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    private void tick() {
        position = Math.min(position + 1000, DURATION_MS);
        info(InfoCode.CurrentPosition, position);
        if (position < DURATION_MS) {
            handler.postDelayed(tick, 1000);
            return;
        }
        changeState(completion);
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void changeState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }
}
