/*
 * Shows favorite dramas, typically in a grid, with a placeholder when the list is empty. The
 * placeholder holder is built on first attach and reinstalled each time data is replaced. A span
 * lookup lets the placeholder fill a whole grid row while each item takes one cell.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.ItemFavoriteListBinding;
import com.milatra.conformingwishes.databinding.LayoutMyDramaDefaultBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

import app.android.util.ResUtils;

import java.util.List;

public class FavoriteListAdapter extends BaseRecyclerAdapter<PlayletDetailInfoVo> {

    public EmptyViewHolder<PlayletDetailInfoVo> emptyViewHolder;

    @Override
    public BaseRecyclerViewHolder<PlayletDetailInfoVo> createItemViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(parent);
    }

    @Override
    public void setDataList(List<PlayletDetailInfoVo> data) {
        super.setDataList(data);
        // Reinstalls the placeholder after each data replacement; before the first attach this
        // field is still null.
        setEmptyViewHolder(emptyViewHolder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Created once, so re-attaching to a RecyclerView reuses the same placeholder.
        if (emptyViewHolder == null) {
            emptyViewHolder = new EmptyViewHolder<PlayletDetailInfoVo>(recyclerView, R.layout.layout_my_drama_default) {
                @Override
                public void onBindData(PlayletDetailInfoVo data, int position) {
                    // The shared default layout gets favorites-specific text on every bind.
                    LayoutMyDramaDefaultBinding binding = LayoutMyDramaDefaultBinding.bind(itemView);
                    binding.tvDefaultContent.setText(R.string.my_drama_default_content_favorite);
                }
            };
        }
        // Only grid managers get the lookup; with 3 spans, the placeholder at position 0 returns 3
        // and every item returns 1.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The empty view spans the whole row
                    return isShowingEmptyView() && position == 0 ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public static final class FavoriteViewHolder extends BaseRecyclerViewHolder<PlayletDetailInfoVo> {

        public ItemFavoriteListBinding binding;

        public FavoriteViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_favorite_list);
        }

        @Override
        public void onFindViews() {
            binding = ItemFavoriteListBinding.bind(itemView);
        }

        @Override
        public void onBindData(PlayletDetailInfoVo data, int position) {
            // Loads the cover with no placeholder image, so the view shows nothing until the image
            // arrives.
            ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, data.getPlayletImage());
            binding.tvDramaName.setText(data.getPlayletName());

            // Fills the watched-episode label from a format string with the episode number.
            binding.tvWatchIndex.setText(ResUtils.formatString(R.string.my_drama_current_watch_index, data.getWatchedEpisodeNum()));
        }
    }
}
