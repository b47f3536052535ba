/*
 * A SwipeRefreshLayout that leaves mostly horizontal drags to its children instead of treating
 * them as pull-down gestures. Each touch sequence is measured from its ACTION_DOWN point. Every
 * case that does not return early falls through to the parent's own interception.
 */
package cn.lanlelin.quicklibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向滑动超过阈值时不拦截触摸事件的 SwipeRefreshLayout
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public float downY;
    public float downX;
    public final int touchSlop;
    public boolean beingDragged;

    public VpSwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is judged horizontal, the rest of the gesture is never intercepted,
                // until up, cancel or the next down resets the flag.
                if (beingDragged) return false;
                float pageY = ev.getY();
                float absDiffX = Math.abs(ev.getX() - downX);
                float absDiffY = Math.abs(pageY - downY);
                // With a touch slop of 8, moving from (100, 100) to (130, 110) gives 30 across and
                // 10 down, so the drag counts as horizontal.
                if (absDiffX > touchSlop && absDiffX > absDiffY) {
                    beingDragged = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
