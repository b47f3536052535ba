/*
 * Carries the activity, cache key, URL, suffix and caller callback of one loadRemoteImage request.
 * It dismisses the waiting dialog on either outcome. On success it runs an ImageDecodeTask on
 * TaskExecutor; on failure the caller's callback receives nothing.
 */
package app.core;

import android.app.Activity;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import app.kit.net.callback.ResponseCallback;
import common.util.TaskExecutor;

public class ImageLoadCallback implements ResponseCallback {
    public final Activity activity;
    public final String key;
    public final String url;
    public final String suffix;

    public final ResponseCallback callback;


    public ImageLoadCallback(Activity activity, String key, String url, String suffix, ResponseCallback callback) {
        this.activity = activity;
        this.key = key;
        this.url = url;
        this.suffix = suffix;

        this.callback = callback;
    }

    @Override
    public void onFailure(ResponseBean responseBean) {
        MyProgressDialog.dismissSafely();

    }

    @Override
    public void onSuccessResponse(Object value) {
        MyProgressDialog.dismissSafely();

        TaskExecutor.getInstance().execute(new ImageDecodeTask(this, value));
    }
}
