package com.zhang.library.adapter.viewholder.base;

// Stand-in for the "zhang" XM library's view holder (not served by any registry):
// inflates its layout, finds its views once and binds one item at a time.

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhang.library.adapter.BaseRecyclerAdapter;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private BaseRecyclerAdapter<T> adapter;

    /** Inflates layoutId into parent's context and calls onFindViews. */
    public BaseRecyclerViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        onFindViews();
    }

    public abstract void onFindViews();

    public abstract void onBindData(T data, int position);

    /** Redraws only the select state; the adapter calls it for a select change. */
    public void onBindSelectState(T data, int position) {
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int id) {
        return (V) itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** The adapter that created this holder; null for a holder used outside one. */
    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
