/*
 * Link handling for protocol text. On a finger lift, it maps the touch point to a character
 * offset, and if a URLSpan covers that offset, it opens the span's URL with BrowserLauncher. Every
 * other touch falls back to the standard link behaviour.
 */
package common.lib.core.util;

import android.app.Activity;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.web.browser.BrowserLauncher;

/**
 * 协议文本中的链接：点击后由 BrowserLauncher 打开（应用自己的协议页）
 */
public class ProtocolLinkMovementMethod extends LinkMovementMethod {

    private final Activity activity;

    public ProtocolLinkMovementMethod(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Converts view coordinates to layout coordinates. For example, a touch at x=120 with
            // 20 px of left padding and no scroll becomes x=100 within the text.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            // When spans overlap at that offset, the first one returned is used. Returning true
            // consumes the touch so the default handling does not also fire.
            if (links.length > 0) {
                BrowserLauncher.open(activity, links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
