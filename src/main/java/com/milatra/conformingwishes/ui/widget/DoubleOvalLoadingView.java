/*
 * Draws two filled circles side by side and leaves their overlap empty. On every draw, the shared
 * region is subtracted from each circle before that circle is painted. The overlap itself is drawn
 * with a transparent paint, which adds nothing, so the background shows through. onMeasure derives
 * the centre line and base radius, and setOvalData places and sizes both circles from an OvalData
 * and requests a redraw. DoubleOvalLoadingViewAnimator calls setOvalData repeatedly to animate the
 * shape.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DoubleOvalLoadingView extends View {
    public Path pathOne;
    public Path pathTwo;
    public int viewWidth;
    public int baseRadius;
    public int viewHeight;
    public Paint redPaint;
    public Paint bluePaint;
    public Paint overlapPaint;
    public Path intersectPath;
    public Path clipPath;
    public int viewCenterX;
    public int circleOneCenterX;
    public int circleOneCenterY;
    public int circleOneRadius;
    public int circleTwoCenterX;
    public int circleTwoCenterY;
    public int circleTwoRadius;
    // scale applied to a third of the half width to get the base radius
    public float radiusFactor;
    // gap in pixels added to the circle offset distance
    public int offsetPadding;

    public DoubleOvalLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public DoubleOvalLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleOvalLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintsAndPaths();
    }

    public final void initPaintsAndPaths() {
        redPaint = new Paint();
        redPaint.setColor(Color.parseColor("#fe2d56"));
        redPaint.setStyle(Paint.Style.FILL);
        bluePaint = new Paint();
        bluePaint.setColor(Color.parseColor("#24f5ee"));
        bluePaint.setStyle(Paint.Style.FILL);
        overlapPaint = new Paint();
        overlapPaint.setColor(Color.TRANSPARENT);
        overlapPaint.setStyle(Paint.Style.FILL);

        pathOne = new Path();
        pathTwo = new Path();
        intersectPath = new Path();
        clipPath = new Path();
        radiusFactor = 0.95f;
        offsetPadding = 20;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // reset first circle
        pathOne.reset();
        pathOne.addCircle(circleOneCenterX, circleOneCenterY, circleOneRadius, Path.Direction.CW);

        // reset second circle
        pathTwo.reset();
        pathTwo.addCircle(circleTwoCenterX, circleTwoCenterY, circleTwoRadius, Path.Direction.CW);

        // calc intersect part path first
        intersectPath.op(pathOne, pathTwo, Path.Op.INTERSECT);

        // draw circle one
        clipPath.reset();
        // Circle one minus the overlap, so the two colours never paint the same pixels.
        clipPath.op(pathOne, intersectPath, Path.Op.DIFFERENCE);
        canvas.drawPath(clipPath, redPaint);


        // draw circle two
        clipPath.reset();
        clipPath.op(pathTwo, intersectPath, Path.Op.DIFFERENCE);
        canvas.drawPath(clipPath, bluePaint);

        // draw intersect part
        canvas.drawPath(intersectPath, overlapPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Worked example: width 300 gives viewCenterX 150 and baseRadius (int)(150 × 0.95 / 3) =
        // (int)47.5 = 47; height 100 puts both centres at y = 50.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        viewCenterX = viewWidth / 2;
        baseRadius = (int) (viewCenterX * radiusFactor / 3);

        circleOneCenterY = circleTwoCenterY = viewHeight / 2;
        // The default shape puts both circles at the horizontal centre, with radii (int)(47 × 0.5)
        // = 23 and (int)(47 × 1.5) = 70, so the smaller circle lies entirely inside the overlap.
        setOvalData(new OvalData(0, 0.5f, 0, 1.5f));
    }

    /**
     * Offsets are in steps of baseRadius × 2 + offsetPadding, and scales multiply baseRadius. With
     * baseRadius 47 the step is 114, so offset -0.5 moves a centre 57 px left of 150, to 93. Both
     * branches truncate the pixel offset toward zero. Called before the first measure, baseRadius
     * is still 0, so both radii are 0.
     */
    public void setOvalData(OvalData ovalData) {
        float offsetOneX = ovalData.getOffsetOneX();
        circleOneRadius = (int) (baseRadius * ovalData.getRadiusOneScale());
        if (offsetOneX <= 0) {
            int offset = (int) (Math.abs(offsetOneX) * (baseRadius * 2 + offsetPadding));
            circleOneCenterX = viewCenterX - offset;
        } else {
            int offset = (int) (offsetOneX * (baseRadius * 2 + offsetPadding));
            circleOneCenterX = viewCenterX + offset;
        }

        float offsetTwoX = ovalData.getOffsetTwoX();
        circleTwoRadius = (int) (baseRadius * ovalData.getRadiusTwoScale());
        if (offsetTwoX <= 0) {
            int offset = (int) (Math.abs(offsetTwoX) * (baseRadius * 2 + offsetPadding));
            circleTwoCenterX = viewCenterX - offset;
        } else {
            int offset = (int) (offsetTwoX * (baseRadius * 2 + offsetPadding));
            circleTwoCenterX = viewCenterX + offset;
        }
        invalidate();
    }

    /**
     * Holds one frame of the shape: a horizontal offset in step units and a radius scale for each
     * circle.
     */
    public static class OvalData {
        public float offsetOneX;
        public float radiusOneScale;
        public float offsetTwoX;
        public float radiusTwoScale;

        public OvalData(float offsetOneX, float radiusOneScale, float offsetTwoX, float radiusTwoScale) {
            this.offsetOneX = offsetOneX;
            this.radiusOneScale = radiusOneScale;
            this.offsetTwoX = offsetTwoX;
            this.radiusTwoScale = radiusTwoScale;
        }

        public float getOffsetTwoX() {
            return offsetTwoX;
        }

        public float getRadiusTwoScale() {
            return radiusTwoScale;
        }

        public float getOffsetOneX() {
            return offsetOneX;
        }

        public float getRadiusOneScale() {
            return radiusOneScale;
        }
    }
}
