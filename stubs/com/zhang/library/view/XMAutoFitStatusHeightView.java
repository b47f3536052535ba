package com.zhang.library.view;

// Stand-in for the "zhang" XM library's XMAutoFitStatusHeightView (not served by any registry):
// an empty view as tall as the status bar, to keep content below it.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XMAutoFitStatusHeightView extends View {

    public XMAutoFitStatusHeightView(Context context) {
        super(context);
    }

    public XMAutoFitStatusHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getStatusBarHeight());
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
