/*
 * Groups several file helpers: extension extraction, an existence check, appending log text under
 * files/log, and reading a raw resource as UTF-8 text. Both log writers go through writeText,
 * which opens the file in append mode. Any I/O failure is logged, not thrown.
 */
package app.android.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils extends AppContextHolder {

    /**
     * 路径或链接最后一段中 "." 之后的部分（不含查询参数），没有时为 ""
     */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // The query is cut first so a dot inside it is not taken as the extension. For
        // "a/b/photo.JPG?x=1" the name becomes "photo.JPG" and the result is "JPG", with case
        // kept.
        int query = path.indexOf('?');
        String name = query >= 0 ? path.substring(0, query) : path;
        // With no slash, lastIndexOf returns -1, so the whole string stays as the name.
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 崩溃信息写入 files/log/crash_时间.log
     */
    public static void writeCrashLog(String content) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The name has one-second resolution, so a second crash in the same second appends to the
        // same file.
        writeText(new File(DirUtils.getDirPath(getAppContext(), "log"), "crash_" + time + ".log"), content);
    }

    /**
     * 追加到 files/log/response.log
     */
    public static void write(String content) {
        writeText(new File(DirUtils.getDirPath(getAppContext(), "log"), "response.log"), content + "\n");
    }

    public static String readRawResource(Context context, int rawResId) {
        try (InputStream input = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return "";
        }
    }

    private static void writeText(File file, String content) {
        // The true argument opens the file in append mode, so earlier content is kept.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(content);
        } catch (IOException e) {
            LogUtils.logThrowable(e);
        }
    }
}
