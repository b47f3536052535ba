package com.third.verticalbannerview;

// Stand-in for VerticalBannerView (not served by any registry): a vertical marquee that shows its
// adapter's items one at a time, sliding the next one up every few seconds.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalBannerView extends LinearLayout {

    private static final long GAP_MILLIS = 4000L;
    private static final long ANIM_MILLIS = 1000L;

    private BaseBannerAdapter<?> adapter;
    private View firstView;
    private View secondView;
    /** Index of the item in secondView. */
    private int position;
    private boolean started;

    private final Runnable scrollTask = this::scrollToNext;

    public VerticalBannerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.bannerView = this;
        setupViews();
    }

    /** Shows the adapter's items again from the first, and scrolls when there are several. */
    public void notifyDataChanged() {
        stop();
        setupViews();
        start();
    }

    public void start() {
        if (adapter != null && !started && adapter.getCount() > 1) {
            started = true;
            postDelayed(scrollTask, GAP_MILLIS);
        }
    }

    public void stop() {
        removeCallbacks(scrollTask);
        if (firstView != null) {
            firstView.animate().cancel();
            firstView.setTranslationY(0);
        }
        if (secondView != null) {
            secondView.animate().cancel();
            secondView.setTranslationY(0);
        }
        started = false;
    }

    private void setupViews() {
        removeAllViews();
        firstView = null;
        secondView = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        firstView = makeItemView(0);
        addView(firstView);
        if (adapter.getCount() > 1) {
            secondView = makeItemView(1);
            addView(secondView);
            position = 1;
        }
    }

    @SuppressWarnings("unchecked")
    private View makeItemView(int index) {
        BaseBannerAdapter<Object> a = (BaseBannerAdapter<Object>) adapter;
        View view = a.getView(this);
        a.setItem(view, a.getItem(index));
        return view;
    }

    private void scrollToNext() {
        float distance = -firstView.getHeight();
        firstView.animate().translationY(distance).setDuration(ANIM_MILLIS).start();
        secondView.animate().translationY(distance).setDuration(ANIM_MILLIS).withEndAction(() -> {
            // The view that slid out moves to the bottom and takes the item after the shown one.
            View out = firstView;
            removeView(out);
            out.setTranslationY(0);
            secondView.setTranslationY(0);
            position = (position + 1) % adapter.getCount();
            @SuppressWarnings("unchecked")
            BaseBannerAdapter<Object> a = (BaseBannerAdapter<Object>) adapter;
            a.setItem(out, a.getItem(position));
            addView(out);
            firstView = secondView;
            secondView = out;
            postDelayed(scrollTask, GAP_MILLIS);
        }).start();
    }

    /** As tall as one item, so only the shown item is visible. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
