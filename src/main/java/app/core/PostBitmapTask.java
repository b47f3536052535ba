/*
 * Runs on the main handler and delivers an ImageDecodeTask's finished bitmap to the original
 * caller's ResponseCallback, doing nothing when none was given.
 */
package app.core;

import android.graphics.Bitmap;

import app.kit.net.callback.ResponseCallback;

public class PostBitmapTask implements Runnable {
    public final ImageDecodeTask decodeTask;
    public final Bitmap bitmap;

    public PostBitmapTask(ImageDecodeTask decodeTask, Bitmap bitmap) {
        this.decodeTask = decodeTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ResponseCallback targetCall = decodeTask.loadCallback.callback;
        if (targetCall != null) {
            targetCall.onSuccessResponse(bitmap);
        }
    }
}
