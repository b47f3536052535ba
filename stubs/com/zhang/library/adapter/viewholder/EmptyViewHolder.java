package com.zhang.library.adapter.viewholder;

// Stand-in for the "zhang" XM library's empty-view holder (not served by any registry):
// the view a BaseRecyclerAdapter shows while its data is empty.

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class EmptyViewHolder<T> extends BaseRecyclerViewHolder<T> {

    public EmptyViewHolder(@NonNull RecyclerView parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onFindViews() {
    }

    /** data is null: there is no item behind the empty view. */
    @Override
    public void onBindData(T data, int position) {
    }
}
