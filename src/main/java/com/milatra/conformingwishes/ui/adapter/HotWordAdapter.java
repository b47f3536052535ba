/*
 * Shows search hot words, each as a text row bound through ItemSearchHotKeyBinding.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.HotWordVo;
import com.milatra.conformingwishes.databinding.ItemSearchHotKeyBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class HotWordAdapter extends BaseRecyclerAdapter<HotWordVo> {

    @Override
    public BaseRecyclerViewHolder<HotWordVo> createItemViewHolder(ViewGroup parent, int viewType) {
        return new HotWordViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerViewHolder<HotWordVo> viewHolder, HotWordVo data, int position) {

    }

    public static class HotWordViewHolder extends BaseRecyclerViewHolder<HotWordVo> {
        public HotWordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_search_hot_key);
        }

        public ItemSearchHotKeyBinding binding;

        @Override
        public void onFindViews() {
            // Binds to the row already inflated from item_search_hot_key by the base constructor.
            binding = ItemSearchHotKeyBinding.bind(itemView);
        }

        @Override
        public void onBindData(HotWordVo data, int position) {
            // Each row shows only the hot word text.
            binding.tvHotKey.setText(data.getHotWord());
        }
    }
}
