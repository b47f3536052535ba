/*
 * Fills a vertical scrolling banner with claim records, where each SynthesisUserDto populates one
 * inflated row with its phone text and activity name.
 */
package cn.lanlelin.collect.cards.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import cn.lanlelin.collect.cards.model.SynthesisUserDto;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ItemCollectCardVerticalBannerBinding;
import com.third.verticalbannerview.BaseBannerAdapter;
import com.third.verticalbannerview.VerticalBannerView;

import java.util.List;

/**
 * 集卡页的领奖记录滚动条：用户和活动名
 */
public class VerticalBannerAdapter extends BaseBannerAdapter<SynthesisUserDto> {

    public VerticalBannerAdapter(List<SynthesisUserDto> datas) {
        super(datas);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves the banner to add the row itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collect_card_vertical_banner, parent, false);
    }

    @Override
    public void setItem(View view, SynthesisUserDto data) {
        // The binding is rebuilt from the view on each call instead of being stored.
        ItemCollectCardVerticalBannerBinding binding = ItemCollectCardVerticalBannerBinding.bind(view);
        binding.tvUserName.setText(data.getPhone());
        binding.tvDesc.setText(data.getActivityName());
    }
}
