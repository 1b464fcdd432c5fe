/*
 * Draws a half-circle step gauge over the upper half of a square view, with 21 positions 9 degrees
 * apart: five show drawable markers and the other sixteen show small dots, and dots are filled up
 * to the current progress. init reads the styled attributes, drawables, colors and fonts once. The
 * setters change that state, and most of them call invalidate so onDraw picks the change up.
 * onDraw paints in a fixed order: a radial glow arc, the tier labels and the optional
 * average-steps block, then the background track and the foreground dots on a canvas translated to
 * the view center. mPaint is shared and reconfigured between those two passes, and progress counts
 * positions rather than a fraction.
 */
package com.lantedor.oldArch.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.lantedor.R;
import com.lantedor.oldArch.common.utils.ViewUtils;

/**
 * Extends HalfCircleProgress and overrides its attribute loading, measuring, drawing and setter
 * hooks. Everything the gauge draws comes from the fields below.
 */
public class HalfCircleProgressNew extends HalfCircleProgress {

  /**
   * When true, textInsideProgress also draws the average-steps title, the count and the
   * past-achievements pill.
   */
  private boolean drawAverageSteps;
  int backgroundColor;
  int backgroundShadowColor;
    int gradientEndColor;
    /**
     * Chooses, for each dot, between a vertical gradient from gradientEndColor to foregroundColor
     * and a flat foregroundColor. setProgressColorGradient turns it on and the two-argument
     * setProgressColor turns it off.
     */
    private boolean shouldDrawGradient ;

    private int platinumColor;
    private int noTierColor;

  int foregroundColor;
  int foregroundShadowColor;
    int letterSize = ViewUtils.convertDpToPx(14);
    /**
     * Start and end colors of the radial glow behind the track. The default array holds zeros,
     * which Color treats as transparent, so no glow shows until setOvalColor is called.
     */
    int [] ovalColor = new int[2];
  private Paint mPaint;
  /**
   * Number of track positions filled. Values from 0 to 21 cover the arc, because the foreground
   * loop runs while its index is below this value.
   */
  private float progress = 0;




  private int mBackground0;
  private int mBackground45;
  private int mBackground90;
  private int mBackground135;
  private int mBackground180;
  private Drawable background0;
  private Drawable background45;
  private Drawable background90;
  private Drawable background135;
  private Drawable background180;
  private int mForeground0;
  private int mForeground45;
  private int mForeground90;
  private int mForeground135;
  private int mForeground180;
  private Drawable foreground0;
  private Drawable foreground45;
  private Drawable foreground90;
  private Drawable foreground135;
  private Drawable foreground180;
  private float mPadding = 80;
  private int mTextSizeAvgTitle;
  private int mTextSizeAvgNumber;
  private int mTextSizePastAchievementTitle;
  private int mTextColorAvgTitle;
  private int mTextColorAvgNumber;
  private int mTextColorPastAchievementTitle;
  private CharSequence mTextSteps;
  private LinearGradient gradientShader;
    private boolean shouldDrawEmptyCircles;
  private Typeface countFont;
  private Typeface averageStepsFont;
  private Typeface rankFont;
  private Typeface noTierFont;
  private Typeface pastAchievementFont;

    public HalfCircleProgressNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfCircleProgressNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HalfCircleProgressNew(Context context) {
        super(context);
    }

    /**
     * Renders any Drawable to a bitmap for Canvas.drawBitmap. A BitmapDrawable that already holds
     * a bitmap is returned as is. Otherwise a new ARGB_8888 bitmap of the intrinsic size is drawn
     * into, falling back to 1x1 when either intrinsic dimension is zero or negative, and the
     * drawable's bounds are changed to fill it.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }



  /**
   * Replaces the 45, 90, 135 and 180 degree markers from resource ids. The 0 degree marker keeps
   * whatever init loaded.
   */
  @Override
  public void setDrawableBackground(int mBackground45, int mBackground90,int mBackground135, int mBackground180) {

    this.mBackground45 = mBackground45;
    this.mBackground90 = mBackground90;
    this.mBackground135 = mBackground135;
    this.mBackground180 = mBackground180;
    background45 = getResources().getDrawable(mBackground45);
    background90 = getResources().getDrawable(mBackground90);
    background135 = getResources().getDrawable(mBackground135);
    background180 = getResources().getDrawable(mBackground180);
    invalidate();
    requestLayout();
  }

  /**
   * Mirrors setDrawableBackground for the foreground set, again leaving the 0 degree entry as init
   * loaded it.
   */
  @Override
  public void setDrawableForeground(int mForeground45, int mForeground90,int mForeground135, int mForeground180) {
    this.mForeground45 = mForeground45;
    this.mForeground90 = mForeground90;
    this.mForeground135 = mForeground135;
    this.mForeground180 = mForeground180;
    foreground45 = getResources().getDrawable(mForeground45);
    foreground90 = getResources().getDrawable(mForeground90);
    foreground135 = getResources().getDrawable(mForeground135);
    foreground180 = getResources().getDrawable(mForeground180);
    invalidate();
    requestLayout();
  }

  /**
   * Unlike setTextColorAvgTitle, this also invalidates, so the average-steps title is recolored
   * right away.
   */
  @Override
  public void changeAvgTextColor(int newColor) {

    this.mTextColorAvgTitle = newColor;
    invalidate();
    requestLayout();
  }

  /**
   * Both arguments are color resource ids resolved here. The shadow color feeds the foreground
   * dots' shadow layer, and the gradient is switched off.
   */
  @Override
  public void setProgressColor(int color, int colorShadow) {

     foregroundColor = getResources().getColor(color);
     foregroundShadowColor = getResources().getColor(colorShadow);
     shouldDrawGradient = false;
     invalidate();
     requestLayout();
  }

  /**
   * Takes ready color ints, not resource ids. It only invalidates because the glow does not affect
   * the measured size.
   */
  public void setOvalColor(int color, int colorPlatinum){
        ovalColor = new int[]{color, colorPlatinum};
        invalidate();
  }

  /**
   * color ends up at the bottom of each dot and color2 at the top, because haftProgressForeground
   * builds the gradient from gradientEndColor at the rect top to foregroundColor at the rect
   * bottom.
   */
  @Override
  public void setProgressColorGradient(int color,int color2, int colorShadow) {

    foregroundColor = getResources().getColor(color);
    foregroundShadowColor = getResources().getColor(colorShadow);
      gradientEndColor = getResources().getColor(color2);
      shouldDrawGradient = true;
    invalidate();
    requestLayout();
  }

    /**
     * The id becomes foregroundColor, while the shadow color and shouldDrawGradient stay as they
     * were. With the gradient on, this only changes its bottom color.
     */
    public void setProgressColor(int colorShadow) {

        foregroundColor = getResources().getColor(colorShadow);
        invalidate();
    }

  @Override
  public float getProgress() {
    return progress;
  }

    @Override
    public void setProgress(float progress) {
        // Called on every animation frame by the animator in setProgressWithAnimation. invalidate
        // is enough here because progress never changes the view's size.
        this.progress = progress;
        invalidate();
    }





  @Override
  public int getTextSizeAvgTitle() {
    return mTextSizeAvgTitle;
  }

  /**
   * This setter and the text setters below only store values; nothing is redrawn until something
   * else invalidates the view.
   */
  @Override
  public void setTextSizeAvgTitle(int mTextSizeAvgTitle) {
    this.mTextSizeAvgTitle = mTextSizeAvgTitle;
  }

  @Override
  public int getTextSizeAvgNumber() {
    return mTextSizeAvgNumber;
  }

  @Override
  public void setTextSizeAvgNumber(int mTextSizeAvgNumber) {
    this.mTextSizeAvgNumber = mTextSizeAvgNumber;
  }

  @Override
  public int getTextColorAvgTitle() {
    return mTextColorAvgTitle;
  }

  @Override
  public void setTextColorAvgTitle(int mTextColorAvgTitle) {
    this.mTextColorAvgTitle = mTextColorAvgTitle;
  }

  @Override
  public int getTextColorAvgNumber() {
    return mTextColorAvgNumber;
  }

  @Override
  public void setTextColorAvgNumber(int mTextColorAvgNumber) {
    this.mTextColorAvgNumber = mTextColorAvgNumber;
  }

  @Override
  public CharSequence getTextSteps() {
    return mTextSteps;
  }

  @Override
  public void setTextSteps(CharSequence mTextSteps) {
    this.mTextSteps = mTextSteps;
  }

  @Override
  protected void init(Context context, AttributeSet attrs) {
    // Attribute values are copied into fields and the TypedArray is recycled before any resources
    // are resolved from those values.
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgressNew);

    // The current field value serves as the default when the attribute is absent.
    this.progress = attributes.getFloat(R.styleable.HalfCircleProgressNew_mProgress, progress);
    // Both the 0-degree background and foreground read the mForeground0 attribute.
    mBackground0 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground0, -1);
    // Every drawable id read in this block is later passed to getDrawable unconditionally, so the
    // layout has to supply each of these attributes; the -1 default is not a valid resource id.
    mBackground45 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mBackground45, -1);
    mBackground90 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mBackground90, -1);
    mBackground135 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mBackground135, -1);
    mBackground180 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mBackground180, -1);

    mForeground0 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground0, -1);
    mForeground45 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground45, -1);

    mForeground90 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground90, -1);
    mForeground135 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground135, -1);
    mForeground180 = attributes.getResourceId(R.styleable.HalfCircleProgressNew_mForeground180, -1);

      // Text sizes default to 20 px, except the past-achievements title, which defaults to 12 dp
      // converted to pixels.
      mTextSizeAvgTitle =
          attributes.getDimensionPixelSize(R.styleable.HalfCircleProgressNew_mTextSizeAvgTitle, 20);
      mTextSizeAvgNumber = attributes.getDimensionPixelSize(
          R.styleable.HalfCircleProgressNew_mTextSizeAvgNumber, 20);
      mTextSizePastAchievementTitle = attributes.getDimensionPixelSize(
          R.styleable.HalfCircleProgressNew_mTextSizePastAchievementTitle,
          ViewUtils.convertDpToPx(12));
      // Colors are read as plain ints, so these attributes hold color values rather than resource
      // ids.
      mTextColorAvgTitle = attributes.getInt(R.styleable.HalfCircleProgressNew_mTextColorAvgTitle,
          Color.BLACK);
      mTextColorAvgNumber =
          attributes.getInt(R.styleable.HalfCircleProgressNew_mTextColorAvgNumber, Color.BLACK);
      mTextColorPastAchievementTitle = attributes.getInt(
          R.styleable.HalfCircleProgressNew_mTextColorPastAchievementTitle,
          getResources().getColor(R.color.coral_figma));
      // May be null, in which case drawAverageSteps shows "0".
      mTextSteps = attributes.getText(R.styleable.HalfCircleProgressNew_mTextSteps);
      shouldDrawEmptyCircles = attributes.getBoolean(R.styleable.HalfCircleProgressNew_mDrawEmptyCircles, false);
      attributes.recycle();
    // mPaint is shared by the background and foreground passes in onDraw, and each pass sets the
    // color, style and shadow it needs.
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(Color.TRANSPARENT);
    // Software rendering lets the shadow layers that mPaint puts on bitmaps and ovals be drawn,
    // since hardware acceleration on older platform levels supports shadow layers only for text.
    setLayerType(LAYER_TYPE_SOFTWARE, mPaint);

    Resources resourceManager = getResources();

      background0 = resourceManager.getDrawable(mBackground0);

      background45 = resourceManager.getDrawable(mBackground45);

      background135 = resourceManager.getDrawable(mBackground135);

      background90 = resourceManager.getDrawable(mBackground90);

      background180 = resourceManager.getDrawable(mBackground180);

              foreground0 = resourceManager.getDrawable(mForeground0);

              foreground45 = resourceManager.getDrawable(mForeground45);

              foreground90 = resourceManager.getDrawable(mForeground90);

              foreground135 = resourceManager.getDrawable(mForeground135);

              foreground180 = resourceManager.getDrawable(mForeground180);

              // Default track colors. setProgressColor and setProgressColorGradient can later
              // replace the foreground pair, but nothing here changes the background pair.
              foregroundColor = resourceManager.getColor(R.color.color_progress_foreground);
      backgroundColor = resourceManager.getColor(R.color.pale_grey);
    foregroundShadowColor = resourceManager.getColor(R.color.color_progress_foreground_shadow);
    backgroundShadowColor = resourceManager.getColor(R.color.color_progress_shadow_inactive);
    // Fixed colors for the right-hand and left-hand tier labels in textInsideProgress.
    platinumColor = Color.parseColor("#797979");
    noTierColor = Color.parseColor("#868686");



        // Fonts are resolved once here and reused on every draw.
        countFont = ResourcesCompat.getFont(context,R.font.poppins_bold);
        averageStepsFont = ResourcesCompat.getFont(context,R.font.poppins_regular);
        rankFont = ResourcesCompat.getFont(context,R.font.poppins_semi_bold);
        noTierFont = ResourcesCompat.getFont(context,R.font.poppins_regular);
        pastAchievementFont = ResourcesCompat.getFont(context,R.font.poppins_semi_bold);

    }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Makes the view square at the smaller resolved size. For example, an EXACTLY width of 1080 px
    // and an AT_MOST height of 1920 px both resolve to their spec sizes, giving 1080 x 1080.
    int desiredHeight = getSuggestedMinimumHeight();

    int height = getDefaultSize(desiredHeight, heightMeasureSpec);
    int desiredWidth = getSuggestedMinimumWidth();

    int width = getDefaultSize(desiredWidth, widthMeasureSpec);

    int finalValue = Math.min(width, height);
    setMeasuredDimension(finalValue, finalValue);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float width = getWidth();
    float height = getHeight();
    // The glow and the texts are drawn in view coordinates before translate, so everything drawn
    // afterwards is positioned relative to the view center.
    drawTierOvalColor(canvas);
    textInsideProgress(canvas);

    mPadding = getHeight() / 10;
    canvas.save();
    canvas.translate((width / 2), height / 2);

    // Both passes use the width minus 16 dp, which keeps the outer edge of the largest markers, at
    // 0.45 of that value from the center, inside the view.
    int iocLimit = ViewUtils.convertDpToPx(16);
    haftProgressBackground(canvas, mPaint, width - iocLimit, background45, background90,
        background135, background180, background0);
    haftProgressForeground(canvas, mPaint, width - iocLimit, foreground45, foreground90,
        foreground135, foreground180, foreground0);
  }


    /**
     * Fills the upper half of a disc: the arc starts at 180 degrees, on the left, and sweeps 180
     * degrees clockwise over the top, matching the track. The bounding square has the view height
     * as its side and is inset 60 dp on each side, while the gradient radius is half the height.
     * So a 900 px tall view at 3x density gets a disc radius of 450 - 180 = 270 px, and only the
     * inner part of the gradient shows.
     */
    private void drawTierOvalColor(Canvas canvas){ // draw the glow color behind the progress line

        int padding = ViewUtils.convertDpToPx(60);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        float halfWidth = canvas.getHeight() / 2.0f;
        float posX = canvas.getWidth() * 0.5f;
        float posY = canvas.getHeight() * 0.5f;

        RadialGradient radialGradient = new RadialGradient(posX, posY, (canvas.getHeight() / 2),
                ovalColor[0], ovalColor[1], Shader.TileMode.MIRROR);


        paint.setShader(radialGradient);

        RectF rectF = new RectF();

        rectF.set(posX - halfWidth + padding,
                posY - halfWidth + padding,
                posX + halfWidth - padding,
                posY + halfWidth - padding);


        canvas.drawArc(rectF,180, 180, true, paint);

    }

  @Override
  public void setProgressWithAnimation(float progress) {
       // Animates the "progress" property through getProgress and setProgress. Because only an end
       // value is given, the animation starts from the current progress and runs 3.5 s on a
       // decelerating curve.
       ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progress);
       animation.setDuration(3500);
       animation.setInterpolator(new DecelerateInterpolator());
       animation.start();
  }


  /**
   * Draws both tier labels on one baseline a tenth of the height below center. The platinum label
   * is right-aligned 16 dp from the right edge. The no-tier label is left-aligned at half its own
   * measured width, so a 120 px wide label starts at x = 60.
   */
  private void textInsideProgress(Canvas canvas) {
    Paint paint = new Paint();
    if (drawAverageSteps) drawAverageSteps(canvas);
      paint.setColor(mTextColorAvgTitle);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.tier_text_size));
        paint.setTypeface(rankFont);
      paint.setTextAlign(Paint.Align.RIGHT);
      paint.setColor(platinumColor);
      int y = getHeight() / 10;
      int x = getWidth() - ViewUtils.convertDpToPx(16);
      canvas.drawText(getContext().getString(R.string.txt_platinum),x, getHeight() / 2 + y, paint);
      paint.setColor(noTierColor);
      paint.setTextAlign(Paint.Align.LEFT);
      paint.setTypeface(noTierFont);
      String activNoTier = getContext().getString(R.string.activ_no_tier);
      Rect rect = new Rect();
      paint.getTextBounds(activNoTier, 0, activNoTier.length(), rect);
      x = rect.width() / 2;
      canvas.drawText(activNoTier,x, getHeight() / 2 + y, paint);
  }

  /**
   * Stacks three items above the center: the count 72 dp above, the title 50 dp above, and a white
   * pill whose text baseline sits 20 dp above.
   */
  private void drawAverageSteps(Canvas canvas) {
    Paint paint = new Paint();
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(mTextSizeAvgTitle);
    paint.setColor(mTextColorAvgTitle);
      paint.setTypeface(averageStepsFont);
    canvas.drawText(getContext().getString(R.string.activ_average_daily_steps),
        (float) (getWidth() / 2), (float) (getHeight() / 2 - ViewUtils.convertDpToPx(50)), paint);
    paint.setTextSize(mTextSizeAvgNumber);
    paint.setColor(mTextColorAvgNumber);
      paint.setTypeface(countFont);
    canvas.drawText(mTextSteps == null ? "0" : mTextSteps + "",
        getWidth() / 2, (float) (getHeight() / 2 - ViewUtils.convertDpToPx(72)), paint);


    // The pill is sized from the text. measureText gives its width and getTextBounds its extent
    // relative to the baseline, where top is negative; the pill is padded by 10 dp horizontally
    // and 7 dp vertically.
    String pastAchievementTextString = getContext().getString(R. string.activ_view_past_achievements);
    paint.setTextSize(mTextSizePastAchievementTitle);
    paint.setColor(mTextColorPastAchievementTitle);
      paint.setTypeface(pastAchievementFont);
    Rect bounds = new Rect();

    paint.getTextBounds(pastAchievementTextString, 0, pastAchievementTextString.length(), bounds);

    float textWidth = paint.measureText(pastAchievementTextString);
    float paddingV = ViewUtils.convertDpToPx(7);
    float paddingH = ViewUtils.convertDpToPx(10);

    RectF rectF = new RectF();
    rectF.set((float) (getWidth() / 2)-(textWidth / 2) - paddingH,
        (float) (getHeight() / 2 - ViewUtils.convertDpToPx(20)) + bounds.top - paddingV,
        (float) (getWidth() / 2) + (textWidth / 2) + paddingH,
        (float) (getHeight() / 2 - ViewUtils.convertDpToPx(20)) + bounds.bottom + paddingV);

    // Draw the rectangle
    Paint rectPaint = new Paint();
    rectPaint.setColor(Color.WHITE);
    rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    // A 99 px radius fully rounds the ends while the pill is under 198 px tall. It is drawn before
    // the text so the text sits on top.
    canvas.drawRoundRect(rectF, 99, 99, rectPaint);
    canvas.drawText(pastAchievementTextString,
        getWidth() / 2, (float) (getHeight() / 2 - ViewUtils.convertDpToPx(20)), paint);

    paint.setColor(backgroundColor);
    paint.setStrokeWidth(ViewUtils.convertDpToPx(1));
  }

  /**
   * Rotates the translated canvas 9 degrees before every position after the first, so the canvas
   * ends turned by exactly 180 degrees. Each rect lies left of center, between -minValue/2 and
   * -minValue/3, inset by rectSize on every side. For minValue 952, a marker (rectSize 47.6) is
   * about 63.5 px square and a dot (rectSize 68) about 22.7 px square.
   */
  private void haftProgressBackground(Canvas canvas, Paint mPaint, float minValue,
      Drawable background45, Drawable background90, Drawable background135,
      Drawable background180, Drawable background0) {

    mPaint.setColor(backgroundColor);
    int stroke = ViewUtils.convertDpToPx(1);

    for (int i = 0; i < 21; i++) {

      // Indexes 0, 5, 10, 15 and 20 are the 0, 45, 90, 135 and 180 degree markers; index 15
      // reaches the final else.
      if (i == 0 || i == 5 || i == 10 || i == 15 || i == 20) {
        // Markers carry a 12 px shadow. Plain dots reset the shadow to radius 0 so it does not
        // carry over from the previous marker.
        mPaint.setShadowLayer(12f, 2f, 2f, backgroundShadowColor);
        float rectSize = minValue / 20;

        RectF rectF = new RectF(-minValue / 2 + rectSize, -minValue / 12 + rectSize,
            -minValue / 3 - rectSize, minValue / 12 - rectSize);

        if (i != 0) canvas.rotate(9);
        if (i == 0) {
          // Each marker is converted on every draw: a BitmapDrawable hands back its own bitmap,
          // while other drawables are rasterized again each time.
          canvas.drawBitmap(drawableToBitmap(background0), null, rectF, mPaint);
        } else
          if (i == 20) {
            canvas.drawBitmap(drawableToBitmap(background180), null, rectF, mPaint);
          } else
            if (i == 5) {
              canvas.drawBitmap(drawableToBitmap(background45), null, rectF, mPaint);
            } else
              if (i == 10) {
                canvas.drawBitmap(drawableToBitmap(background90), null, rectF, mPaint);
              } else {
                canvas.drawBitmap(drawableToBitmap(background135), null, rectF, mPaint);
              }
      } else {
        mPaint.setShadowLayer(0f, 0f, 0f, backgroundShadowColor);
        canvas.rotate(9);
        float rectSize = minValue / 14;
        RectF rectF = new RectF(-minValue / 2 + rectSize, -minValue / 12 + rectSize,
            -minValue / 3 - rectSize, minValue / 12 - rectSize);
        // Draw border background
              if (shouldDrawEmptyCircles) {
                  mPaint.setStyle(Paint.Style.STROKE);
                  mPaint.setStrokeWidth(stroke);
              }
              else{
                  mPaint.setStyle(Paint.Style.FILL);
                }
        canvas.drawOval(rectF, mPaint);

      }

    }

  }

  /**
   * rotate(-180) undoes the background pass so index 0 lines up at the left again. Marker indexes
   * only rotate and draw nothing, which leaves the marker bitmaps visible; other indexes draw a
   * dot matching the background dot. Progress 7, or 6.5, runs i = 0..6, filling dots 1 to 4 and 6
   * and ending at 54 degrees. Values above 21 continue past the 180 degree end.
   */
  private void haftProgressForeground(Canvas canvas, Paint mPaint, float minValue,
      Drawable background45, Drawable background90, Drawable background135,
      Drawable background180, Drawable background0) {
    canvas.rotate(-180);

    mPaint.setColor(foregroundColor);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setShadowLayer(5f, 2f, 2f, foregroundShadowColor);



    for (int i = 0; i < progress; i++) {

      if (i == 0 || i == 5 || i == 10 || i == 15 || i == 20) {
        if (i != 0) canvas.rotate(9);
        float rectSize = minValue / 17;
        RectF rectF = new RectF(-minValue / 2 + rectSize, -minValue / 12 + rectSize,
            -minValue / 3 - rectSize, minValue / 12 - rectSize);

      } else {
        canvas.rotate(9);

        float rectSize = minValue / 14;
        RectF rectF = new RectF(-minValue / 2 + rectSize, -minValue / 12 + rectSize,
            -minValue / 3 - rectSize, minValue / 12 - rectSize);

        if (shouldDrawGradient) {
            // The gradient runs vertically in the rotated canvas, across each dot. The shader is
            // cleared after every dot so later flat draws, and the next frame's background pass,
            // use the plain paint color.
            gradientShader = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, gradientEndColor, foregroundColor, Shader.TileMode.REPEAT);
              mPaint.setShader(gradientShader);
              canvas.drawOval(rectF, mPaint);
              mPaint.setShader(null);
          } else {
              canvas.drawOval(rectF, mPaint);
          }

      }

    }
  }

  /**
   * Takes effect on the next draw, since this setter does not invalidate.
   */
  public void setDrawAverageSteps(boolean drawAverageSteps) {
    this.drawAverageSteps = drawAverageSteps;
  }
}
