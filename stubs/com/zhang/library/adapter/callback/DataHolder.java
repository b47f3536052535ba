package com.zhang.library.adapter.callback;

// Stand-in for the "zhang" XM library's adapter data holder (not served by any registry):
// reads and changes the adapter's list and refreshes the adapter.

import com.zhang.library.adapter.BaseRecyclerAdapter;

import java.util.List;

public class DataHolder<T> {

    private final BaseRecyclerAdapter<T> adapter;
    private final List<T> dataList;

    public DataHolder(BaseRecyclerAdapter<T> adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    /** The adapter's live list. */
    public List<T> getDataList() {
        return dataList;
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getList() {
        return dataList;
    }

    public List<T> getItems() {
        return dataList;
    }

    public int indexOf(T item) {
        return dataList.indexOf(item);
    }

    /** Goes through the adapter's setDataList, so an adapter that overrides it sees every replace. */
    public void setDataList(List<T> list) {
        adapter.setDataList(list);
    }

    public void setData(List<T> list) {
        adapter.setDataList(list);
    }

    public void setList(List<T> list) {
        adapter.setDataList(list);
    }

    public void setItems(List<T> list) {
        adapter.setDataList(list);
    }

    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        addDataList(list);
    }

    public void addItem(T item) {
        dataList.add(item);
        adapter.notifyDataSetChanged();
    }

    public void updateData(int position, T item) {
        dataList.set(position, item);
        adapter.notifyItemChanged(position);
    }

    public void removeData(int position) {
        dataList.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void remove(T item) {
        if (dataList.remove(item)) {
            adapter.notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        remove(item);
    }
}
