package com.zhang.library.adapter.callback;

// Stand-in for the "zhang" XM library's item-click callback (not served by any registry).

import android.view.View;

public interface OnItemClickListener<T> {

    /** view is the row itself (no id) or the child view the holder reported. */
    void onItemClick(View view, T item, int position);

    /** A click on the empty view's own button. */
    default void onEmptyViewClick(View view) {
    }
}
