/*
 * Lists feedback image paths. An empty or null entry shows only the add button; any other path
 * shows the image with a close button.
 */
package com.apps.feedback.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ItemFeedbackImageBinding;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

/**
 * 反馈图片列表：每项是图片文件路径，空字符串是“添加图片”占位
 */
public class FeedbackImageAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public BaseRecyclerViewHolder<String> createItemViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so the add slot and the images share the same holder and
        // layout.
        return new ImageViewHolder(parent);
    }

    public static final class ImageViewHolder extends BaseRecyclerViewHolder<String> {

        public ItemFeedbackImageBinding binding;

        public ImageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_feedback_image);
        }

        @Override
        public void onFindViews() {
            // onBindData relies on this binding of the inflated item layout.
            binding = ItemFeedbackImageBinding.bind(itemView);
        }

        @Override
        public void onBindData(String path, int position) {
            // isAdd switches four views together: ivAdd shows alone for an empty path, and the
            // other three show only for a real path.
            boolean isAdd = TextUtils.isEmpty(path);
            binding.ivAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
            binding.layoutImage.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            binding.ivImage.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            binding.ivClose.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            if (!isAdd) {
                // Only real paths are loaded; for the add slot the image view keeps its old
                // content but stays hidden.
                ImageLoader.loadImageNoPlaceholder(binding.ivImage, path);
            }
            // 删除按钮的点击与整项点击交给同一个监听，由 view id 区分
            binding.ivClose.setOnClickListener(v -> getAdapter().getItemClickListener().onItemClick(v, path, position));
        }
    }
}
