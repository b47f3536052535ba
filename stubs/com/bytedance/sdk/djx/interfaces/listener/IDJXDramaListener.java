package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle short-drama SDK's IDJXDramaListener: play and request events of a
 * drama-detail widget. Every callback has an empty default, as in the SDK.
 */
public abstract class IDJXDramaListener {

    public void onDJXPageChange(int position, Map<String, Object> data) {
    }

    public void onDJXVideoPlay(Map<String, Object> data) {
    }

    public void onDJXVideoPause(Map<String, Object> data) {
    }

    public void onDJXVideoContinue(Map<String, Object> data) {
    }

    public void onDJXVideoCompletion(Map<String, Object> data) {
    }

    public void onDJXVideoOver(Map<String, Object> data) {
    }

    public void onDJXRequestStart(Map<String, Object> data) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> data) {
    }
}
