package com.bytedance.sdk.djx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

/**
 * Stand-in for the Pangle short-drama SDK's entry DJXSdk. start() answers on the main looper:
 * success once init() has run, else failure. factory() builds drama-detail widgets
 * (DJXDramaDetailWidget) that play nothing but report play events as the real one does.
 */
public class DJXSdk {
    private static boolean initialized;

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    public static class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return DJXDramaDetailWidget.newInstance(params);
        }
    }

    public static void init(Context context, String settingFile, DJXSdkConfig config) {
        initialized = true;
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onStartComplete(initialized, initialized ? "success" : "DJXSdk.init was not called"));
    }

    public static Factory factory() {
        return new Factory();
    }
}
