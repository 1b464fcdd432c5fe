/*
 * Draws a step-count dial on a square view: a semicircle of 21 markers over the top half, caption
 * text, a grey background track and a coloured foreground track on top of it. Markers sit every 9
 * degrees, from the left end (index 0) to the right end (index 20). Indices 5, 10, 15 and 20 show
 * images chosen per angle (45, 90, 135, 180), and the rest are plain dots. The eight drawables are
 * resolved from resource ids in init or in the two setters. onDraw draws the text, then the
 * background track, then the foreground markers up to progress.
 */
package com.lantedor.oldArch.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lantedor.R;

public class HalfCircleProgress extends View {

  private Paint mPaint;
  /**
   * Resource ids of the marker images. -1 means none and yields a transparent placeholder.
   */
  private int mBackground45;
  private int mBackground90;
  private int mBackground135;
  private int mBackground180;
  private int mForeground45;
  private int mForeground90;
  private int mForeground135;
  private int mForeground180;
  private int mTextColorAvgTitle;
  private int mTextColorAvgNumber;
  private int mTextSizeAvgTitle;
  private int mTextSizeAvgNumber;
  private CharSequence mTextSteps;
  private Drawable background45;
  private Drawable background90;
  private Drawable background135;
  private Drawable background180;
  private Drawable foreground45;
  private Drawable foreground90;
  private Drawable foreground135;
  private Drawable foreground180;
  /**
   * Number of foreground markers to draw. The loop covers indices from 0 up to, but not including,
   * this value, so 7.5 lights markers 0 to 7.
   */
  private float progress = 0;
  private int color = Color.DKGRAY;
  /**
   * Pixel gap between the view's centre and the title baseline in textInsideProgress.
   */
  private float mPadding = 30;

  public HalfCircleProgress(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public HalfCircleProgress(Context context) {
    super(context);
    init(context, null);
  }

  public HalfCircleProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Stores the ids and resolves them at once, so onDraw only reads the Drawable fields. Pass -1
   * for a slot to leave it transparent.
   */
  public void setDrawableBackground(int drawable45, int drawable90, int drawable135,
      int drawable180) {
    mBackground45 = drawable45;
    mBackground90 = drawable90;
    mBackground135 = drawable135;
    mBackground180 = drawable180;
    background45 = loadDrawable(drawable45);
    background90 = loadDrawable(drawable90);
    background135 = loadDrawable(drawable135);
    background180 = loadDrawable(drawable180);
    invalidate();
    requestLayout();
  }

  public void setDrawableForeground(int drawable45, int drawable90, int drawable135,
      int drawable180) {
    mForeground45 = drawable45;
    mForeground90 = drawable90;
    mForeground135 = drawable135;
    mForeground180 = drawable180;
    foreground45 = loadDrawable(drawable45);
    foreground90 = loadDrawable(drawable90);
    foreground135 = loadDrawable(drawable135);
    foreground180 = loadDrawable(drawable180);
    invalidate();
    requestLayout();
  }

  public void changeAvgTextColor(int color) {
    mTextColorAvgTitle = color;
    invalidate();
    requestLayout();
  }

  public float getProgress() {
    return progress;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
    invalidate();
    requestLayout();
  }

  public void setProgressColor(int progressColor, int shadowColor) {
  }

  public void setProgressColorGradient(int startColor, int endColor, int shadowColor) {
  }

  /**
   * ObjectAnimator also calls this setter by reflection for the "progress" property in
   * setProgressWithAnimation, so its name and float parameter must stay as they are.
   */
  public void setProgress(float progress) {
    this.progress = progress;
    invalidate();
  }

  public int getTextSizeAvgTitle() {
    return mTextSizeAvgTitle;
  }

  public void setTextSizeAvgTitle(int size) {
    mTextSizeAvgTitle = size;
  }

  public int getTextSizeAvgNumber() {
    return mTextSizeAvgNumber;
  }

  public void setTextSizeAvgNumber(int size) {
    mTextSizeAvgNumber = size;
  }

  public int getTextColorAvgTitle() {
    return mTextColorAvgTitle;
  }

  public void setTextColorAvgTitle(int color) {
    mTextColorAvgTitle = color;
  }

  public int getTextColorAvgNumber() {
    return mTextColorAvgNumber;
  }

  public void setTextColorAvgNumber(int color) {
    mTextColorAvgNumber = color;
  }

  public CharSequence getTextSteps() {
    return mTextSteps;
  }

  public void setTextSteps(CharSequence text) {
    mTextSteps = text;
  }

  /**
   * Reads every attribute before building the paint and the drawables, because the drawables are
   * loaded from the ids read here. With null attrs (the one-argument constructor) all defaults
   * apply: ids -1, text sizes of 20 px, black text and progress 0.
   */
  protected void init(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgress);
    progress = a.getFloat(R.styleable.HalfCircleProgress_progress_dot, progress);
    mBackground45 = a.getResourceId(R.styleable.HalfCircleProgress_background_45, -1);
    mBackground90 = a.getResourceId(R.styleable.HalfCircleProgress_background_90, -1);
    mBackground135 = a.getResourceId(R.styleable.HalfCircleProgress_background_135, -1);
    mBackground180 = a.getResourceId(R.styleable.HalfCircleProgress_background_180, -1);
    mForeground45 = a.getResourceId(R.styleable.HalfCircleProgress_foreground_45, -1);
    mForeground90 = a.getResourceId(R.styleable.HalfCircleProgress_foreground_90, -1);
    mForeground135 = a.getResourceId(R.styleable.HalfCircleProgress_foreground_135, -1);
    mForeground180 = a.getResourceId(R.styleable.HalfCircleProgress_foreground_180, -1);
    mTextSizeAvgTitle =
        a.getDimensionPixelSize(R.styleable.HalfCircleProgress_text_size_avg_title, 20);
    mTextSizeAvgNumber =
        a.getDimensionPixelSize(R.styleable.HalfCircleProgress_text_size_avg_number, 20);
    mTextColorAvgTitle =
        a.getInt(R.styleable.HalfCircleProgress_text_color_avg_title, Color.BLACK);
    mTextColorAvgNumber =
        a.getInt(R.styleable.HalfCircleProgress_text_color_avg_number, Color.BLACK);
    mTextSteps = a.getText(R.styleable.HalfCircleProgress_text_steps);
    a.recycle();

    // Init Paint
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(Color.TRANSPARENT);

    // Disable hardware acceleration
    setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);

    background45 = loadDrawable(mBackground45);
    background90 = loadDrawable(mBackground90);
    background135 = loadDrawable(mBackground135);
    background180 = loadDrawable(mBackground180);
    foreground45 = loadDrawable(mForeground45);
    foreground90 = loadDrawable(mForeground90);
    foreground135 = loadDrawable(mForeground135);
    foreground180 = loadDrawable(mForeground180);
  }

  /**
   * -1 is the sentinel for an unset attribute or slot. It maps to a transparent ColorDrawable, so
   * every Drawable field holds an object.
   */
  private Drawable loadDrawable(int id) {
    return id == -1 ? new ColorDrawable(Color.TRANSPARENT) : getResources().getDrawable(id);
  }

  private int adjustAlpha(int color, float factor) {
    int alpha = Math.round(Color.alpha(color) * factor);
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    return Color.argb(alpha, red, green, blue);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Forces a square from the smaller side, so 400 x 300 becomes 300 x 300. All dial geometry is
    // scaled from the width, and a square keeps it inside the height as well.
    int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

    int min = Math.min(width, height);

    setMeasuredDimension(min, min);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawn before the translate below, so the text uses plain view coordinates with the origin at
    // the top-left.
    textInsideProgress(canvas);
    float height = getHeight();
    float width = getWidth();

    canvas.save();
    // Moves the origin to the centre. The marker boxes are given relative to this point, left of
    // centre, and are then rotated into place.
    canvas.translate(width / 2, height / 2);

    haftProgressBackground(canvas, mPaint, width, background45, background90, background135,
      background180);
    // Runs after the background loop, which leaves the canvas rotated by 180 degrees; the
    // foreground method undoes that turn first.
    haftProgressForeground(canvas, mPaint, width,
      foreground45, foreground90, foreground135,
      foreground180);

  }

  public void setProgressWithAnimation(float progress) {

    // With a single value, the animator reads the start from getProgress. The track therefore
    // grows from its current value to the target over 3.5 s, slowing towards the end.
    ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progress);
    animation.setDuration(3500); // in milliseconds
    animation.setInterpolator(new DecelerateInterpolator());
    animation.start();
  }

  /**
   * Positions use integer division of the view size. For a 300 px view, the title baseline is at y
   * 120 (150 - 30), the step count a tenth of the height higher at y 90, and the label at x 258, y
   * 192. Align CENTER makes each x the centre of its text.
   */
  private void textInsideProgress(Canvas canvas) {
    Paint textPaint = new Paint();
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(mTextSizeAvgTitle);
    textPaint.setColor(mTextColorAvgTitle);

    String averageTitle =
        getContext().getString(
          R.string.half_circle_average_daily_steps);
    canvas.drawText(averageTitle,
      getWidth() / 2, getHeight() / 2 - mPadding, textPaint);
    textPaint.setTextSize(mTextSizeAvgNumber);
    textPaint.setColor(mTextColorAvgNumber);

    String steps =
        mTextSteps == null ? "0" : mTextSteps + "";
    canvas.drawText(steps, getWidth() / 2, getHeight() / 2 - mPadding
        - getHeight() / 10, textPaint);

    textPaint.setTextSize(mTextSizeAvgTitle);
    textPaint.setColor(mTextColorAvgTitle);
    canvas.drawText("PLATINUM", getWidth() - getWidth() / 7,
        getHeight() / 2 + getHeight() / 7, textPaint);
  }

  /**
   * Reuses a BitmapDrawable's own bitmap. Any other drawable is rendered into a new ARGB_8888
   * bitmap of its intrinsic size. Drawables with no intrinsic size, such as the transparent
   * ColorDrawable placeholders, get a 1x1 bitmap. Setting the drawable's bounds here changes them
   * as a side effect.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      if (bitmapDrawable.getBitmap() != null) {
        return bitmapDrawable.getBitmap();
      }
    }

    Bitmap bitmap;
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be
                                                                   // created of 1x1 pixel
    } else {
      bitmap =
          Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Draws all 21 background markers in pale grey. Each pass except index 0 turns the canvas
   * clockwise by 9 degrees about the centre, and the turns add up, so index i lands at 9*i degrees
   * from the left end: 5 at 45, 10 at 90 and 20 at 180. The canvas is left rotated by 180 degrees
   * on return.
   */
  private void haftProgressBackground(Canvas canvas,
      Paint paint, float width, Drawable drawable45,
      Drawable drawable90, Drawable drawable135,
      Drawable drawable180) {

    paint.setColor(getResources().getColor(
      R.color.pale_grey));

    for (int i = 0; i < 21; i++) {

      float adjustFor45 = 9f;
      if (i != 5 && i != 10 && i != 15 && i != 20) {

        if (i != 0) {
          canvas.rotate(adjustFor45);
        } else {
          canvas.rotate(0);
        }
        // For width w the dot box spans x from -0.429w to -0.405w and y from -0.012w to 0.012w.
        // That is a circle about w/42 across, centred 0.417w left of the origin.
        RectF oval =
            new RectF(-width / 2 + width / 14f, -width / 12
                + width / 14f, -width / 3 - width / 14f,
              width / 12f - width / 14f);

        canvas.drawOval(oval, paint);
      } else {
        // Milestone images use a smaller inset, giving a box about 0.049w square at the same
        // centre, so they stand out from the dots.
        RectF oval =
            new RectF(-width / 2 + width / 17f, -width / 12
                + width / 17f, -width / 3 - width / 17f,
              width / 12f - width / 17f);

        canvas.rotate(adjustFor45);
        if (i == 20) {

          // The last image gets a larger box, about 0.1w wide and 0.11w tall, with the same x
          // centre. It reaches further towards negative y than the other boxes.
          RectF oval1 =
              new RectF(-width / 2 + width / 30f, -width / 7
                  + width / 17f, -width / 3 - width / 30f,
                width / 12f - width / 17f);
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable180), null,
            oval1, paint);
        } else if (i == 5) {
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable45), null, oval,
            paint);
        } else if (i == 10) {
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable90), null, oval,
            paint);
        } else {
          // Only index 15 reaches this branch, so it takes the 135 degree image.
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable135), null, oval,
            paint);
        }
      }

    }
  }

  /**
   * Undoes the background loop's 180 degree turn, then repeats the same 9 degree steps in the
   * foreground colour for indices below progress. Each lit marker therefore lands on its grey
   * counterpart.
   */
  private void haftProgressForeground(Canvas canvas, Paint paint,
      float width, Drawable drawable45, Drawable drawable90,
      Drawable drawable135, Drawable drawable180) {
    canvas.rotate(-180);
    paint.setColor(getResources().getColor(
      R.color.color_progress_foreground));
    for (int i = 0; i < progress; i++) {
      float adjustFor45 = 9f;
      if (i != 5 && i != 10 && i != 15 && i != 20) {

        if (i != 0) {
          canvas.rotate(adjustFor45);
        } else {
          canvas.rotate(0);
        }
        // Foreground dots use a smaller inset than the background ones, making them about w/30
        // across instead of w/42, so they cover the grey dot beneath with a margin.
        RectF oval =
            new RectF(-width / 2 + width / 15f, -width / 12
                + width / 15f, -width / 3 - width / 15f,
              width / 12f - width / 15f);

        canvas.drawOval(oval, paint);
      } else {
        RectF oval =
            new RectF(-width / 2 + width / 17f, -width / 12
                + width / 17f, -width / 3 - width / 17f,
              width / 12f - width / 17f);

        canvas.rotate(adjustFor45);
        if (i == 20) {

          RectF oval1 =
              new RectF(-width / 2 + width / 30f, -width / 7
                  + width / 17f, -width / 3 - width / 30f,
                width / 12f - width / 17f);
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable180), null,
            oval1, paint);
        } else if (i == 5) {
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable45), null, oval,
            paint);
        } else if (i == 10) {
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable90), null, oval,
            paint);
        } else {
          canvas.drawBitmap(HalfCircleProgress
              .drawableToBitmap(drawable135), null, oval,
            paint);
        }
      }

    }
  }

}
