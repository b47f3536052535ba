package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Pangle short-drama SDK stand-in: the drama-detail widget DJXSdk.factory() builds. It
 * decodes no video (its view is a black surface) but reports what the real player reports to the
 * IDJXDramaListener of its config: when it first resumes, request start and success, the page
 * change and the play of the episode it was opened at; setCurrentDramaIndex plays another episode
 * the same way; pause and later resume report pause and continue. Every event's map carries
 * "drama_id" and "index" (1-based episode). Locking is left to the host, which checks each played
 * episode itself, so the SDK-side unlock listener is never asked.
 */
public class DJXDramaDetailWidget extends Fragment implements IDJXWidget {
    private DJXWidgetDramaDetailParams params;
    private int index;
    private boolean playing;

    static DJXDramaDetailWidget newInstance(DJXWidgetDramaDetailParams params) {
        DJXDramaDetailWidget widget = new DJXDramaDetailWidget();
        widget.params = params;
        widget.index = Math.max(1, params.index);
        return widget;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.BLACK);
        return surface;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playing) {
            listener().onDJXVideoContinue(event());
        } else {
            play(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playing) {
            listener().onDJXVideoPause(event());
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (isResumed()) {
            play(index);
        } else {
            this.index = index;
        }
    }

    /**
     * Nothing plays, so there is no position to move.
     */
    @Override
    public void seekTo(long position) {
    }

    private void play(int episode) {
        index = episode;
        IDJXDramaListener listener = listener();
        listener.onDJXRequestStart(event());
        listener.onDJXRequestSuccess(Collections.singletonList(event()));
        listener.onDJXPageChange(index - 1, event());
        playing = true;
        listener.onDJXVideoPlay(event());
    }

    private Map<String, Object> event() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", params.dramaId);
        map.put("index", index);
        return map;
    }

    private IDJXDramaListener listener() {
        IDJXDramaListener listener = params.config.listener;
        return listener != null ? listener : new IDJXDramaListener() {
        };
    }
}
