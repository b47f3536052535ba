package com.aliyun.loader;

import android.text.TextUtils;

/**
 * Stand-in for the Aliyun player's MediaLoader (preloads the start of a video into the player's
 * cache). The stand-in player reads no files, so there is nothing to fetch: load() reports the URL
 * completed at once, or an error when the URL is empty.
 */
public class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();
    private OnLoadStatusListener listener;

    public interface OnLoadStatusListener {
        void onError(String url, int code, String msg);

        void onCompleted(String url);

        void onCanceled(String url);
    }

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void setOnLoadStatusListener(OnLoadStatusListener listener) {
        this.listener = listener;
    }

    public void load(String url, long durationMs) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            listener.onError(url, -1, "url is empty");
        } else {
            listener.onCompleted(url);
        }
    }
}
