/*
 * A small badge that shows either a number or a plain dot, inflated from the tips_view layout into
 * this LinearLayout. setData chooses between showing the number and hiding the badge. showCircle
 * and setShowTipsWidth show the dot, and hide clears both views.
 */
package cn.lanlelin.quicklibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milatra.conformingwishes.R;

import app.android.util.DensityUtils;

/**
 * 提示框
 */
public class TipsView extends LinearLayout {
    public TextView countView;
    public TextView circleView;

    public TipsView(Context context) {
        this(context, null);
    }

    public TipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 隐藏提示
     */
    public void hide() {
        countView.setVisibility(View.GONE);
        circleView.setVisibility(View.GONE);
    }

    public final void initView(Context context) {
        // In the layout editor nothing is inflated, so both text views stay null in the preview.
        if (isInEditMode()) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.tips_view, this);
        countView = root.findViewById(R.id.txtCount);
        if (isInEditMode()) {
            countView.setVisibility(View.VISIBLE);
            return;
        }
        circleView = root.findViewById(R.id.txtCircle);
    }


    /**
     * 显示圆形
     */
    public void showCircle() {
        countView.setVisibility(View.GONE);
        circleView.setVisibility(View.VISIBLE);
    }

    /**
     * 設置数字
     */
    public void setData(int count) {
        String text = "" + count;
        // Counts above 99 show an ellipsis, so 150 shows "..." and 42 shows "42"; zero or a
        // negative count hides the badge instead.
        if (count > 99) {
            text = "...";
        }
        if (count < 1) {
            hide();
        } else {
            circleView.setVisibility(View.GONE);
            countView.setVisibility(View.VISIBLE);
            countView.setText(text);
        }
    }

    /**
     * 设置圆形大小
     */
    public void setShowTipsWidth(int dpSize) {
        // The dp value is converted to pixels and used for both sides, keeping the dot round
        // before it is shown.
        int width = DensityUtils.dp2px(getContext(), dpSize);
        circleView.setWidth(width);
        circleView.setHeight(width);
        showCircle();
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(float textSize) {
        countView.setTextSize(textSize);
    }
}
