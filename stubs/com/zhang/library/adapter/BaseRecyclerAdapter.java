package com.zhang.library.adapter;

// Stand-in for the "zhang" XM library's recycler adapter (not served by any registry):
// a RecyclerView.Adapter over a list, with an optional empty view, item clicks and single select.

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhang.library.adapter.callback.ClickHelper;
import com.zhang.library.adapter.callback.DataHolder;
import com.zhang.library.adapter.callback.OnItemClickListener;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {

    public static final int VIEW_TYPE_EMPTY = -1;

    private final List<T> dataList = new ArrayList<>();
    private final DataHolder<T> dataHolder = new DataHolder<>(this, dataList);
    private final ClickHelper<T> clickHelper = new ClickHelper<>();
    private final SelectManager<T> selectHelper = new SelectManager<>(this);
    private EmptyViewHolder<T> emptyViewHolder;

    public abstract BaseRecyclerViewHolder<T> createItemViewHolder(ViewGroup parent, int viewType);

    /** Called after the holder has bound the item. */
    public void onBindItem(BaseRecyclerViewHolder<T> holder, T item, int position) {
    }

    /** Replaces the data; the data holder's setters all come through here. */
    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Shown in place of the items while the data is empty; null shows nothing. */
    public void setEmptyViewHolder(EmptyViewHolder<T> holder) {
        emptyViewHolder = holder;
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    public boolean isShowingEmptyView() {
        return emptyViewHolder != null && dataList.isEmpty();
    }

    public int getDataCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public DataHolder<T> getDataHolder() {
        return dataHolder;
    }

    public DataHolder<T> getDataHelper() {
        return dataHolder;
    }

    public DataHolder<T> getDataManager() {
        return dataHolder;
    }

    public DataHolder<T> getDataSource() {
        return dataHolder;
    }

    public DataHolder<T> getDataList() {
        return dataHolder;
    }

    public ClickHelper<T> getClickHelper() {
        return clickHelper;
    }

    public ClickHelper<T> getClickManager() {
        return clickHelper;
    }

    public ClickHelper<T> getCallbackHolder() {
        return clickHelper;
    }

    public ClickHelper<T> getItemChildClickHelper() {
        return clickHelper;
    }

    /** What holders call for clicks on their own views. */
    public OnItemClickListener<T> getItemClickListener() {
        return clickHelper;
    }

    public SelectManager<T> getSelectHelper() {
        return selectHelper;
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView() ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmptyView() ? VIEW_TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            emptyViewHolder.setAdapter(this);
            return emptyViewHolder;
        }
        BaseRecyclerViewHolder<T> holder = createItemViewHolder(parent, viewType);
        holder.setAdapter(this);
        // A click on the row itself reaches the listeners with the row view (it has no id).
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && !isShowingEmptyView()) {
                clickHelper.onItemClick(v, getItem(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<T> holder, int position) {
        if (isShowingEmptyView()) {
            holder.onBindData(null, position);
            return;
        }
        T item = getItem(position);
        holder.onBindData(item, position);
        onBindItem(holder, item, position);
    }

    /** A call with a payload (a select change) only redraws the select state. */
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || isShowingEmptyView()) {
            onBindViewHolder(holder, position);
        } else {
            holder.onBindSelectState(getItem(position), position);
        }
    }
}
