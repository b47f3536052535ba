/*
 * Preloads a playlet's episode videos one URL at a time through the MediaLoader singleton.
 * preloadPlaylet produces episode numbers spreading outward from the current one and turns them
 * into URLs. It skips URLs that are in flight, already done or marked failed, and chains
 * preloadVideo with concatMap, so each load starts after the previous one reports. Loader status
 * callbacks arrive on this view model. It updates the URL vectors, then hands the event to the
 * PreloadListener waiting on that URL and removes it. The vectors are shared between the io thread
 * running the chain and the loader callbacks.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.aliyun.loader.MediaLoader;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;

import logging.AppLogger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class AliPreloadViewModel extends AndroidViewModel implements MediaLoader.OnLoadStatusListener {

    public final MediaLoader mediaLoader;
    public final Vector<String> preloadingUrls = new Vector<>();
    public final Vector<String> completedUrls = new Vector<>();
    public final Vector<String> failedUrls = new Vector<>();
    public final Vector<PreloadListener> preloadListeners = new Vector<>();

    public AliPreloadViewModel(@NonNull Application application) {
        super(application);
        // Registers this instance as the loader's status listener, so all three status callbacks
        // below are received here.
        this.mediaLoader = MediaLoader.getInstance();
        mediaLoader.setOnLoadStatusListener(this);
    }

    @NonNull
    public static ObservableOnSubscribe<Integer> createEpisodeSource(@NonNull PlayletDetailInfoVo playletInfo) {
        return emitter -> {
            int playletEpisodeNum = playletInfo.getPlayletEpisodeNum();
            int totalEpisodeNum = playletInfo.getTotalEpisodeNum();
            AppLogger.debug("AliPreloadViewModel", "preload()>>>短剧名：%s，链接目录：%s，当前剧集：%d，已更新集数=%d",
                playletInfo.getPlayletName(), playletInfo.getVideoUrl(), playletEpisodeNum, totalEpisodeNum);

            // >>>交替返回n+1，n-1，n+2，n-2...集
            int nextEpisode = playletEpisodeNum; // 用于标记[n+x]的值
            // The loop alternates upward and downward until both directions are used up, and it
            // never emits the current episode itself. For current 3 of 5 it emits 4, 2, 5, 1. For
            // current 1 of 1 it emits nothing.
            while (playletEpisodeNum > 0 || nextEpisode <= totalEpisodeNum) {
                ++nextEpisode;
                if (nextEpisode <= totalEpisodeNum) {
                    emitter.onNext(nextEpisode);
                }
                --playletEpisodeNum;
                if (playletEpisodeNum > 0) {
                    emitter.onNext(playletEpisodeNum);
                }
            }
            emitter.onComplete();
        };
    }

    public final String buildEpisodeUrl(@NonNull PlayletDetailInfoVo playletInfo, @IntRange(from = 1) int playEpisode) {
        // Clamps the episode to the range 1 to total. For a total of 5, an input of 0 becomes 1
        // and 9 becomes 5, giving the URL videoUrl/5.mp4.
        playEpisode = Math.max(1, playEpisode);
        playEpisode = Math.min(playletInfo.getTotalEpisodeNum(), playEpisode);
        return Uri.parse(playletInfo.getVideoUrl()).buildUpon()
            .appendPath(playEpisode + ".mp4").build().toString();
    }

    public final void addListener(PreloadListener listener) {
        // PreloadListener does not override equals, so contains compares by identity and each new
        // anonymous listener is added.
        if (!preloadListeners.contains(listener)) {
            preloadListeners.add(listener);
        }
    }

    public final Observable<String> preloadVideo(String videoUrl) {
        // Emits the URL once and completes on cancel, success or error alike, so concatMap moves
        // on whatever the outcome. The listener is added before load starts, so an early callback
        // still finds it.
        return Observable.create(emitter -> {
            PreloadListener preloadListener = new PreloadListener(videoUrl) {
                @Override
                public void onCanceled(String url) {
                    emitter.onNext(url);
                    emitter.onComplete();
                }

                @Override
                public void onCompleted(String url) {
                    emitter.onNext(url);
                    emitter.onComplete();
                }

                @Override
                public void onError(String url, int errorCode, String errorMsg) {
                    emitter.onNext(url);
                    emitter.onComplete();
                }
            };
            addListener(preloadListener);

            mediaLoader.load(videoUrl, 5 * 1000L);
            AppLogger.debug("AliPreloadViewModel", "startPreloadVideo()>>>开始预加载：%s", videoUrl);
        });
    }

    public void preloadPlaylet(@NonNull PlayletDetailInfoVo playletInfo) {
        Observable.create(createEpisodeSource(playletInfo))
            .map(playletEpisode -> buildEpisodeUrl(playletInfo, playletEpisode))
            .filter(s -> {
                // Check and add happen under the same monitor that Vector's own methods use. Two
                // concurrent runs therefore cannot both claim a URL, and a callback's remove waits
                // for the check.
                synchronized (preloadingUrls) {
                    boolean canDownload = !preloadingUrls.contains(s) && !completedUrls.contains(s) && !failedUrls.contains(s);
                    if (canDownload) {
                        preloadingUrls.add(s);
                    }
                    return canDownload;
                }
            })
            .concatMap(this::preloadVideo)
            .toList()
            .subscribeOn(Schedulers.io())
            .subscribe(AliPreloadViewModel::logPreloadFinished);
    }

    public static void logPreloadFinished(List<String> urls) {
        AppLogger.debug("AliPreloadViewModel", "preload()>>>短剧剧集预加载完成，总计预加载%d个剧集视频", urls.size());
    }

    @Override
    public void onCanceled(String urlSource) {
        AppLogger.warn("AliPreloadViewModel", "onCanceled()>>>预加载取消：%s", urlSource);
        // The URL leaves preloadingUrls before listeners run, so it can be queued again by a later
        // preloadPlaylet.
        preloadingUrls.remove(urlSource);
        notifyCanceled(urlSource);
    }

    @Override
    public void onCompleted(String urlSource) {
        AppLogger.info("AliPreloadViewModel", "onCompleted()>>>预加载成功：%s", urlSource);
        completedUrls.add(urlSource);
        preloadingUrls.remove(urlSource);
        notifyCompleted(urlSource);
    }

    @Override
    public void onError(String urlSource, int eventId, String eventMessage) {
        AppLogger.error("AliPreloadViewModel", "onError()>>>预加载失败：url=%s, code=%d, msg=%s", urlSource, eventId, eventMessage);
        // >>>该错误码的链接不再重复预加载
        if (eventId == -358) {
            // Only this code moves the URL to failedUrls. For cancels and other errors the URL
            // is released from preloadingUrls so a later preload can try it again.
            failedUrls.add(urlSource);
        }
        preloadingUrls.remove(urlSource);
        notifyError(urlSource, eventId, eventMessage);
    }

    public final void notifyCanceled(String urlSource) {
        // Iterates backwards because matching listeners are removed during the loop. Each match is
        // called once and then dropped, and the same pattern repeats in the two methods below.
        for (int i = preloadListeners.size() - 1; i >= 0; --i) {
            PreloadListener listener = preloadListeners.get(i);
            if (listener.matchCanceled(urlSource)) {
                preloadListeners.remove(listener);
            }
        }
    }

    public final void notifyCompleted(String urlSource) {
        for (int i = preloadListeners.size() - 1; i >= 0; --i) {
            PreloadListener listener = preloadListeners.get(i);
            if (listener.matchCompleted(urlSource)) {
                preloadListeners.remove(listener);
            }
        }
    }

    public final void notifyError(String urlSource, int eventId, String eventMessage) {
        for (int i = preloadListeners.size() - 1; i >= 0; --i) {
            PreloadListener listener = preloadListeners.get(i);
            if (listener.matchError(urlSource, eventId, eventMessage)) {
                preloadListeners.remove(listener);
            }
        }
    }

    /**
     * Bound to one URL. Each match method compares with TextUtils.equals, which treats two nulls
     * as equal, calls the callback only on a match and returns true so the caller removes the
     * listener.
     */
    public abstract static class PreloadListener implements Serializable {
        public final String mUrl;

        public PreloadListener(String url) {
            this.mUrl = url;
        }

        public final boolean matchCanceled(String urlSource) {
            if (!TextUtils.equals(this.mUrl, urlSource)) {
                return false;
            }
            onCanceled(urlSource);
            return true;
        }

        public final boolean matchCompleted(String urlSource) {
            if (!TextUtils.equals(this.mUrl, urlSource)) {
                return false;
            }
            onCompleted(urlSource);
            return true;
        }

        public final boolean matchError(String urlSource, int errorCode, String errorMsg) {
            if (!TextUtils.equals(this.mUrl, urlSource)) {
                return false;
            }
            onError(urlSource, errorCode, errorMsg);
            return true;
        }

        public abstract void onCanceled(String urlSource);

        public abstract void onCompleted(String urlSource);

        public abstract void onError(String urlSource, int errorCode, String errorMsg);
    }
}
