/*
 * Defines an adapter for RewardItemModel rows that inflates item_reward_dialog for each row. Its
 * holder looks up no views and binds no data, so rows show the layout as it was inflated.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.RewardItemModel;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class SampleAdapter extends BaseRecyclerAdapter<RewardItemModel> {
    @Override
    public BaseRecyclerViewHolder<RewardItemModel> createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same layout and holder.
        return new SampleViewHolder(parent, R.layout.item_reward_dialog);
    }

    @Override
    public void onBindItem(BaseRecyclerViewHolder<RewardItemModel> holder, RewardItemModel bean, int position) {

    }

    public static class SampleViewHolder extends BaseRecyclerViewHolder<RewardItemModel> {

        public SampleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onFindViews() {

        }

        @Override
        public void onBindData(RewardItemModel bean, int position) {

        }
    }
}
