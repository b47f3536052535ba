/*
 * Provides a single-line text view that shrinks its font when the text is wider than the room
 * inside its padding. After each normal draw, onDraw measures the current text against the current
 * width and sets a pixel text size in proportion to the shortfall.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字宽度超出控件时自动缩小字号的单行TextView
 */

public class HDSingleLineTextView extends AppCompatTextView {
    public HDSingleLineTextView(@NonNull Context context) {
        super(context);
    }

    public HDSingleLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HDSingleLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales the size in proportion to the available width. For example, at 40 px, text measuring
     * 300 px in 240 px of room becomes 240/300*40 = 32 px. Text that already fits is set again to
     * its current size. Null text or a non-positive width is ignored.
     */
    public final void shrinkTextToFit(String text, int viewWidth) {
        if (text == null || viewWidth <= 0)
            return;
        // 获取画笔Paint
        Paint paint = getPaint();
        // 当前文字大小
        float size = getTextSize();
        // 去掉左右内边距后的可用宽度
        int viewWidthHalf = viewWidth - getPaddingLeft() - getPaddingRight();
        // 测量文本
        float textWidth = paint.measureText(text);
        // 文本宽度大于可用宽度时按比例缩小，否则保持原大小（单位为像素）
        float availableWidth = viewWidthHalf;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textWidth > availableWidth ? size * (availableWidth / textWidth) : size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Resizing runs after the text has been drawn at its current size, so a new size shows up
        // in a later draw.
        super.onDraw(canvas);
        String currentText = getText().toString();
        int viewWidth = getWidth();
        shrinkTextToFit(currentText, viewWidth);
    }
}
