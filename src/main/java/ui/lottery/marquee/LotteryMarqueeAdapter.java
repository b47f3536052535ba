/*
 * Feeds CarouselVo records into a vertical banner. getView inflates one item_lottery_marquee row,
 * and setItem binds a record to such a row, filling in the nickname, a formatted description, the
 * prize picture and, when present, the head avatar. The data list goes straight to
 * BaseBannerAdapter.
 */
package ui.lottery.marquee;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.milatra.conformingwishes.R;
import app.core.ImageLoader;
import com.milatra.conformingwishes.data.model.lottery.CarouselVo;
import com.milatra.conformingwishes.databinding.ItemLotteryMarqueeBinding;
import com.third.verticalbannerview.VerticalBannerView;
import com.bumptech.glide.Glide;

import app.android.util.ResUtils;

import com.third.verticalbannerview.BaseBannerAdapter;

import java.util.List;

public class LotteryMarqueeAdapter extends BaseBannerAdapter<CarouselVo> {

    public LotteryMarqueeAdapter(List<CarouselVo> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(VerticalBannerView verticalBannerView) {
        // With attachToRoot false, the banner view supplies only layout parameters, so the row is
        // returned without being added to it.
        return LayoutInflater.from(verticalBannerView.getContext())
                .inflate(R.layout.item_lottery_marquee, verticalBannerView, false);
    }

    @Override
    public void setItem(View view, CarouselVo carouselVo) {
        // bind wraps the already inflated view, so a row that is reused for another record is
        // rebound without inflating again.
        ItemLotteryMarqueeBinding binding = ItemLotteryMarqueeBinding.bind(view);
        binding.tvName.setText(carouselVo.getNickname());
        // The goods description is the format argument of the lottery_marquee_content string
        // resource.
        binding.tvDesc.setText(ResUtils.getString(R.string.lottery_marquee_content, carouselVo.getGoodsDesc()));
        ImageLoader.loadImageNoPlaceholder(binding.ivPrize, carouselVo.getPicUrl());
        // A null or empty avatar skips loading, and ivHead is cleared so a reused view shows no stale image.
        if (TextUtils.isEmpty(carouselVo.getHeadAvatar())) {
            Glide.with(binding.ivHead).clear(binding.ivHead);
            return;
        }
        ImageLoader.loadImageNoPlaceholder(binding.ivHead, carouselVo.getHeadAvatar());
    }
}
