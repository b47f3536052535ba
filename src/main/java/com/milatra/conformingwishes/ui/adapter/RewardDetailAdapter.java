/*
 * Lists reward items for the reward dialog, each row inflating item_reward_dialog and showing an
 * icon, an amount and a name. The holder looks up its three views once in onFindViews and fills
 * them in onBindData.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.RewardItemModel;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

/**
 * @description:奖励弹框adapter
 */
public class RewardDetailAdapter extends BaseRecyclerAdapter<RewardItemModel> {
    @Override
    public BaseRecyclerViewHolder<RewardItemModel> createItemViewHolder(ViewGroup parent, int viewType) {
        return new RewardDetailViewHolder(parent, R.layout.item_reward_dialog);
    }

    @Override
    public void onBindItem(BaseRecyclerViewHolder<RewardItemModel> holder, RewardItemModel bean, int position) {

    }

    public static class RewardDetailViewHolder extends BaseRecyclerViewHolder<RewardItemModel> {

        public ImageView iconView;
        public TextView countView;
        public TextView nameView;

        public RewardDetailViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onFindViews() {
            // onBindData reads these three fields, so they must be assigned before any bind.
            iconView = findViewById(R.id.iv_icon);
            countView = findViewById(R.id.tv_count);
            nameView = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindData(RewardItemModel bean, int position) {
            //优先使用item中的资源Id
            if (bean.resId != null) {
                // A non-null resId takes precedence over prizeImg, so a local drawable is shown
                // without any load. resId is compared with null, so it is a boxed value that is
                // unboxed here.
                iconView.setImageResource(bean.resId);
            } else {
                // With no resId, the image is loaded from prizeImg through ImageLoader using the
                // row's context.
                ImageLoader.loadImage(itemView.getContext(), bean.getPrizeImg(), iconView);
            }

            countView.setText(bean.getAmount());
            nameView.setText(bean.getPrizeName());
        }
    }
}
