/*
 * Turns three bitmap resources into a horizontal progress bar whose layers are stretched to the
 * view's exact size. readAttributes decodes the required background and progress images and an
 * optional secondary image. Whenever the size changes, onSizeChanged draws each source image into
 * a new bitmap of that size. It then wraps the progress and secondary layers in ClipDrawables and
 * installs the result as a LayerDrawable, so ProgressBar can clip the layers by level. Detaching
 * recycles every bitmap, and a later attach decodes them again from the saved resource ids and
 * rebuilds the layers.
 */
package com.milatra.conformingwishes.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.milatra.conformingwishes.R;

/**
 * 按控件尺寸缩放位图绘制的图片进度条
 */
public class HDAdjustBitmapProgressBar extends ProgressBar {

  /**
   * Source bitmaps decoded at their resource size; the matching scaled fields hold copies
   * stretched to the current view size, which are the images actually shown.
   */
  public Bitmap backgroundBitmap;
  public Bitmap scaledBackgroundBitmap;

  public Bitmap secondaryBitmap;
  public Bitmap scaledSecondaryBitmap;
  public Bitmap progressBitmap;
  public Bitmap scaledProgressBitmap;
  /**
   * One shared paint, with dithering and anti-aliasing, used for all three scaling draws.
   */
  public final Paint paint = new Paint();
  public final Rect bounds;
  /**
   * Resource ids kept so that onAttachedToWindow can decode the bitmaps again after
   * onDetachedFromWindow recycled them.
   */
  private int backgroundResId = -1;
  private int progressResId = -1;
  private int secondaryResId = -1;

  public HDAdjustBitmapProgressBar(Context context) {
    this(context, null);
  }

  public HDAdjustBitmapProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HDAdjustBitmapProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setDither(true);
    paint.setAntiAlias(true);
    bounds = new Rect();
    readAttributes(context, attrs);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    // Attributes are read by position in the AdjustBitmapProgressBar styleable: 0 is the
    // background, 1 the progress image and 2 the optional secondary image.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdjustBitmapProgressBar);
    int backgroundRes = array.getResourceId(0, -1);
    if (backgroundRes < 0)
      throw new Resources.NotFoundException("请检查AdjustDrawableProgressBar的背景资源Id是否正确");
    backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundRes);
    int progressRes = array.getResourceId(1, -1);
    if (progressRes < 0)
      throw new Resources.NotFoundException("请检查AdjustDrawableProgressBar的进度资源Id是否正确");
    progressBitmap = BitmapFactory.decodeResource(getResources(), progressRes);
    int secondaryRes = array.getResourceId(2, -1);
    // The secondary layer is optional. When it has no resource id, secondaryBitmap stays null and
    // later code builds only two layers.
    if (secondaryRes > 0)
      secondaryBitmap = BitmapFactory.decodeResource(getResources(),  secondaryRes);
    backgroundResId = backgroundRes;
    progressResId = progressRes;
    secondaryResId = secondaryRes;
    array.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Does nothing unless the bitmaps were recycled by an earlier detach, so the first attach
    // keeps the bitmaps decoded in the constructor.
    if (backgroundBitmap == null || !backgroundBitmap.isRecycled())
      return;
    Resources resources = getResources();
    backgroundBitmap = BitmapFactory.decodeResource(resources, backgroundResId);
    progressBitmap = BitmapFactory.decodeResource(resources, progressResId);
    // After a detach, secondaryBitmap still refers to the recycled object, so it stays non-null
    // exactly when a secondary image was configured.
    if (secondaryBitmap != null)
      secondaryBitmap = BitmapFactory.decodeResource(resources, secondaryResId);
    // Passes 0 as the old size so that the same-size early return in onSizeChanged cannot skip
    // rebuilding the layers from the new bitmaps.
    if (getWidth() > 0 && getHeight() > 0)
      onSizeChanged(getWidth(), getHeight(), 0, 0);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
      backgroundBitmap.recycle();
    if (scaledBackgroundBitmap != null && !scaledBackgroundBitmap.isRecycled())
      scaledBackgroundBitmap.recycle();
    if (secondaryBitmap != null && !secondaryBitmap.isRecycled())
      secondaryBitmap.recycle();
    if (scaledSecondaryBitmap != null && !scaledSecondaryBitmap.isRecycled())
      scaledSecondaryBitmap.recycle();
    if (progressBitmap != null && !progressBitmap.isRecycled())
      progressBitmap.recycle();
    if (scaledProgressBitmap != null && !scaledProgressBitmap.isRecycled())
      scaledProgressBitmap.recycle();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // An unchanged size keeps the existing scaled layers.
    if (oldw == w && oldh == h)
      return;
    bounds.set(0,0,w,h);
    if (scaledBackgroundBitmap != null && !scaledBackgroundBitmap.isRecycled())
      scaledBackgroundBitmap.recycle();

    // Stretches the source to fill the whole view, without keeping its aspect ratio. For example,
    // a 100x10 image in a 300x20 view is scaled 3x wide and 2x tall. Each such layer holds w*h*4
    // bytes.
    scaledBackgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    new Canvas(scaledBackgroundBitmap).drawBitmap(backgroundBitmap,null,bounds,paint);

    if (scaledSecondaryBitmap != null && !scaledSecondaryBitmap.isRecycled())
      scaledSecondaryBitmap.recycle();
    if (secondaryBitmap != null) {
      scaledSecondaryBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      new Canvas(scaledSecondaryBitmap).drawBitmap(secondaryBitmap, null, bounds, paint);
    }
    if (scaledProgressBitmap != null && !scaledProgressBitmap.isRecycled())
      scaledProgressBitmap.recycle();
    scaledProgressBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    new Canvas(scaledProgressBitmap).drawBitmap(progressBitmap, null, bounds, paint);
    Resources resources = getResources();
    BitmapDrawable backgroundDrawable = new BitmapDrawable(resources, scaledBackgroundBitmap);
    ClipDrawable secondaryDrawable = null;
    if (scaledSecondaryBitmap != null)
      secondaryDrawable = new ClipDrawable(new BitmapDrawable(resources, scaledSecondaryBitmap), Gravity.START, ClipDrawable.HORIZONTAL);
    ClipDrawable progressDrawable = new ClipDrawable(new BitmapDrawable(resources, scaledProgressBitmap), Gravity.START, ClipDrawable.HORIZONTAL);
    Drawable[] drawables = secondaryDrawable != null ?
            new Drawable[]{backgroundDrawable, secondaryDrawable, progressDrawable}:
            new Drawable[]{backgroundDrawable, progressDrawable};
    LayerDrawable layerDrawable = new LayerDrawable(drawables);
    // ProgressBar finds its layers by these ids. The progress layer is at index 2 when a secondary
    // layer exists and at index 1 otherwise.
    layerDrawable.setId(0, android.R.id.background);
    if (secondaryDrawable != null)
      layerDrawable.setId(1, android.R.id.secondaryProgress);
    layerDrawable.setId(secondaryDrawable != null ? 2 : 1, android.R.id.progress);
    setProgressDrawable(layerDrawable);
  }
}
