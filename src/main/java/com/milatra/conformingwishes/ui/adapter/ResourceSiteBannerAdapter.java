/*
 * Feeds a banner with ResourceSiteListVo items, inflating item_banner_image for each page and
 * loading the item's picture into it with no placeholder.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.ResourceSiteListVo;
import com.youth.banner.adapter.BannerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

public class ResourceSiteBannerAdapter extends BannerAdapter<ResourceSiteListVo, ResourceSiteBannerAdapter.ViewHolder> {

    public ResourceSiteBannerAdapter() {
        // The banner starts without a data list.
        super(null);
    }

    @Override
    public void onBindView(ViewHolder holder, ResourceSiteListVo data, int position, int size) {
        // All binding lives in the holder's onBindData; size is not used.
        holder.onBindData(data, position);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_banner_image);
    }

    public static class ViewHolder extends BaseRecyclerViewHolder<ResourceSiteListVo> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * There is nothing to look up, because the layout root itself is the image view.
         */
        @Override
        public void onFindViews() {

        }

        @Override
        public void onBindData(ResourceSiteListVo bean, int position) {
            // The cast requires item_banner_image to have an ImageView as its root; any other root
            // throws a ClassCastException here.
            ImageLoader.loadImageNoPlaceholder((ImageView) itemView, bean.getPic());
        }
    }
}
