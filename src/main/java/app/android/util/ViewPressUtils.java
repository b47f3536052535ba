/*
 * Attaches a touch listener that scales the view down to 95% over 100 ms on press and back to full
 * size on release.
 */
package app.android.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时缩小、松开时恢复的按压效果，不影响点击事件
 */
public class ViewPressUtils {

    public static void applyPressEffect(View view) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL also restores the scale, for gestures taken over by a scrolling parent.
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
                default:
            }
            // Returning false leaves the event to the view's own handling, so clicks still fire.
            return false;
        });
    }

    public static void addPressEffect(View view) {
        applyPressEffect(view);
    }
}
