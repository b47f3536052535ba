package com.zhang.library.adapter.callback;

// Stand-in for the "zhang" XM library's adapter select helper (not served by any registry):
// single selection over the adapter's items, telling a listener of every change.

import com.zhang.library.adapter.BaseRecyclerAdapter;

public class SelectManager<T> {

    public enum SelectMode {
        /** At most one item is selected. */
        SINGLE,
        /** Like SINGLE, but the selected item cannot be unselected. */
        SINGLE_MUST_ONE
    }

    public interface OnSelectChangeListener<T> {
        void onSelectChanged(T item, boolean selected);
    }

    private final BaseRecyclerAdapter<T> adapter;
    private SelectMode selectMode = SelectMode.SINGLE;
    private OnSelectChangeListener<T> listener;
    private T selected;

    public SelectManager(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener<T> listener) {
        this.listener = listener;
    }

    public T getSelected() {
        return selected;
    }

    public boolean isSelected(T item) {
        return selected != null && selected.equals(item);
    }

    public boolean isSelected(int position) {
        return position >= 0 && position < adapter.getDataCount() && isSelected(adapter.getItem(position));
    }

    public void setSelected(int position, boolean select) {
        if (position >= 0 && position < adapter.getDataCount()) {
            setSelected(adapter.getItem(position), select);
        }
    }

    /** Selecting an item unselects the one before it; the listener hears both changes. */
    public void setSelected(T item, boolean select) {
        if (item == null) {
            return;
        }
        if (select) {
            if (isSelected(item)) {
                return;
            }
            T old = selected;
            selected = item;
            if (old != null) {
                notifyChanged(old, false);
            }
            notifyChanged(item, true);
        } else if (isSelected(item) && selectMode != SelectMode.SINGLE_MUST_ONE) {
            selected = null;
            notifyChanged(item, false);
        }
    }

    private void notifyChanged(T item, boolean isSelected) {
        if (listener != null) {
            listener.onSelectChanged(item, isSelected);
        }
    }
}
