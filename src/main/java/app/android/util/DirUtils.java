/*
 * Builds paths under the app's private files directory, creating each subdirectory when it is
 * asked for.
 */
package app.android.util;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DirUtils extends AppContextHolder {

    /**
     * 应用 files 目录下的子目录，不存在时创建
     */
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 以时间命名的图片文件完整路径，位于 files/images
     */
    public static String formatTimeName(long time) {
        // Names have millisecond resolution, so two calls within the same millisecond get the same
        // path.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(time)) + ".jpg";
        return getDirPath(getAppContext(), "images") + File.separator + name;
    }
}
