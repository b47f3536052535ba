/*
 * Shows playback progress as two seek bars, a thin one and a larger one kept at the same value,
 * with current and total time labels, a loading animation and a play icon. The player pushes
 * position and buffer updates through setProgress and setBufferedProgress, and the seek bar
 * listener methods take over while the user drags. Dragging sets isDragging, which makes both
 * update methods return early so incoming positions do not move the thumb under the finger. When
 * the drag ends, the chosen position goes to the registered VideoProgressCallback. Every method
 * that touches binding needs initViews to have run first.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.event.ProgressDragEvent;
import com.milatra.conformingwishes.databinding.ViewPlayerProgressBinding;

import lib.widget.base.anim.builder.AlphaAnimationBuilder;
import lib.widget.base.anim.builder.ScaleAnimationBuilder;
import app.android.util.ScreenUtils;
import app.android.util.ViewUtils;

public class PlayerProgressView extends BaseAppView implements SeekBar.OnSeekBarChangeListener {

    public ViewPlayerProgressBinding binding;
    public VideoProgressCallback progressCallback;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is set, setProgress and
     * setBufferedProgress ignore their input.
     */
    public boolean isDragging;
    /**
     * Gates startProgressDrag and endProgressDrag: when false, a drag leaves the thin bar and the
     * time group as they are and posts no ProgressDragEvent.
     */
    public boolean progressTypeChange;

    public PlayerProgressView(@NonNull Context context) {
        super(context);
    }

    public PlayerProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        binding = ViewPlayerProgressBinding.bind(this);
        // Only the thin bar reports to this listener; the large bar is driven by copying values
        // onto it.
        binding.sbVideoProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Splits milliseconds into hours, minutes and seconds with integer division, then pads each
     * part to two digits. Example: 3725000 gives 1 h with 125000 left, then 2 min with 5000 left,
     * then 5 s, so "01:02:05". For 65000 there are no hours, and because the hour part is added
     * only when above zero the result is "01:05".
     */
    public final String formatTime(int maxTime) {
        long mHour = maxTime / (60 * 60 * 1000);
        long hourDiff = maxTime - (mHour * 60 * 60 * 1000);

        long mMin = hourDiff / (60 * 1000);
        long minDiff = hourDiff - mMin * 60 * 1000;

        long mSecond = minDiff / 1000;

        if (mSecond >= 60) {
            mMin += mSecond / 60;
            mSecond = mSecond % 60;
        }
        if (mMin >= 60) {
            mHour += mMin / 60;
            mMin = mMin % 60;
        }

        String hourStr = String.format("%s%s", mHour < 10 ? "0" : "", mHour);
        String minStr = String.format("%s%s", mMin < 10 ? "0" : "", mMin);
        String secondStr = String.format("%s%s", mSecond < 10 ? "0" : "", mSecond);
        return String.format("%s%s:%s", mHour > 0 ? hourStr + ":" : "", minStr, secondStr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_progress;
    }

    /**
     * Clearing the animation first cancels a running showPlayIcon animation instead of leaving it
     * on a hidden view.
     */
    public void hidePlayIcon() {
        binding.ivPlayIcon.clearAnimation();
        binding.ivPlayIcon.setVisibility(INVISIBLE);
    }

    /**
     * Undoes startProgressDrag: it posts the drag-stop event, hides the time group and swaps the
     * large bar back for the thin one.
     */
    public final void endProgressDrag() {
        if (!progressTypeChange) {
            return;
        }
        ProgressDragEvent.notifyProgressDragStop();
        binding.gpTime.setVisibility(GONE);
        binding.sbVideoProgress.setVisibility(VISIBLE);
        binding.sbVideoProgressBig.setVisibility(INVISIBLE);
    }

    /**
     * Makes viewLoadingAnim visible and starts it; hideLoading stops it and removes it from the
     * layout again.
     */
    public void showLoading() {
        ScaleAnimationBuilder scaleBuilder = ScaleAnimationBuilder.of(1);
        scaleBuilder.pivotCenter();
        scaleBuilder.fromX(0.01F);
        scaleBuilder.toX(1F);
        scaleBuilder.fromY(1F);
        scaleBuilder.toY(1F);
        scaleBuilder.duration(600L);
        scaleBuilder.interpolator(new AccelerateInterpolator());
        scaleBuilder.repeatCount(1);
        ScaleAnimation animation = scaleBuilder.create();
        binding.viewLoadingAnim.setVisibility(VISIBLE);
        binding.viewLoadingAnim.start();
    }

    /**
     * Fades the icon from 0.2 to 0.8 alpha while shrinking it from 1.5x to normal size around its
     * center, both over 100 ms.
     */
    public void showPlayIcon() {
        AlphaAnimationBuilder alphaBuilder = AlphaAnimationBuilder.of();
        alphaBuilder.fromAlpha(0.2F);
        alphaBuilder.toAlpha(0.8F);
        long duration = 100;
        alphaBuilder.duration(duration);
        AlphaAnimation animation1 = alphaBuilder.create();
        ScaleAnimationBuilder scaleBuilder = ScaleAnimationBuilder.of(1);
        scaleBuilder.pivotCenter();
        scaleBuilder.fromX(1.5F);
        scaleBuilder.toX(1F);
        scaleBuilder.fromY(1.5F);
        scaleBuilder.toY(1F);
        scaleBuilder.duration(duration);
        ScaleAnimation animation2 = scaleBuilder.create();
        // Passing false lets each child animation keep its own interpolator instead of sharing one
        // set on the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(animation2);
        binding.ivPlayIcon.setVisibility(VISIBLE);
        binding.ivPlayIcon.startAnimation(animationSet);
    }

    /**
     * Acts only when progressTypeChange is on: it posts the drag-touch event, shows the time group
     * and replaces the thin bar with the large one. INVISIBLE keeps the thin bar's space, so the
     * layout does not shift.
     */
    public final void startProgressDrag() {
        if (!progressTypeChange) {
            return;
        }
        ProgressDragEvent.notifyProgressDragTouch();
        binding.gpTime.setVisibility(VISIBLE);
        binding.sbVideoProgress.setVisibility(INVISIBLE);
        binding.sbVideoProgressBig.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        binding.viewLoadingAnim.stop();
        binding.viewLoadingAnim.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.sbVideoProgressBig.setProgress(progress);
        binding.tvCurrent.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDragging = true;
        startProgressDrag();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag is cleared before reporting, so position updates resume right after the seek.
        // The value reported is the thin bar's final thumb position, in the same units as the
        // duration passed to setProgress.
        isDragging = false;
        endProgressDrag();
        int progress = seekBar.getProgress();
        if (progressCallback != null) {
            progressCallback.onSeekStopped(progress);
        }
    }

    public void setBottomOffset(int bottomOffset) {
        // Converts the dp offset to pixels before handing it to ViewUtils.setViewMargin for the
        // thin bar.
        ViewUtils.setViewMargin(binding.sbVideoProgress, ScreenUtils.dpToPx(bottomOffset), 4);
    }

    /**
     * Skipped while dragging; otherwise both bars get the same buffered mark.
     */
    public void setBufferedProgress(int progress) {
        if (isDragging) {
            return;
        }
        binding.sbVideoProgress.setSecondaryProgress(progress);
        binding.sbVideoProgressBig.setSecondaryProgress(progress);
    }

    public void setOnVideoProgressUpdatedCallback(VideoProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Both bars are disabled when the duration is 0 or less, so no seek can start without a known
     * length. On API 24 and above the thumb animates to the new position. The callback fires only
     * for updates that are not blocked, never during a drag.
     */
    public void setProgress(int duration, int position) {
        if (isDragging) {
            return;
        }
        binding.tvTotal.setText(formatTime(duration));
        binding.tvCurrent.setText(formatTime(position));
        binding.sbVideoProgress.setEnabled(duration > 0);
        binding.sbVideoProgressBig.setEnabled(duration > 0);
        binding.sbVideoProgress.setMax(duration);
        binding.sbVideoProgressBig.setMax(duration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.sbVideoProgress.setProgress(position, true);
            binding.sbVideoProgressBig.setProgress(position, true);
        } else {
            binding.sbVideoProgress.setProgress(position);
            binding.sbVideoProgressBig.setProgress(position);
        }
        if (progressCallback != null) {
            progressCallback.onProgressUpdated(duration, position);
        }
    }

    public void setProgressTypeChange(boolean progressTypeChange) {
        this.progressTypeChange = progressTypeChange;
    }

    /**
     * onSeekStopped receives the final drag position, and onProgressUpdated receives every
     * accepted setProgress call.
     */
    public interface VideoProgressCallback {
        void onSeekStopped(int seekTime);

        void onProgressUpdated(int duration, int position);
    }
}
