/*
 * Small activity helpers: reopening the app's own launch activity, copying text to the clipboard
 * with an optional toast, and an MD5 hex digest of a string.
 */
package app.android.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ActivityLauncher {

    /**
     * 打开本应用的启动页
     */
    public static void launch(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then nothing is started.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * 复制文本到剪贴板，showToast 为 true 时提示已复制
     */
    public static void copyText(Activity activity, String text, boolean showToast) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label. Pasting reads the plain text itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        if (showToast) {
            ToastUtils.show("已复制");
        }
    }

    /**
     * 点击用户编号时复制编号
     */
    public static void start(Activity activity, String text, boolean showToast) {
        copyText(activity, text, showToast);
    }

    /**
     * 文本的 MD5（32 位小写十六进制）
     */
    public static String digest(String text) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, md5) reads the digest as a positive number, and %032x pads it back to
            // 32 digits. Without the padding, a digest starting with 0x00 would lose its leading
            // zeros.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
