/*
 * Static, empty bodies behind TextWatcherListener's default callbacks; any code added here runs
 * for every listener that does not override them.
 */
package app.support.kit.text.watcher;

import app.support.android.text.watcher.TextWatcherListener;

/**
 * TextWatcherListener 的默认实现：输入前、输入中不做处理
 */
public class TextWatcherHelper {

    public static void beforeTextChanged(TextWatcherListener listener, CharSequence s, int start, int count, int after) {
    }

    public static void onTextChanged(TextWatcherListener listener, CharSequence s, int start, int before, int count) {
    }
}
