/*
 * Draws a half-circle BMI gauge of 21 dots, with the value, its unit, a weight label and range
 * labels. setBmi sorts the value into a band through BmiState, turns it into a count of filled
 * dots and asks for a redraw. onDraw then moves the origin to the horizontal centre, 50dp above
 * the bottom. It draws the text first, then the outline dots from that count onward, then the
 * tinted filled dots before it. One shared Paint is restyled by changeTextStyle before each group
 * of text. Colours come from bmiLevel's colour code or, when it has none, from the band.
 */
package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.lantedor.R
import com.lantedor.newArch.models.BmiLevel
import com.lantedor.oldArch.common.utils.ViewUtils

import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin

class BmiMeter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Holds the last value passed to setBmi. It is 0.0 until then, which counts as Under and fills
     * no dots.
     */
    private var bmi: Double = 0.0
    /**
     * Counts the dots drawn filled, starting from the left end. Only setBmi sets it, and both
     * dot-drawing methods split the 21 positions at this index.
     */
    private var numberOfCirclesShouldBeFilled = 0
    /**
     * Holds the arc radius in pixels. onDraw recomputes it every time, before the helpers use it
     * to scale every position.
     */
    private var circleRadius = 0f

    /**
     * Supplies an optional colour code that overrides the band colour. Assigning it does not
     * invalidate the view, so a new colour shows only on the next redraw.
     */
    var bmiLevel: BmiLevel = BmiLevel()
        set(bmiLevel) {
            field = bmiLevel
        }

    /**
     * Three weight bands, chosen from the BMI value alone.
     */
    sealed class BmiState {
        data object Under : BmiState()
        data object Normal : BmiState()
        data object Over : BmiState()

        companion object {
            /**
             * The bounds are inclusive and checked in order, so 18.5 is Under and 22.9 is Normal.
             * Any value not matched, such as 30 or a negative number, falls through to Over.
             */
            fun getBMIState(bmi: Double): BmiState {
                return if (0 <= bmi && bmi <= BMI_HEALTHY_START) Under
                else if (BMI_HEALTHY_START <= bmi && bmi <= BMI_HEALTHY_END) Normal
                else Over
            }
        }
    }

    private var paint: Paint = Paint()

    fun getBmi(): Double {
        return bmi
    }

    // Maps the BMI onto the 21 gauge dots: 6 for under, 10 for normal, 5 for over.
    fun setBmi(bmi: Double) {
        this.bmi = bmi
        when (BmiState.getBMIState(bmi)) {
            // Under maps 16..18.5 onto 0..6 dots, and anything below 16 fills none. For example,
            // 17.25 gives round(1.25 × 6 / 2.5) = 3.
            BmiState.Under -> numberOfCirclesShouldBeFilled = if (bmi >= BMI_GAUGE_START) round((bmi - BMI_GAUGE_START) * (6 / (BMI_HEALTHY_START - BMI_GAUGE_START))).toInt() else 0
            // Normal maps 18.5..22.9 onto 0..10 dots and adds them to the six Under dots. For
            // example, 20.7 gives 6 + round(2.2 × 10 / 4.4) = 11.
            BmiState.Normal -> numberOfCirclesShouldBeFilled = 6 + round((bmi - BMI_HEALTHY_START) * (10 / (BMI_HEALTHY_END - BMI_HEALTHY_START))).toInt()
            // Over maps 22.9..40 onto 0..5 dots on top of 16, and fills all 21 above 40. For
            // example, 26.32 gives 16 + round(3.42 × 5 / 17.1) = 17.
            BmiState.Over -> numberOfCirclesShouldBeFilled = 16 + (if (bmi <= BMI_GAUGE_END) round((bmi - BMI_HEALTHY_END) * (5 / (BMI_GAUGE_END - BMI_HEALTHY_END))).toInt() else 5)
        }
        // Requests a redraw so that onDraw picks up the new count, label and colours.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val parentWidth = width.toFloat()
        val parentHeight = height.toFloat()

        // The radius is 32% of the view width. A 1000px wide view gets 320px, which puts the arc's
        // ends 180px in from each side.
        circleRadius = ((parentWidth - .36 * parentWidth) / 2).toFloat()
        canvas.save()
        // After this shift, x grows to the right of centre and negative y lies above the baseline.
        // Every helper places its text and dots in these coordinates.
        canvas.translate(parentWidth / 2, parentHeight - ViewUtils.convertDpToPx(50))
        drawChartLabels(canvas)
        drawBMIData(canvas)
        drawBackgroundHalfCircle(canvas)
        drawHalfProgressForeGround(canvas)
    }

    private fun drawChartLabels(canvas: Canvas) {
        changeTextStyle(ContextCompat.getColor(context, R.color.pale_grey), R.dimen.bmi_unit, "fonts/HelveticaNeueMediumItalic.ttf")

        // The band names sit on a radius of 40% of the width, 16 degrees above the horizontal.
        // Under is mirrored to the left and Over to the right.
        val r: Double = ((width - width * .2) / 2).toFloat().toDouble()
        val radianToRenderTextAtLeftSide = Math.toRadians(16.0)
        val xAxisOfTextAtLeftSide = (r * cos(radianToRenderTextAtLeftSide)).toFloat()
        val yAxisOfTextAtLeftSide = (r * sin(radianToRenderTextAtLeftSide)).toFloat()

        // Normal sits at the top centre, 12% of the arc radius above the arc.
        val yAxis = -circleRadius - (circleRadius * .12).toFloat()

        // The two bands the BMI is not in are drawn in grey. The current band is drawn afterwards
        // in the band colour, so each name appears once.
        if (BmiState.getBMIState(bmi) != BmiState.Normal) canvas?.drawText(context.getString(R.string.normal_bmi), 0f, yAxis, paint)
        if (BmiState.getBMIState(bmi) != BmiState.Under) canvas?.drawText(context.getString(R.string.under_bmi), -xAxisOfTextAtLeftSide, -yAxisOfTextAtLeftSide, paint)
        if (BmiState.getBMIState(bmi) != BmiState.Over) canvas?.drawText(context.getString(R.string.over_bmi), xAxisOfTextAtLeftSide, -yAxisOfTextAtLeftSide, paint)
        paint.color = getPaintColorBasedOnBMIState()
        when (BmiState.getBMIState(bmi)) {
            BmiState.Under -> canvas?.drawText(context.getString(R.string.under_bmi), -xAxisOfTextAtLeftSide, -yAxisOfTextAtLeftSide, paint)
            BmiState.Normal -> canvas?.drawText(context.getString(R.string.normal_bmi), 0f, yAxis, paint)
            BmiState.Over -> canvas?.drawText(context.getString(R.string.over_bmi), xAxisOfTextAtLeftSide, -yAxisOfTextAtLeftSide, paint)
        }
        changeTextStyle(ContextCompat.getColor(context, R.color.brownish_grey), R.dimen.bmi_unit, "fonts/HelveticaNeueLightItalic.ttf")

        // The boundary numbers 18.5 and 22.9 sit on a radius of 38% of the width, 40 degrees above
        // the horizontal, on the left and right.
        val radianToRenderTextAtRighSide = Math.toRadians(40.0)
        val r2: Double = ((width - width * .24) / 2).toFloat().toDouble()

        val xAxisOfUnderWeightLabel = (r2 * cos(radianToRenderTextAtRighSide)).toFloat()
        val yAxisOfRemainingLabel = (r2 * sin(radianToRenderTextAtRighSide)).toFloat()

        canvas?.drawText(BMI_HEALTHY_START.toString(), -xAxisOfUnderWeightLabel, -yAxisOfRemainingLabel, paint)
        canvas?.drawText(BMI_HEALTHY_END.toString(), xAxisOfUnderWeightLabel, -yAxisOfRemainingLabel, paint)

        // The gauge limits 16.0 and 40.0 go under the arc's two ends, a fifth of the radius below
        // the baseline.
        val yAxisOfExtremeBmis = (circleRadius * .2).toFloat()
        canvas?.drawText(BMI_GAUGE_START.toString(), -circleRadius, yAxisOfExtremeBmis, paint)
        canvas?.drawText(BMI_GAUGE_END.toString(), circleRadius, yAxisOfExtremeBmis, paint)
    }

    /**
     * Loads the font from the app's assets on every call. It sets colour, centred alignment, size
     * from the dimension resource and typeface on the shared paint, and every later drawText uses
     * these until the next call.
     */
    private fun changeTextStyle(color: Int, dimens: Int, fontPath: String) {
        val font: Typeface = Typeface.createFromAsset(context.assets, fontPath)
        paint.color = color
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = resources.getDimension(dimens)
        paint.typeface = font
    }


    /**
     * Stacks the centre text: the value 32% of the radius above the baseline, the unit 16% above
     * it, and the band's weight label 20% below it.
     */
    private fun drawBMIData(canvas: Canvas) {
        changeTextStyle(getPaintColorBasedOnBMIState(), R.dimen.bmi_text_size, "fonts/HelveticaNeueBoldItalic.ttf")
        // Shows one decimal in the default locale, so 22.5 can appear as 22,5 under a locale that
        // uses a comma.
        canvas?.drawText(String.format("%.1f", bmi), 0f, -(circleRadius * .32).toFloat(), paint)

        val yAxisOfWeightUnit = (circleRadius * .2).toFloat()
        changeTextStyle(ContextCompat.getColor(context, R.color.brownish_grey), R.dimen.bmi_unit, "fonts/HelveticaNeue.ttf")
        canvas?.drawText(context.getString(R.string.bmi_unit), 0f, -(circleRadius * .16).toFloat(), paint)
        changeTextStyle(getPaintColorBasedOnBMIState(), R.dimen.bmi_state_text_size, "fonts/HelveticaNeueLight.ttf")
        canvas?.drawText(getWeightStateLabel(), 0f, yAxisOfWeightUnit, paint)
    }

    /**
     * Returns a BitmapDrawable's own bitmap as it is. Any other drawable is drawn into a new
     * ARGB_8888 bitmap of the requested size when both sizes are given, else at its intrinsic
     * size, else at 1×1.
     */
    private fun drawableToBitmap(drawable: Drawable, vectorLength: Int? = null, vectorHeight: Int? = null): Bitmap {
        if (drawable is BitmapDrawable) {
           return drawable.bitmap
        }

        val bitmap = if (vectorLength != null && vectorHeight != null) {
           Bitmap.createBitmap(vectorLength, vectorHeight, Bitmap.Config.ARGB_8888)
        } else if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
           Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
           Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Draws outline dots from the first unfilled index up to index 20, each one 9 degrees further
     * round. Because positions are negated, index 0 sits at the left end and index 20 at the
     * right. Each dot is 10dp square.
     */
    private fun drawBackgroundHalfCircle(canvas: Canvas) {
        val padding = ViewUtils.convertDpToPx(5)
        var startAngle = numberOfCirclesShouldBeFilled * 9f
        var i = numberOfCirclesShouldBeFilled
        while (i < 21) {
            val radianAngle = Math.toRadians(startAngle.toDouble())
            val xOfCircle = (circleRadius * cos(radianAngle)).toFloat()
            val yOfCircle = (circleRadius * sin(radianAngle)).toFloat()
            val rectF: RectF = if (i >= 0 && i < 11)
                RectF(-xOfCircle - padding, -yOfCircle - padding, -xOfCircle + padding, -yOfCircle + padding)
            else
                RectF(-xOfCircle - padding, -yOfCircle - padding, -xOfCircle + padding, -yOfCircle + padding)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_bmi_unfilled)
            // The vector is rendered at 128×128 px and then scaled into the dot's rectangle.
            canvas?.drawBitmap(drawableToBitmap(drawable!!, 128, 128), null, rectF, paint)
            startAngle += 9f
            i++
        }
    }

    /**
     * Draws the filled dots from the left end up to the count. They are 16dp square, larger than
     * the outline dots they stand in for.
     */
    private fun drawHalfProgressForeGround(canvas: Canvas) {
        val padding = ViewUtils.convertDpToPx(8)
        var startAngle = 0f
        var i = 0
        while (i < numberOfCirclesShouldBeFilled) {
            val radianAngle = Math.toRadians(startAngle.toDouble())
            val xOfCircle = (circleRadius * cos(radianAngle)).toFloat()
            val yOfCircle = (circleRadius * sin(radianAngle)).toFloat()
            val rectF: RectF = if (i >= 0 && i < 11)
                RectF(-xOfCircle - padding, -yOfCircle - padding, -xOfCircle + padding, -yOfCircle + padding)
            else
                RectF(-xOfCircle - padding, -yOfCircle - padding, -xOfCircle + padding, -yOfCircle + padding)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_bmi_filled)
            // Tints each dot with the same colour used for the value and the band label.
            drawable?.setTint(getPaintColorBasedOnBMIState())
            canvas?.drawBitmap(drawableToBitmap(drawable!!, 128, 128), null, rectF, paint)
            startAngle += 9f
            i++
        }
    }

    /**
     * Uses the bmiLevel colour code when one is set, otherwise the band's default colour.
     */
    private fun getPaintColorBasedOnBMIState(): Int {
        return context.getPaintColorBasedOnBMIState(bmiLevel.colorCode, BmiState.getBMIState(bmi))
    }

    private fun getWeightStateLabel(): String {
        return context.getString(when (BmiState.getBMIState(bmi)) {
            BmiState.Under -> R.string.under_weight
            BmiState.Normal -> R.string.normal_weight
            BmiState.Over -> R.string.overweight
        })
    }

    /**
     * These constants set the gauge scale: 16 and 40 are its ends, and 18.5 to 22.9 is the Normal
     * band. setBmi, getBMIState and the labels all use them.
     */
    companion object {
        private const val BMI_GAUGE_START = 16.0
        private const val BMI_HEALTHY_START = 18.5
        private const val BMI_HEALTHY_END = 22.9
        private const val BMI_GAUGE_END = 40.0
    }
}
