/*
 * Bitmap helpers: decoding a file, saving with the format chosen by the file name, and drawing one
 * bitmap over a copy of another.
 */
package app.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public interface LoadCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onLoadFailed();
    }

    public static Bitmap decodeFile(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeFile(path);
    }

    /**
     * 按扩展名保存为 PNG 或 JPEG
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        // The check ignores case, so "a.PNG" is saved as PNG, while "a.webp" or a name with no
        // extension is saved as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream output = new FileOutputStream(path)) {
            // Quality 100 matters only for JPEG, since PNG is lossless and ignores it.
            bitmap.compress(format, 100, output);
        } catch (IOException e) {
            // Write errors are only logged and are not passed to the caller.
            LogUtils.logThrowable(e);
        }
    }

    /**
     * 把 src 画在 dst 的副本上：位置由 gravity 在 dst 范围内决定，再偏移 left、top
     */
    public static Bitmap combine(Bitmap dst, Bitmap src, int gravity, int left, int top) {
        // The mutable ARGB_8888 copy gives Canvas something to draw on and leaves dst unchanged.
        Bitmap result = dst.copy(Bitmap.Config.ARGB_8888, true);
        Rect container = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        Rect out = new Rect();
        // E.g. dst 100x100, src 20x20, gravity BOTTOM|RIGHT, left 5, top 5: out.left = 100-5-20 =
        // 75 and out.top = 100-5-20 = 75.
        Gravity.apply(gravity, src.getWidth(), src.getHeight(), container, left, top, out);
        new Canvas(result).drawBitmap(src, out.left, out.top, null);
        return result;
    }
}
