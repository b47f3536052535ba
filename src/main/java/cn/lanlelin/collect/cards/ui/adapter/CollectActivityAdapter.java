/*
 * Shows the collect-card activities as a single-choice list where each row is a small image and a
 * title. Selection lives in the adapter's select helper, keyed by position. Each view holder reads
 * that state back when it binds, so the border and name mirror the current choice.
 */
package cn.lanlelin.collect.cards.ui.adapter;

import android.view.ViewGroup;

import cn.lanlelin.collect.cards.model.DebrisCollectionDto;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ItemCollectActivityBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

/**
 * 描述：集卡活动列表适配器
 */
public class CollectActivityAdapter extends BaseRecyclerAdapter<DebrisCollectionDto> {

    public CollectActivityAdapter() {

        // Single mode means choosing one row clears the previous choice, so at most one activity
        // is marked at a time.
        getSelectHelper().setSelectMode(SelectManager.SelectMode.SINGLE);
    }

    public static class DebrisViewHolder extends BaseRecyclerViewHolder<DebrisCollectionDto> {

        public ItemCollectActivityBinding binding;

        public DebrisViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_collect_activity);
        }

        @Override
        public void onFindViews() {
            binding = ItemCollectActivityBinding.bind(itemView);
        }

        @Override
        public void onBindData(DebrisCollectionDto data, int position) {
            ImageLoader.loadImageNoPlaceholder(binding.ivImage, data.getSmallImgUrl());
            binding.tvName.setText(data.getTitle());
            // Selection is reapplied on every bind, because a recycled row may still carry the
            // selected flag from another position.
            onBindSelectState(data, position);
        }

        @Override
        public void onBindSelectState(DebrisCollectionDto data, int position) {
            // State is looked up by adapter position, not by the data object, so it follows the
            // row index if the list changes.
            boolean select = getAdapter().getSelectHelper().isSelected(position);
            binding.ivBorder.setSelected(select);
            binding.tvName.setSelected(select);

        }

    }

    @Override
    public BaseRecyclerViewHolder<DebrisCollectionDto> createItemViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the same holder and layout.
        return new DebrisViewHolder(parent);
    }

}
