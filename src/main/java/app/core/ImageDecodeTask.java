/*
 * Background step of the loadRemoteImage pipeline. It saves the downloaded stream under the
 * callback's key and decodes it. When a suffix is set, it composes the image with the
 * mipmap-and-QR overlay and rewrites the file. The bitmap is then posted to the main thread
 * through PostBitmapTask.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.InputStream;

import app.android.util.BitmapUtils;
import app.android.util.FileUtils;
import app.android.util.ResUtils;

public class ImageDecodeTask implements Runnable {
    public final ImageLoadCallback loadCallback;
    public final Object value;

    public ImageDecodeTask(ImageLoadCallback loadCallback, Object value) {
        this.loadCallback = loadCallback;
        this.value = value;
    }

    @Override
    public void run() {
        // Relies on the download request delivering an InputStream as the success value.
        InputStream input = (InputStream) value;
        AppHelper.storeDownloadedFile(loadCallback.activity, loadCallback.key, loadCallback.url, input);

        // Read back from preferences because storeDownloadedFile records the path only on success;
        // if saving failed, nothing is posted and the caller's callback is never called.
        String localPath = AppPreferences.getPhoneScopedString(loadCallback.activity, loadCallback.key);
        if (FileUtils.isFileExists(localPath)) {

            Bitmap srcBmp = BitmapUtils.decodeFile(localPath);


            int size = srcBmp.getWidth();
            Bitmap dstBmp = null;
            if (!TextUtils.isEmpty(loadCallback.suffix)) {
                // The QR code from suffix is placed top-centred on the mipmap scaled to the
                // downloaded width, and that result is drawn bottom-centred on the downloaded
                // image. Saving it over the file makes later cache hits return the composed image.
                dstBmp = AppHelper.overlayBottom(srcBmp, AppHelper.overlayTop(
                        AppHelper.loadResourceBitmap(loadCallback.activity, size),
                        AppHelper.loadScaledFile(loadCallback.suffix, size)));

                BitmapUtils.saveBitmap(dstBmp, localPath);
            } else {
                dstBmp = srcBmp;
            }

            ResUtils.getMainHandler().post(new PostBitmapTask(this, dstBmp));
        }
    }
}
