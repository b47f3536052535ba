package com.third.verticalbannerview;

// Stand-in for VerticalBannerView's adapter base (not served by any registry):
// the items a VerticalBannerView shows, and how one item's view is made and filled.

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {

    private List<T> data;
    VerticalBannerView bannerView;

    public BaseBannerAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the items and refreshes the banner view showing them. */
    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
        notifyDataChanged();
    }

    public void setDataList(List<T> data) {
        setData(data);
    }

    public void notifyDataChanged() {
        if (bannerView != null) {
            bannerView.notifyDataChanged();
        }
    }
}
