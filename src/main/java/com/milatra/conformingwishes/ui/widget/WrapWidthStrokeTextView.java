/*
 * Keeps its own copy of the stroke width, read from the superclass at construction and updated by
 * setStrokeWidth, and uses it in onMeasure to size the view to the text plus the stroke.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zhang.library.view.XMStrokeTextView;

import java.lang.reflect.Field;

/**
 * Under an at-most width spec, it widens its own measured width to fit the text plus its stroke.
 */
public class WrapWidthStrokeTextView extends XMStrokeTextView {
    /**
     * Stays 0 for a view built through the one-argument constructor, which does not call
     * readStrokeWidth, until setStrokeWidth is called.
     */
    public float strokeWidth;

    public WrapWidthStrokeTextView(Context context) {
        super(context);
    }

    public WrapWidthStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStrokeWidth();
    }

    public WrapWidthStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStrokeWidth();
    }

    private void readStrokeWidth() {
        try {
            // The stroke width is read from the superclass field strokeWidth. If the lookup fails,
            // strokeWidth stays 0.
            Field field = XMStrokeTextView.class.getDeclaredField("strokeWidth");
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            strokeWidth = field.getFloat(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass sets the height and the normal width, and a second pass runs only when
        // the width is AT_MOST and there is text. Example: text measuring 100.4 px with a 3 px
        // stroke gives (int) 104.4 = 104 px, applied as EXACTLY, which can exceed the at-most
        // bound.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        TextPaint textPaint = getPaint();
        String text = getText().toString();
        if (mode == View.MeasureSpec.AT_MOST && textPaint != null && !TextUtils.isEmpty(text)) {
            int width = (int) (textPaint.measureText(text) + strokeWidth + 1.0F);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    public void setStrokeWidth(float width) {
        super.setStrokeWidth(width);
        // Keeps the local copy in step with the superclass, so the next measure uses the new
        // width.
        strokeWidth = width;
    }
}
