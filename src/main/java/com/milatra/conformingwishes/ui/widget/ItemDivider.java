/*
 * Adds a RecyclerView decoration that leaves a divider's height below each item and, after the
 * items are drawn, paints the divider under each visible child. The divider drawable must be
 * assigned before layout, because both callbacks read its intrinsic height.
 */
package com.milatra.conformingwishes.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDivider extends RecyclerView.ItemDecoration {

    public Drawable divider;

    /**
     * Pixels added to the parent's left padding before a divider starts, which gives the line a
     * left indent.
     */
    public int leftOffset;

    /**
     * Skips the divider under the first child that is currently attached, not under adapter
     * position 0.
     */
    public boolean skipFirstDivider;

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Reserves space only at the bottom of each item, matching where onDrawOver paints.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft(); //获取分割线左侧间距
        int right = parent.getWidth() - parent.getPaddingRight(); //获取分隔线右侧间距
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) { //循环绘制分隔线
            if (skipFirstDivider && i == 0) { //如果不需要绘制第一个分隔线
                continue; //继续进行循环
            }
            View child = parent.getChildAt(i); //获取itemView
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams(); //获取itemView布局参数
            // Starts the divider just below the child's bottom margin, inside the space that
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin; //根据布局参数算出的底部位置
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left + leftOffset, top, right, bottom); //给divider设置绘制区域
            divider.draw(canvas); //绘制divider
        }
    }
}
