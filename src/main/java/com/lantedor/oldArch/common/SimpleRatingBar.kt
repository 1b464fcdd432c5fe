/*
 * Draws a rating as a row of five-pointed stars and lets touches change it. Each star is drawn in
 * three layers: the background fill, the rating fill clipped to the fraction of the star it
 * covers, and the border on top. The star side comes from the view's size, capped by the starSize
 * attribute when that is set, so layout, drawing and touch handling all use the same star size. A
 * touch maps the x position to a rating through that star size and the gap between stars. The
 * rating setter keeps the value within 0 to numberOfStars.
 */
package com.lantedor.oldArch.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lantedor.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Row of star shapes showing a rating from 0 to [numberOfStars]; a star is filled by the fraction
 * of the rating that falls on it. Unless it is an indicator, a touch sets the rating, rounded up
 * to [stepSize].
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var numberOfStars: Int = 5
        set(value) {
            // Below one star is raised to one. Assigning rating to itself re-clamps it to the new
            // count; for example, 4.5 becomes 3 when the count drops to 3. requestLayout follows
            // because the wanted width changes.
            field = value.coerceAtLeast(1)
            rating = rating
            requestLayout()
        }

    var rating: Float = 0f
        set(value) {
            // For example, with 5 stars a value of 7 is stored as 5 and a negative value as 0.
            field = value.coerceIn(0f, numberOfStars.toFloat())
            invalidate()
        }

    /**
     * A step of zero or less counts as 1 when a touch sets the rating.
     */
    var stepSize: Float = 1f

    private var indicator = false

    /**
     * A starSize of 0 means no fixed size: stars are as large as the view allows.
     */
    private var starSize: Float
    private var starsSeparation: Float

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }
    private val starPath = Path()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar, defStyleAttr, 0)
        // numberOfStars is read before rating, so the rating from the attributes is clamped to the
        // star count given in the same attributes.
        numberOfStars = a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5)
        rating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0f)
        stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, 1f)
        indicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false)
        starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize, 0f)
        starsSeparation = a.getDimension(R.styleable.SimpleRatingBar_srb_starsSeparation, 4 * density)
        fillPaint.color = a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, Color.parseColor("#FFC107"))
        borderPaint.color = a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, Color.parseColor("#FFC107"))
        backgroundPaint.color = a.getColor(R.styleable.SimpleRatingBar_srb_starBackgroundColor, Color.TRANSPARENT)
        a.recycle()
        // The border stroke is one density-independent pixel wide.
        borderPaint.strokeWidth = density
    }

    /** An indicator only shows the rating; touches do not change it. */
    fun setIndicator(indicator: Boolean) {
        this.indicator = indicator
    }

    fun isIndicator(): Boolean = indicator

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = if (starSize > 0f) starSize else 24 * resources.displayMetrics.density
        // Example: 5 stars of the 24 dp default with 4 dp gaps ask for 5×24 + 4×4 = 136 dp of
        // width, plus horizontal padding.
        val wanted = (defaultSize * numberOfStars + starsSeparation * (numberOfStars - 1)).toInt() + paddingLeft + paddingRight
        val wantedHeight = defaultSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec))
    }

    /** Side of one star that fits the current size. */
    private fun currentStarSize(): Float {
        val availableWidth = width - paddingLeft - paddingRight - starsSeparation * (numberOfStars - 1)
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        // Example: a content width of 200 px with 5 stars and 4 px gaps leaves (200 − 16)/5 = 36.8
        // px per star. Taking the smaller of that and the content height keeps each star square.
        val fit = min(availableWidth / numberOfStars, availableHeight)
        return if (starSize > 0f) min(starSize, fit) else fit
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = currentStarSize()
        // With no room for a star, nothing is drawn.
        if (size <= 0f) return
        var left = paddingLeft.toFloat()
        // The row is centred vertically when the view is taller than one star.
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        for (i in 0 until numberOfStars) {
            buildStar(left, top, size)
            canvas.drawPath(starPath, backgroundPaint)
            // Example: a rating of 3.5 fills stars 0 to 2 fully, fills the left half of star 3 and
            // leaves star 4 empty.
            val fraction = (rating - i).coerceIn(0f, 1f)
            if (fraction > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + size * fraction, top + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
            canvas.drawPath(starPath, borderPaint)
            left += size + starsSeparation
        }
    }

    /** Five-pointed star inside the square at ([left], [top]) of side [size]. */
    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2f
        val cy = top + size / 2f
        val outer = size / 2f
        // The star's inner corners sit at 0.4 of the outer radius. Its ten points alternate
        // between outer and inner radius every 36°, starting from the top point at −90°.
        val inner = outer * 0.4f
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indicator || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val size = currentStarSize()
                if (size <= 0f) return true
                val x = event.x - paddingLeft
                // Each star with its following gap counts as one unit of rating.
                val raw = x / (size + starsSeparation)
                val step = if (stepSize > 0f) stepSize else 1f
                // Example: raw 2.3 with a step of 0.5 gives ceil(4.6) × 0.5 = 2.5. A touch left of
                // the padding gives a negative value, which the rating setter raises to 0.
                rating = ceil(raw / step) * step
                // Only lifting the finger counts as a click, so the rating set by the touch is
                // already in place when the click runs.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
