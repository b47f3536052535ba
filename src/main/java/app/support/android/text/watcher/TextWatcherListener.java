/*
 * Lets an implementer of TextWatcher write only afterTextChanged: the other two callbacks default
 * to TextWatcherHelper, whose methods do nothing.
 */
package app.support.android.text.watcher;

import android.text.TextWatcher;

import app.support.kit.text.watcher.TextWatcherHelper;

/**
 * TextWatcher，实现者通常只需覆写 afterTextChanged
 */
public interface TextWatcherListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The listener is passed along, so the helper can tell which watcher fired.
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
