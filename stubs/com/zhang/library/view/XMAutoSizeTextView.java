package com.zhang.library.view;

// Stand-in for the "zhang" XM library's XMAutoSizeTextView (not served by any registry):
// a text view that shrinks its text size until the text fits its width on one line.

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class XMAutoSizeTextView extends AppCompatTextView {

    /** The size set from the layout or by code; the text never grows past it. */
    private float maxTextSize;
    private final TextPaint measurePaint = new TextPaint();

    public XMAutoSizeTextView(Context context) {
        super(context);
        init();
    }

    public XMAutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The room the parent gives, not the measured width, which shrinks with the text.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        float minSize = maxTextSize / 3;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        while (size > minSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
