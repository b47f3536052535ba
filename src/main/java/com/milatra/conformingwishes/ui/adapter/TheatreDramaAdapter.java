/*
 * Lists dramas in one of two row styles, chosen when the adapter is built: the theatre list layout
 * or the guess-you-like layout. Both holders bind the same fields: poster, name, episode count,
 * corner label, and an overlay shown when the drama is not obtained. Both also bind a one-based
 * position badge that is shown only outside the release channel. Clicks on the overlay shadow go
 * to the adapter's item click listener with the row's bean and position.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.ItemSearchGuessYourLikeBinding;
import com.milatra.conformingwishes.databinding.ItemTheatreDramaListBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.android.util.ResUtils;

import app.android.util.ViewUtils;

import app.core.ImageLoader;

/**
 * @description:剧场剧目adapter
 */
public class TheatreDramaAdapter extends BaseRecyclerAdapter<PlayletDetailInfoVo> {
    /**
     * Set per adapter instance. The default 0 selects the theatre row; any other value selects the
     * guess-you-like row for every item.
     */
    public int viewType = 0;

    public TheatreDramaAdapter() {
    }

    public TheatreDramaAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public BaseRecyclerViewHolder<PlayletDetailInfoVo> createItemViewHolder(ViewGroup parent, int viewType) {
        // The field decides here, not the viewType parameter, so all rows created while the field
        // holds one value share the same style.
        if (this.viewType == 0) {
            return new TheatreDramaViewHolder(parent);
        } else {
            return new GuessLikeViewHolder(parent);
        }
    }

    @Override
    public void onBindItem(BaseRecyclerViewHolder<PlayletDetailInfoVo> holder, PlayletDetailInfoVo bean, int position) {

    }

    public static class TheatreDramaViewHolder extends BaseRecyclerViewHolder<PlayletDetailInfoVo> {

        public ItemTheatreDramaListBinding binding;

        public TheatreDramaViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_theatre_drama_list);
        }

        @Override
        public void onFindViews() {
            // The binding is made once per holder; onBindData then reaches every view through it.
            binding = ItemTheatreDramaListBinding.bind(itemView);
        }

        /**
         * The position badge is one-based, so position 0 reads "1". It is selected when
         * playletType is 1 and hidden when ResUtils.isReleaseChannel() is true.
         */
        @Override
        public void onBindData(PlayletDetailInfoVo bean, int position) {
            //剧名
            binding.tvDramaName.setText(bean.getPlayletName());
            //剧集
            binding.tvDramaTotal.setText(ResUtils.getString(R.string.drama_total_index_count, bean.getTotalEpisodeNum()));
            //剧目图片
            ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, bean.getPlayletImage());
            //角标
            ViewUtils.setText(binding.tvLabel, bean.getLabel());
            //未获得时显示
            ViewUtils.setVisible(binding.groupNotObtained, !bean.isObtained());

            //是否获得剧目蒙版设置点击事件
            binding.ivNotObtainedShadow.setOnClickListener(v -> {
                // The lambda captures this bind's bean and position. It is set again on every bind
                // so that a recycled row reports its current item.
                getAdapter().getItemClickListener().onItemClick(v, bean, position);
            });

            //位置角标
            binding.tvDebugPosition.setText(String.valueOf(position + 1));
            //按剧目类型设置选中状态
            binding.tvDebugPosition.setSelected(bean.getPlayletType() == 1);
            //位置角标显隐
            ViewUtils.setVisible(binding.tvDebugPosition, !ResUtils.isReleaseChannel());
        }
    }

    /**
     * Runs the same binding steps as TheatreDramaViewHolder over the item_search_guess_your_like
     * layout, whose binding must expose the same view names.
     */
    public static class GuessLikeViewHolder extends BaseRecyclerViewHolder<PlayletDetailInfoVo> {

        public ItemSearchGuessYourLikeBinding binding;

        public GuessLikeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_search_guess_your_like);
        }

        @Override
        public void onFindViews() {
            binding = ItemSearchGuessYourLikeBinding.bind(itemView);
        }

        @Override
        public void onBindData(PlayletDetailInfoVo bean, int position) {
            //剧目图片
            ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, bean.getPlayletImage());
            //剧名
            binding.tvDramaName.setText(bean.getPlayletName());
            //剧目总集数
            binding.tvDramaTotal.setText(ResUtils.getString(R.string.drama_total_index_count, bean.getTotalEpisodeNum()));

            //角标
            ViewUtils.setText(binding.tvLabel, bean.getLabel());
            //未获得时显示
            ViewUtils.setVisible(binding.groupNotObtained, !bean.isObtained());

            //是否获得剧目蒙版设置点击事件
            binding.ivNotObtainedShadow.setOnClickListener(v -> {
                // As in the theatre row, only the not-obtained shadow reports clicks to the item
                // click listener, with the bean and position from this bind.
                getAdapter().getItemClickListener().onItemClick(v, bean, position);
            });

            //位置角标
            binding.tvDebugPosition.setText(String.valueOf(position + 1));
            //按剧目类型设置选中状态
            binding.tvDebugPosition.setSelected(bean.getPlayletType() == 1);
            //位置角标显隐
            ViewUtils.setVisible(binding.tvDebugPosition, !ResUtils.isReleaseChannel());
        }
    }
}
