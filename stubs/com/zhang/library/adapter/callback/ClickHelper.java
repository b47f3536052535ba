package com.zhang.library.adapter.callback;

// Stand-in for the "zhang" XM library's adapter click helper (not served by any registry):
// keeps the item-click listeners and hands each click to all of them.

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHelper<T> implements OnItemClickListener<T> {

    private final List<OnItemClickListener<? super T>> listeners = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        listeners.clear();
        addOnItemClickListener(listener);
    }

    public void addOnItemClickListener(OnItemClickListener<? super T> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setListener(OnItemClickListener<? super T> listener) {
        setOnItemClickListener(listener);
    }

    /** Clicks on a row's child views reach the same listeners as row clicks. */
    public void setOnItemChildClickListener(OnItemClickListener<? super T> listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public void onItemClick(View view, T item, int position) {
        for (OnItemClickListener<? super T> listener : new ArrayList<>(listeners)) {
            listener.onItemClick(view, item, position);
        }
    }

    @Override
    public void onEmptyViewClick(View view) {
        for (OnItemClickListener<? super T> listener : new ArrayList<>(listeners)) {
            listener.onEmptyViewClick(view);
        }
    }
}
