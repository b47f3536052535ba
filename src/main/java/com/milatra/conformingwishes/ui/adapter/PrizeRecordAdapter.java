/*
 * Shows a list of prize records. Each row binds one PrizeVo into item_prize_record, showing its
 * picture, name, draw time, point progress and an operation button whose label and state follow
 * the prize status. The adapter creates its empty-state holder once, when it is attached to a
 * RecyclerView. setDataList hands that holder to setEmptyViewHolder whenever the new data is
 * empty. Clicks on the operation button go to the adapter's item click listener with the row's
 * bean and position.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.lottery.PrizeVo;
import com.milatra.conformingwishes.databinding.ItemPrizeRecordBinding;
import com.bumptech.glide.Glide;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

import java.util.List;

/**
 * @description:兑奖记录
 */
public class PrizeRecordAdapter extends BaseRecyclerAdapter<PrizeVo> {

    /**
     * Null until the adapter is first attached to a RecyclerView, so a setDataList() call that comes
     * before attachment passes null to setEmptyViewHolder.
     */
    public EmptyViewHolder<PrizeVo> emptyHolder;

    /**
     * Every view type gets the same holder, since the list has a single row layout.
     */
    @Override
    public BaseRecyclerViewHolder<PrizeVo> createItemViewHolder(ViewGroup parent, int viewType) {
        return new PrizeRecordViewHolder(parent);
    }

    @Override
    public void setDataList(List<PrizeVo> list) {
        super.setDataList(list);

        // Runs after super.setDataList(list) so that isDataEmpty() sees the list just supplied.
        if (isDataEmpty()) {
            setEmptyViewHolder(emptyHolder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The guard keeps the first holder when the adapter is attached again, so later empty
        // lists reuse the same view.
        if (emptyHolder == null) {
            emptyHolder = new EmptyViewHolder<>(recyclerView, R.layout.layout_prize_record_empty);
        }
    }

    public static final class PrizeRecordViewHolder extends BaseRecyclerViewHolder<PrizeVo> {

        public ItemPrizeRecordBinding binding;

        public PrizeRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_prize_record);
        }

        @Override
        public void onFindViews() {
            // The binding wraps itemView once per holder, and onBindData reads its views on every
            // bind.
            binding = ItemPrizeRecordBinding.bind(itemView);
        }

        @Override
        public void onBindData(PrizeVo bean, int position) {
            //奖品图片
            if (!TextUtils.isEmpty(bean.getPicUrl())){
                ImageLoader.loadImageNoPlaceholder(binding.ivPrizePicture, bean.getPicUrl());
            } else {
                // Clearing the view drops any image that a recycled row left behind or was still
                // loading.
                Glide.with(binding.ivPrizePicture).clear(binding.ivPrizePicture);
            }

            //奖品名称
            binding.tvPrizeName.setText(bean.getGoodsDesc());
            //抽奖时间
            binding.tvPrizeTime.setText(bean.getDrawTime());
            //奖品进度
            binding.pbPrizeProgress.setMax(bean.getRequireIntegralNum());
            // setMax runs first so that the new progress is set against this row's required
            // points, not against a max left from an earlier row.
            binding.pbPrizeProgress.setProgress(bean.getGetIntegralNum());
            // Both labels read their values back from the bar rather than from the bean, so the
            // text matches what the bar holds.
            binding.tvPrizeProgressCurrent.setText(String.valueOf(binding.pbPrizeProgress.getProgress()));
            binding.tvPrizeProgressRequired.setText(
                    getContext().getString(R.string.prize_record_progress_required, binding.pbPrizeProgress.getMax()));

            //奖品操作
            switch (bean.getPrizeStatus()) {
                // Status -1 shows the lottery label and leaves the button enabled but not
                // selected. Status 0 shows the available label, enabled and selected.
                case -1:
                    binding.tvPrizeOperation.setText(R.string.prize_record_operation_lottery);
                    binding.tvPrizeOperation.setEnabled(true);
                    binding.tvPrizeOperation.setSelected(false);
                    break;
                case 0:
                    binding.tvPrizeOperation.setText(R.string.prize_record_operation_available);
                    binding.tvPrizeOperation.setEnabled(true);
                    binding.tvPrizeOperation.setSelected(true);
                    break;
                // With status 1 the received flag decides: if received, the button shows the
                // received label and is disabled and unselected; otherwise it shows the available
                // label and is enabled and selected.
                case 1:
                    binding.tvPrizeOperation.setText(bean.isReceived() ?
                            R.string.prize_record_operation_received : R.string.prize_record_operation_available);
                    binding.tvPrizeOperation.setEnabled(!bean.isReceived());
                    binding.tvPrizeOperation.setSelected(!bean.isReceived());
                    break;
                // Any other status only disables the button; its text and selected state keep
                // whatever values they already had.
                default:
                    binding.tvPrizeOperation.setEnabled(false);
                    break;
            }

            // The lambda captures this bind's bean and position. The listener is set again on each
            // bind so that a recycled row reports the item it currently shows.
            View.OnClickListener onClickListener = v -> {
                getAdapter().getItemClickListener().onItemClick(v, bean, position);
            };

            binding.tvPrizeOperation.setOnClickListener(onClickListener);
        }
    }
}
