/*
 * Draws one string along an elliptical arc inscribed in the view's bounds. Text, colour, size and
 * arc angles come from XML attributes in the two-argument constructor or from setText and
 * setAngle. onDraw rebuilds the arc from the current size and angles on every pass and lays the
 * text along it.
 */
package com.lantedor.oldArch.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lantedor.R;

/**
 * Custom class to draw Text on Curved Path
 */
public class CurvedTextView extends View {
	private static final String TAG = CurvedTextView.class.getSimpleName();

	/**
	 * Text to draw on curved path
	 */
	private String mText = "exampleuser: Draw Text on Curve";
	
	/**
	 * Paint use to draw text on curved path
	 */
	private Paint mPaintText;

	/**
	 * Path to draw text on
	 */
	private Path mArc; 

	/**
	 * Start angle to spread text
	 */
	private int mStartAngle = 0;

	/**
	 * Sweep angle to spread text
	 */
	private int mSweepAngle = 0;
	
	private RectF oval = new RectF();
	
	public CurvedTextView(Context context) {
		super(context);
		init();
	}

	public CurvedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		getStyleableAttributes(context, attrs);
	}

	public CurvedTextView(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);
		init();
	}
	
	public void setText(String text) {
		mText = text;
	}
	
	public void setAngle(int startAngle, int sweepAngle) {
		mStartAngle = startAngle;
		mSweepAngle = sweepAngle;
	}
	
	private void init() {
		mArc = new Path();
	
		mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaintText.setStyle(Paint.Style.FILL_AND_STROKE);
	}
	
	private void getStyleableAttributes(Context context, AttributeSet attrs) {
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CurvedTextView);
		
		String textColor = arr.getString(R.styleable.CurvedTextView_textColor);
		
		// The colour attribute is read as a string and parsed with Color.parseColor, so it takes
		// forms such as "#FF0000" or "red". Without it the text is black.
		mPaintText.setColor(
			textColor == null ? Color.BLACK : Color.parseColor(textColor)
		);
		
		// default is 20
		int size = arr.getDimensionPixelSize(R.styleable.CurvedTextView_textSize, 20);
		
		mPaintText.setTextSize(size);
		
		setText("" + arr.getText(R.styleable.CurvedTextView_text));
		setAngle(
			arr.getInteger(R.styleable.CurvedTextView_startAngle, 0), 
			arr.getInteger(R.styleable.CurvedTextView_sweepAngle, 0));
		
		arr.recycle();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		oval.left = 0;
		oval.top = 0;
		oval.right = getWidth();
		oval.bottom = getHeight();
		
		mArc.reset();
		// Angles are in degrees, with 0 at the right end of the oval and positive clockwise. For
		// example, start 180 with sweep 180 runs over the top half from left to right. The default
		// sweep of 0 gives an arc of no length.
		mArc.addArc(oval, mStartAngle, mSweepAngle);
		
		// The text starts where the arc starts and is shifted 30 px perpendicular to it.
		canvas.drawTextOnPath(mText, mArc, 0, 30, mPaintText);
		
		// Asks for another draw at once, so the view keeps redrawing. This is how setText and
		// setAngle changes appear, since neither of them invalidates.
		invalidate(); 
		
		// disable hardware acceleration
		setLayerType(LAYER_TYPE_SOFTWARE, null);  
	}
}
