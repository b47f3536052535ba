/*
 * Shows a row of remote images side by side, one ATNativeImageView per URL, each padded by 5 dp
 * and given a layout weight of 1.
 */
package cn.lanlelin.adunion.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import app.android.util.DensityUtils;

import java.util.List;

public class MutiImageView extends LinearLayout {
    public int padding = 0;

    public MutiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        padding = DensityUtils.dp2px(context, 5.0F);
    }

    /**
     * Clears earlier views first, so repeated calls replace the row rather than append to it.
     * Height is screen width divided by image count, scaled by h/w, or by 600/1024 when w or h is
     * not positive, all in integer division. For example, 1080 px and 3 images give
     * 600*1080/3/1024 = 210; with w=16 and h=9 they give 9*1080/3/16 = 202. An empty list adds
     * nothing.
     */
    public void setImageList(List<String> imgList, int w, int h) {
        removeAllViews();
        int imgCount = imgList.size();

        for (String img : imgList) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setImage(img);
            imageView.setPadding(padding, padding, padding, padding);

            int height = 600 * screenWidth / imgCount / 1024;
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            if (w > 0 && h > 0) {
                layoutParams.height = h * screenWidth / imgCount / w;
            }
            layoutParams.weight = 1;
            addView(imageView, layoutParams);
        }
    }
}
