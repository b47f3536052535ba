/*
 * Adds a text view that scrolls its own text with a ScrollingMovementMethod and takes the whole
 * touch gesture away from its parent. On ACTION_DOWN it stops the parent from intercepting. Each
 * ACTION_MOVE is passed to the movement method against a Spannable copy of the text that setText
 * keeps current. When allowInterceptAtEnd is set and the text is already at its top or bottom
 * edge, the move is handed back to the parent. On ACTION_UP a click is performed only if the
 * finger never moved past the slop.
 */
package com.milatra.conformingwishes.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ForceScrollMovementTextView extends AppCompatTextView {

    /**
     * Finger position from the previous DOWN or MOVE event; each MOVE measures its drag distance
     * from here.
     */
    public float lastX;
    public float lastY;

    /**
     * Spannable copy of the current text, needed because ScrollingMovementMethod.onTouchEvent
     * takes a Spannable; setText rebuilds it.
     */
    public Spannable spannableText;

    /**
     * Set once a MOVE travels farther than touchSlop on either axis, and reset on DOWN; it stops
     * the UP event from counting as a click.
     */
    public boolean hasMoved = false;
    public boolean allowInterceptAtEnd = false;
    public final float touchSlop;

    public ForceScrollMovementTextView(@NonNull Context context) {
        this(context, null);
    }

    public ForceScrollMovementTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForceScrollMovementTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses a small fraction of the system slop, so almost any drag counts as a move. For
        // example, a scaled slop of 28 px gives a threshold of 2 px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 14f;
        // onTouchEvent needs a ScrollingMovementMethod, so it is installed here and replacing it
        // with another type makes touches throw.
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    private int getInnerHeight() {
        // Height left for text inside the view after the top and bottom padding (including
        // compound drawables) are taken away.
        return getHeight() - getTotalPaddingTop() - getTotalPaddingBottom();
    }

    /**
     * Tests event coordinates, which are relative to this view, against its own size; the edges
     * count as inside.
     */
    public final boolean isTouchInside(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentY = event.getY();
        float currentX = event.getX();
        MovementMethod movement = getMovementMethod();
        if (movement == null) {
            Log.w("ForceSMTextView", "onTouchEvent: Movement被修改了");
            return false;
        }
        if (!(movement instanceof ScrollingMovementMethod)) { //如果不是ScrollingMovementMethod，则抛异常
            throw new RuntimeException("使用此控件请不要修改除MovementMethod为自身以及子类以外的类型");
        }
        ScrollingMovementMethod scrollingMovement = (ScrollingMovementMethod) movement;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: //手指抬起
                // A tap that moved no farther than touchSlop and ended inside the view becomes a
                // click, so a scroll never fires the click.
                if (!hasMoved && isTouchInside(event)) {
                    performClick();
                }
                // Ends the gesture by letting the parent intercept touch events again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive value means the finger moved up or left since the last event, so the
                // content scrolls toward its end.
                float distanceX = lastX - currentX;
                float distanceY = lastY - currentY;

                if (!hasMoved &&
                        (Math.abs(distanceX) > touchSlop || Math.abs(distanceY) > touchSlop)) {
                    hasMoved = true;

                }
                lastX = currentX;
                lastY = currentY;
                scrollingMovement.onTouchEvent(this, spannableText, event);
                // Largest possible scrollY: layout height minus visible height. For example, with
                // 900 px of text in a 300 px area, the bottom edge is at a scrollY of 600.
                int offset = getLayout().getHeight() - getInnerHeight();
                // Releases the gesture only when the text can scroll no farther in the drag
                // direction, either at the top while the finger moves down or at the bottom while
                // it moves up. Returning false then leaves the move for the parent.
                if ((allowInterceptAtEnd && distanceY < 0 && getScrollY() <= 0) ||
                        (allowInterceptAtEnd && distanceY > 0 && getScrollY() >= offset)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN: //手指按下
                // Claims the gesture from the start so that a scrolling parent cannot take
                // vertical moves before this view scrolls.
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollingMovement.onTouchEvent(this, spannableText, event);
                hasMoved = false;
                lastX = currentX;
                lastY = currentY;
                break;
        }
        return true;
    }

    public void setEndAllowIntercept(boolean able) {
        allowInterceptAtEnd = able;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Runs after every text change, including the one made by the TextView constructor, so
        // spannableText always matches the displayed text.
        this.spannableText = new SpannableString(getText());
    }
}
