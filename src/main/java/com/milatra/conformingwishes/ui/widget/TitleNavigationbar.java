/*
 * Builds a title bar from a layout with back, close and right image buttons, a title and a right
 * text, set up from XML attributes and then at runtime through setters. The constructor copies the
 * styled attributes into fields, recycles the array and calls initViews. initViews inflates the
 * layout into this view and applies only the attributes that differ from their unset markers.
 * Clicks on the buttons are routed to a single NavigationDelegate, and the right image and right
 * text share one callback.
 */
package com.milatra.conformingwishes.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milatra.conformingwishes.R;

/**
 * 标题导航条控件
 */
@SuppressLint("NewApi")
public class TitleNavigationbar extends LinearLayout implements View.OnClickListener {

    public ImageView backImageView, closeImageView, rightImageView;
    public TextView titleView, rightTextView;
    public NavigationDelegate delegate;
    public View rootView;
    public boolean whiteBackground;
    public String titleText, rightText;
    public int titleTextColor, rightTextColor, leftImageRes;
    public float titleTextSize, rightTextSize;
    public Drawable backgroundDrawable;
    public Context context;

    /**
     * This constructor passes no attributes, so every field takes the attribute defaults when
     * initViews applies them.
     */
    public TitleNavigationbar(Context context) {
        this(context, null);
    }

    public TitleNavigationbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleNavigationbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by their position in the TitleNavigationbar styleable. -1 marks an
        // unset color or size and 0 marks an unset image resource, while whiteBackground defaults
        // to true when the flag is absent.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleNavigationbar, defStyleAttr, 0);
        whiteBackground = typedArray.getBoolean(8, true);
        backgroundDrawable = typedArray.getDrawable(1);
        titleText = typedArray.getString(5);
        titleTextColor = typedArray.getColor(6, -1);
        titleTextSize = typedArray.getInt(7, -1);
        rightText = typedArray.getString(2);
        rightTextColor = typedArray.getColor(3, -1);
        rightTextSize = typedArray.getDimension(4, -1);
        leftImageRes = typedArray.getResourceId(0, 0);
        // Every value is copied into a field before the array is recycled, because the array
        // cannot be read afterwards and initViews reads only the fields.
        typedArray.recycle();
        initViews();
    }

    public final void initViews() {
        // Inflating with this view as root attaches the layout's views as children of the bar, so
        // the lookups below find them directly.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this);
        backImageView = rootView.findViewById(R.id.iv_back);
        backImageView.setOnClickListener(this);
        closeImageView = rootView.findViewById(R.id.iv_close);
        closeImageView.setOnClickListener(this);
        rightImageView = rootView.findViewById(R.id.iv_right);
        rightImageView.setOnClickListener(this);
        titleView = rootView.findViewById(R.id.tv_title);
        rightTextView = rootView.findViewById(R.id.tv_right);
        rightTextView.setOnClickListener(this);
        if (!TextUtils.isEmpty(titleText)) {
            setTitleText(titleText);
        }
        // Because -1 is the unset marker, a color whose int value equals -1 is not applied either.
        if (titleTextColor != -1) {
            setTitleTextColor(titleTextColor);
        }
        if (titleTextSize != -1) {
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX rather than
            // the default unit.
            setTitleTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (!TextUtils.isEmpty(rightText)) {
            setRightText(rightText);
        }
        if (rightTextColor != -1) {
            setRightTextColor(rightTextColor);
        }
        if (rightTextSize != -1) {
            setRightTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        if (leftImageRes != 0) {
            backImageView.setImageResource(leftImageRes);
        }
        // Background precedence is an explicit drawable first, then white when whiteBackground is
        // true, then colorPrimary.
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else if (whiteBackground) {
            setBackgroundResource(R.color.white);
        } else {
            setBackgroundResource(R.color.colorPrimary);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored, and each branch does nothing while no
        // delegate is set.
        switch (view.getId()) {
            case R.id.iv_back:
                if (delegate != null) {
                    delegate.onBackClick();
                }
                break;
            case R.id.iv_right:
            case R.id.tv_right:
                if (delegate != null) {
                    delegate.onRightClick();
                }
                break;
            case R.id.iv_close:
                if (delegate != null) {
                    delegate.onCloseClick();
                }
                break;
        }
    }

    public void setDelegate(NavigationDelegate delegate) {
        this.delegate = delegate;
    }

    public void setLeftImgVis(int visibility) {
        backImageView.setVisibility(visibility);
    }

    /**
     * Setting an image also makes the right button visible.
     */
    public void setRightImgRes(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * Without a unit, TextView.setTextSize treats the size as scaled pixels, unlike the
     * two-argument overloads that initViews uses.
     */
    public void setRightTextSize(float size) {
        rightTextView.setTextSize(size);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(float size) {
        titleView.setTextSize(size);
    }

    public void setRightTextSize(int unit, float size) {
        rightTextView.setTextSize(unit, size);
    }

    public void setTitleTextSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the clicks it needs.
     */
    public static abstract class NavigationDelegate {

        public void onBackClick() {
        }

        public void onRightClick() {
        }

        public void onCloseClick() {
        }
    }
}
