/*
 * Shows the watch history list with a placeholder when empty. The placeholder uses the shared
 * default layout with history-specific text. It is built on first attach and reinstalled on each
 * data replacement. Unlike the favorites list, it sets no span lookup, so in a grid it occupies a
 * single cell.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.ItemWatchHistoryBinding;
import com.milatra.conformingwishes.databinding.LayoutMyDramaDefaultBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

import app.android.util.ResUtils;

import java.util.List;

public class HistoryListAdapter extends BaseRecyclerAdapter<PlayletDetailInfoVo> {

    public EmptyViewHolder<PlayletDetailInfoVo> emptyViewHolder;

    @Override
    public BaseRecyclerViewHolder<PlayletDetailInfoVo> createItemViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(parent);
    }

    @Override
    public void setDataList(List<PlayletDetailInfoVo> data) {
        super.setDataList(data);
        // Reinstalls the placeholder each time data is replaced; it stays null until the adapter
        // has been attached once.
        setEmptyViewHolder(emptyViewHolder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Built once on first attach and reused afterwards.
        if (emptyViewHolder == null) {
            emptyViewHolder = new EmptyViewHolder<PlayletDetailInfoVo>(recyclerView, R.layout.layout_my_drama_default) {
                @Override
                public void onBindData(PlayletDetailInfoVo data, int position) {
                    LayoutMyDramaDefaultBinding binding = LayoutMyDramaDefaultBinding.bind(itemView);
                    // Only the message differs from the favorites placeholder.
                    binding.tvDefaultContent.setText(R.string.my_drama_default_content_watch_history);
                }
            };
        }
    }

    public static final class HistoryViewHolder extends BaseRecyclerViewHolder<PlayletDetailInfoVo> {

        public ItemWatchHistoryBinding binding;

        public HistoryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_watch_history);
        }

        @Override
        public void onFindViews() {
            binding = ItemWatchHistoryBinding.bind(itemView);
        }

        @Override
        public void onBindData(PlayletDetailInfoVo data, int position) {
            // Cover loads without a placeholder, and the label shows the watched episode number
            // through a format string.
            ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, data.getPlayletImage());
            binding.tvDramaName.setText(data.getPlayletName());
            binding.tvWatchIndex.setText(ResUtils.formatString(R.string.my_drama_current_watch_index, data.getWatchedEpisodeNum()));
        }
    }
}
