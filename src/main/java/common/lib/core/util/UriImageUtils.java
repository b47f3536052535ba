/*
 * Helpers for handling an image picked from the gallery. resolveFile copies the content behind a
 * Uri into the cache directory. resolveFileSync looks up a path through MediaStore. loadAsync
 * decodes a file off the main thread and reports back on it. Each helper reports failure as null
 * or onLoadFailed rather than throwing.
 */
package common.lib.core.util;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.android.util.BitmapUtils;
import app.android.util.LogUtils;
import app.android.util.ResUtils;
import common.util.TaskExecutor;

/**
 * 相册返回的图片 Uri 转成本地文件并解码
 */
public class UriImageUtils {

    /**
     * 把 Uri 的内容复制到缓存目录的文件（Android 10 起不能直接读图片路径），失败时为 null
     */
    public static File resolveFile(Activity activity, Uri uri) {
        // The millisecond timestamp in the name keeps successive picks from overwriting each
        // other.
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream input = activity.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream; only the
            // len bytes read each time are written.
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return null;
        }
    }

    /**
     * 查询 MediaStore 得到图片的文件路径（Android 10 以下），查不到时为 null
     */
    public static String resolveFileSync(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; an empty result or a null cursor yields null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    /**
     * 后台解码，结果在主线程回调
     */
    public static void loadAsync(File file, BitmapUtils.LoadCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            // A null file or a failed decode leaves bitmap null, which becomes onLoadFailed.
            Bitmap bitmap = file == null ? null : BitmapUtils.decodeFile(file.getAbsolutePath());
            // The callback is posted to the main thread so it can touch views.
            ResUtils.getMainHandler().post(() -> {
                if (bitmap != null) {
                    callback.onBitmapLoaded(bitmap);
                } else {
                    callback.onLoadFailed();
                }
            });
        });
    }
}
