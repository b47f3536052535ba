/*
 * Forwards to ViewUtils so callers holding a ViewPager2 can widen its swipe threshold by an
 * integer factor.
 */
package app.common.base.util.view;

import androidx.viewpager2.widget.ViewPager2;

import app.android.util.ViewUtils;

public class ViewPager2Utils {

    /**
     * 把 ViewPager2 的滑动阈值放大 multiple 倍，见 ViewUtils.setPagerTouchSlop
     */
    public static void setPagerTouchSlop(ViewPager2 viewPager2, int multiple) {
        ViewUtils.setPagerTouchSlop(viewPager2, multiple);
    }
}
