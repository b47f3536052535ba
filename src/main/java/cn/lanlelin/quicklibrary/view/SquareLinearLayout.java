/*
 * A LinearLayout that is always as tall as it is wide. onMeasure takes the width the parent offers
 * and measures the layout with that value as an exact spec on both axes, ignoring the height spec.
 * For example, an offered width of AT_MOST 300 px gives a 300 by 300 layout.
 */
package cn.lanlelin.quicklibrary.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    PointF firstPoint = new PointF();
    PointF secondPoint = new PointF();

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context) {
        super(context);
    }

    /**
     * 高度与测量出的宽度保持一致
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        int childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        widthMeasureSpec = childWidthMeasureSpec;
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
