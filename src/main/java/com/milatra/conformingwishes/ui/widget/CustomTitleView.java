/*
 * Title bar made of a back button, a title and a right-hand function slot that shows either an
 * icon or text. readAttributes copies the XML attributes into fields once, and initData then
 * applies those fields to the bound views. The click handlers set in initViews read the listener
 * fields on every tap, so listeners set through the setters after construction take effect.
 * setTitle changes the title text afterwards and returns the view for chaining.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.ViewCustomTitleBinding;

import app.android.util.ScreenUtils;
import app.android.util.ViewUtils;

public class CustomTitleView extends BaseAppView {
    public ViewCustomTitleBinding binding;

    public boolean fitStatusBar;
    public boolean hideBack;
    public Drawable backIcon;
    public View.OnClickListener backClickListener;
    public boolean titleBold;
    public String title;
    public ColorStateList titleColor;
    public float titleSize;
    public Drawable functionIcon;
    public String functionText;
    public ColorStateList functionTextColor;
    public float functionTextSize;
    public float functionMargin;
    public View.OnClickListener functionClickListener;


    public CustomTitleView(@NonNull Context context) {
        super(context);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Without attrs, as with the one-argument constructor, every field keeps its Java default.
        // That means titleBold is false (plain title), and titleSize, functionTextSize and
        // functionMargin are 0, so the layout's own sizes and margins stay.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
        // Each index is a position in the generated R.styleable.CustomTitleView array and must
        // match the attribute it is meant to read.
        fitStatusBar = typedArray.getBoolean(0, false);
        backIcon = typedArray.getDrawable(1);
        hideBack = typedArray.getBoolean(7, false);

        title = typedArray.getString(9);
        titleColor = typedArray.getColorStateList(10);
        // The size defaults are converted to pixels here, and initData applies them with
        // COMPLEX_UNIT_PX, so they are not scaled a second time.
        titleSize = typedArray.getDimension(11, ScreenUtils.dpToPx(18.0F));
        titleBold = typedArray.getBoolean(8, true);

        functionIcon = typedArray.getDrawable(2);
        functionText = typedArray.getString(3);
        functionTextColor = typedArray.getColorStateList(5);
        functionTextSize = typedArray.getDimension(6, ScreenUtils.dpToPx(14.0F));
        functionMargin = typedArray.getDimension(4, ScreenUtils.dpToPx(15.0F));

        typedArray.recycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_title;
    }

    @Override
    public void initViews() {
        binding = ViewCustomTitleBinding.bind(this);
        // Each handler checks the field at click time; a null listener makes the tap do nothing.
        binding.ivBack.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            }
        });
        binding.ivFunctionIcon.setOnClickListener(v -> {
            if (functionClickListener != null) {
                functionClickListener.onClick(v);
            }
        });
        binding.tvFunctionName.setOnClickListener(v -> {
            if (functionClickListener != null) {
                functionClickListener.onClick(v);
            }
        });
    }

    @Override
    public void initData() {
        if (fitStatusBar) {
            ViewUtils.addStatusBarPadding(this);
        }
        if (backIcon != null) {
            binding.ivBack.setImageDrawable(backIcon);
        }
        // The back button is visible unless hideBack is set, whether or not a custom backIcon was
        // given.
        ViewUtils.setViewVisible(binding.ivBack, !hideBack);
        binding.tvTitleName.setText(title);
        if (titleColor != null) {
            binding.tvTitleName.setTextColor(titleColor);
        }
        // A size of 0 or less means no attrs were read, and the text size from the layout is kept.
        if (titleSize > 0) {
            binding.tvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        binding.tvTitleName.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The icon takes priority: when both an icon and text are given, only the icon is shown
        // and functionText is ignored.
        if (functionIcon != null) {
            binding.ivFunctionIcon.setVisibility(VISIBLE);
            binding.tvFunctionName.setVisibility(GONE);
            binding.ivFunctionIcon.setImageDrawable(functionIcon);
        } else if (!TextUtils.isEmpty(functionText)) {
            binding.ivFunctionIcon.setVisibility(GONE);
            binding.tvFunctionName.setVisibility(VISIBLE);
            binding.tvFunctionName.setText(functionText);
            if (functionTextColor != null) {
                binding.tvFunctionName.setTextColor(functionTextColor);
            }
            if (functionTextSize > 0) {
                binding.tvFunctionName.setTextSize(TypedValue.COMPLEX_UNIT_PX, functionTextSize);
            }
        } else {
            // With neither an icon nor text, both function views are hidden.
            binding.ivFunctionIcon.setVisibility(GONE);
            binding.tvFunctionName.setVisibility(GONE);
        }
        // The float margin is truncated to whole pixels, for example 41.25 becomes 41, and the
        // same value goes to both function views.
        if (functionMargin > 0) {
            ViewUtils.setViewMargin(binding.ivFunctionIcon, (int) functionMargin, 3);
            ViewUtils.setViewMargin(binding.tvFunctionName, (int) functionMargin, 3);
        }
    }

    public CustomTitleView setOnBackClickListener(View.OnClickListener clickListener) {
        this.backClickListener = clickListener;
        return this;
    }

    public CustomTitleView setOnFunctionClickListener(View.OnClickListener clickListener) {
        this.functionClickListener = clickListener;
        return this;
    }

    /**
     * Uses binding, so it must not be called before construction has finished.
     */
    public CustomTitleView setTitle(String title) {
        this.title = title;
        binding.tvTitleName.setText(this.title);
        return this;
    }

}
