/*
 * Draws a half-circle BMI gauge of 21 dots, with the BMI value, its unit and a weight-state label
 * in the middle. Setting bmi sorts the value into a BmiState, turns it into a count of filled dots
 * and asks for a redraw. onDraw then reads bmi, that count and bmiLevel. All text and dot drawing
 * shares one Paint, so each drawing step sets its color, size and typeface before it draws. The
 * state also picks the accent color through the Context extension getPaintColorBasedOnBMIState.
 */
package com.lantedor.bookdoc.newArch.features.bmi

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

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.models.BmiLevel
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class BmiMeter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Shared by every text and bitmap draw. changeTextStyle overwrites its color, alignment, size
     * and typeface, so a style carries over into later draw calls until it is set again.
     */
    private var paint = Paint()
    /**
     * Recomputed in onDraw from the view width and read by every drawing helper, so those helpers
     * must run after it is set.
     */
    private var circleRadius: Float = 0f
    /**
     * Number of dots drawn filled, from 0 to 21. Dots at indices below it are filled and the rest
     * are unfilled.
     */
    private var numberOfCirclesShouldBeFilled = 0
    private fun setNumberOfCirclesShouldBeFilled(value : Int){
        numberOfCirclesShouldBeFilled = value
        invalidate()
    }
    /**
     * Only its colorCode is read here. When it is non-null it overrides the state color.
     */
    var bmiLevel : BmiLevel = BmiLevel()
    // The gauge has 21 dots: 6 for underweight, 10 for normal and 5 for overweight.
    var bmi: Double = 0.0
        set(value) {
            // Maps the value to filled dots by scaling it linearly inside its state's band and
            // adding the dots of lower bands. For example, 17.25 gives rint((17.25-16)*6/2.5) = 3,
            // 20.7 gives 6 + rint(2.2*10/4.4) = 11, and 28.0 gives 16 + rint(5.1*5/17.1) = 17.
            val bmiState = BmiState.getBMIState(value)
            val numberOfCircles = when(bmiState){
                BmiState.Under -> if(value >= BMI_GAUGE_START){
                    val scaleFactor = 6/(BMI_HEALTHY_START - BMI_GAUGE_START)
                    Math.rint((value - BMI_GAUGE_START) * scaleFactor).toInt()
                }else {
                    // A value below 16 fills no dot.
                    0
                }
                BmiState.Normal -> {
                    var numberOfCirclesForUnderWeight = 6
                    val scaleFactor = 10/(BMI_HEALTHY_END - BMI_HEALTHY_START)
                    val numberOfCircles = Math.rint((value - BMI_HEALTHY_START) * scaleFactor).toInt()
                    numberOfCircles + numberOfCirclesForUnderWeight
                }
                BmiState.Over -> {
                    var numberOfCirclesForUnderAndNormalWeight = 16
                    val scaleFactor = 5/(BMI_GAUGE_END - BMI_HEALTHY_END)

                    if(value <= BMI_GAUGE_END) {
                        val numberOfCircles = Math.rint((value - BMI_HEALTHY_END) * scaleFactor).toInt()
                        numberOfCircles + numberOfCirclesForUnderAndNormalWeight
                    }else {
                        // Above 40 the gauge stays full at 21 dots.
                        5 + numberOfCirclesForUnderAndNormalWeight
                    }
                }
            }
            // invalidate only schedules a redraw, so the field assigned below is already set when
            // onDraw reads it.
            setNumberOfCirclesShouldBeFilled(numberOfCircles)
            field = value
        }

    sealed class BmiState{
        data object Under : BmiState()
        data object Normal : BmiState()
        data object Over : BmiState()
        companion object{
            fun getBMIState(bmi: Double): BmiState {
               // The checks run in order, so exactly 18.5 counts as Under, and values between 22.9
               // and 23 fall through to Over.
               return if (0.0 <= bmi  && bmi <= 18.5 ) Under else if(18.5 <= bmi && bmi <=22.9) Normal else Over
            }
        }
    }

    companion object{
        /**
         * Scale points of the gauge: 16 and 40 are its two ends, and 18.5 and 22.9 bound the
         * middle band. They are also printed as labels.
         */
        private const val BMI_GAUGE_START = 16.0
        private const val BMI_HEALTHY_START = 18.5
        private const val BMI_HEALTHY_END = 22.9
        private const val BMI_GAUGE_END = 40.0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width.toFloat()
        val centerY = height.toFloat()

        // Equals 0.32 of the view width, so a view 1000 px wide gives a dot-arc radius of 320 px.
        circleRadius =  (((centerX.toDouble() - 0.36*centerX.toDouble())/2)).toFloat()

        canvas.save()
        // Moves the origin to the horizontal middle, 50 dp above the bottom, so the arc is drawn
        // upward from y = 0, with negative y above.
        canvas.translate(centerX/2 , centerY - ViewUtils.convertDpToPx(50))

        drawChartLabels(canvas)

        drawBMIData(canvas)
        // Unfilled dots are drawn before filled ones. The two loops cover index ranges that do not
        // overlap.
        drawBackgroundHalfCircle(canvas)
        drawHalfProgressForeGround(canvas)

    }

    private fun drawChartLabels(canvas: Canvas?) {

        changeTextStyle(
            ContextCompat.getColor(context, R.color.pale_grey),
            R.dimen.bmi_unit,
            "fonts/HelveticaNeueMediumItalic.ttf"
        )

        // 0.4 of the width, slightly outside the dot arc.
        val labelRadius = ((width - 0.2*width.toDouble()) /2).toFloat()
        // The constant is used here as an angle of 16 degrees, which places the side labels just
        // above the ends of the arc.
        val leftLabelTopAngelValue = Math.toRadians(BMI_GAUGE_START)
        val centerLabelTopX = (Math.cos(leftLabelTopAngelValue)*labelRadius).toFloat()
        val centerLabelTopY = (Math.sin(leftLabelTopAngelValue)*labelRadius).toFloat()
        val centerLabelCircularPadding =  0.12*circleRadius
        val centerLabelCenterCircularDistance = -circleRadius - centerLabelCircularPadding.toFloat()

        // Labels of the two inactive states are drawn in grey. The active one is drawn afterwards
        // in the state color.
        if(BmiState.getBMIState(bmi) != BmiState.Normal) {
            canvas?.drawText(
                context.getString(R.string.normal_bmi),
                0f,
                centerLabelCenterCircularDistance,
                paint
            )
        }

        if(BmiState.getBMIState(bmi) != BmiState.Under) {
            canvas?.drawText(context.getString(R.string.under_bmi), -centerLabelTopX, -centerLabelTopY, paint)
        }

        if(BmiState.getBMIState(bmi) != BmiState.Over) {
            canvas?.drawText(context.getString(R.string.over_bmi), centerLabelTopX, -centerLabelTopY, paint)
        }

        paint.setColor(getPaintColorBasedOnBMIState())
        when(BmiState.getBMIState(bmi)){
            BmiState.Under -> {
                canvas?.drawText(context.getString(R.string.under_bmi), -centerLabelTopX, -centerLabelTopY, paint)
            }
            BmiState.Normal -> {
                canvas?.drawText(context.getString(R.string.normal_bmi), 0f, centerLabelCenterCircularDistance, paint)
            }
            BmiState.Over -> {
                canvas?.drawText(context.getString(R.string.over_bmi), centerLabelTopX, -centerLabelTopY, paint)
            }
        }


        changeTextStyle(
            ContextCompat.getColor(context, R.color.brownish_grey),
            R.dimen.bmi_unit,
            "fonts/HelveticaNeueLightItalic.ttf"
        )

        // An angle of 40 degrees at a radius of 0.38 of the width places the band limits 18.5 and
        // 22.9 on either side above the arc.
        val labelTopAngelValue = Math.toRadians(BMI_GAUGE_END)
        val labelTopRadius = ((width - 0.24*width.toDouble()) /2).toFloat()
        val labelTopX = (Math.cos(labelTopAngelValue)*labelTopRadius)
        val labelTopY = (Math.sin(labelTopAngelValue)*labelTopRadius).toFloat()

        canvas?.drawText(BMI_HEALTHY_START.toString(), -labelTopX.toFloat(), -labelTopY, paint)
        canvas?.drawText(BMI_HEALTHY_END.toString(), labelTopX.toFloat(), -labelTopY, paint)

        // The gauge end values sit under the two ends of the arc, 0.2 radius below the baseline.
        val labelRightLeftRadius = 0.2 * circleRadius
        canvas?.drawText(BMI_GAUGE_START.toString(), -circleRadius, labelRightLeftRadius.toFloat(), paint)
        canvas?.drawText(BMI_GAUGE_END.toString(), circleRadius, labelRightLeftRadius.toFloat(), paint)

    }

    private fun changeTextStyle(color: Int, textSize: Int, fontPath: String) {
        // The typeface is loaded from assets on every call, and this runs several times per frame.
        val typeface: Typeface = Typeface.createFromAsset(context.assets, fontPath)
        paint.setColor(color)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = resources.getDimension(textSize)
        paint.typeface = typeface
    }

    private fun drawBMIData(canvas: Canvas?) {
        changeTextStyle(
            getPaintColorBasedOnBMIState(),
            R.dimen.bmi_text_size,
            "fonts/HelveticaNeueBoldItalic.ttf"
        )

        // Prints the BMI to one decimal in the default locale's number format, 0.32 radius above
        // the baseline.
        canvas?.drawText(String.format("%.1f", bmi), 0f, -(0.32*circleRadius).toFloat(), paint)

        val bmiUnitBottomDistance = (0.2*circleRadius).toFloat()
        changeTextStyle(
            ContextCompat.getColor(context, R.color.brownish_grey),
            R.dimen.bmi_unit,
            "fonts/HelveticaNeue.ttf"
        )
        canvas?.drawText(context.getString(R.string.bmi_unit), 0f, -(0.16*circleRadius).toFloat(), paint)

        changeTextStyle(
            getPaintColorBasedOnBMIState(),
            R.dimen.bmi_state_text_size,
            "fonts/HelveticaNeueLight.ttf"
        )
        canvas?.drawText(getWeightStateLabel(), 0f, bmiUnitBottomDistance, paint)
    }

    private fun drawableToBitmap(

        drawable: Drawable,
        vectorLength: Int? = null,
        vectorHeight: Int? = null
    ): Bitmap {


        // A BitmapDrawable's own bitmap is returned as it is, and the requested size is ignored.
        if (drawable is BitmapDrawable) {
            return (drawable as BitmapDrawable).bitmap

        }

        // Size is chosen in this order: explicit dimensions, then intrinsic size, then a 1x1
        // fallback, so createBitmap never gets a zero or negative size.
        val bitmap = if (vectorLength != null && vectorHeight != null) {
            Bitmap.createBitmap(vectorLength, vectorHeight, Bitmap.Config.ARGB_8888)
        } else if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }


        val canvas = Canvas(bitmap)
        // The bounds cover the whole bitmap, so the drawable is scaled to fill it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun drawBackgroundHalfCircle(canvas: Canvas?) {
        val rectSize = ViewUtils.convertDpToPx(5)
        // Dots sit every 9 degrees, so indices 0 to 20 cover 180 degrees. Negating x and y puts
        // index 0 at the left end, 10 at the top and 20 at the right end.
        for (i in numberOfCirclesShouldBeFilled until 21) {

            val angle = 0f + i * 9f
            val angleInRadians = Math.toRadians(angle.toDouble())
            val x = (circleRadius * Math.cos(angleInRadians)).toFloat()
            val y = (circleRadius * Math.sin(angleInRadians)).toFloat()
            // Each dot is a square with half-side rectSize centered on (-x, -y). Both branches
            // give that same square.
            val circleRect : RectF = if(i in 0..10) {
                RectF(-(x + rectSize), -(y + rectSize), -(x - rectSize), -(y - rectSize))
            }else{
                RectF(-x-rectSize, -(y + rectSize), -x+ rectSize, -(y - rectSize))
            }
            val size = 128

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_bmi_unfilled)

            // A 128 px bitmap is made for each dot and then scaled into that dot's rectangle.
            canvas?.drawBitmap(drawableToBitmap(drawable!!, size, size), null, circleRect, paint)

        }
    }

    private fun drawHalfProgressForeGround(canvas: Canvas?) {
        // Filled dots use an 8 dp half-side against 5 dp for unfilled ones, so they appear larger.
        val rectSize = ViewUtils.convertDpToPx(8)
        for (i in 0 until numberOfCirclesShouldBeFilled) {
            val angle = 0f + i * 9f
            val angleInRadians = Math.toRadians(angle.toDouble())
            val x = (circleRadius * Math.cos(angleInRadians)).toFloat()
            val y = (circleRadius * Math.sin(angleInRadians)).toFloat()
            val circleRect : RectF = if(i in 0..10) {
                RectF(-(x + rectSize), -(y + rectSize), -(x - rectSize), -(y - rectSize))
            }else{
                RectF(-x-rectSize, -(y + rectSize), -x+ rectSize, -(y - rectSize))
            }

            val size = 128

            // Tinted with the state color, the same color that paints the BMI value and the state
            // label.
            val foreFroundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_bmi_filled)?.apply {
                setTint(getPaintColorBasedOnBMIState())
            }
            
            canvas?.drawBitmap(drawableToBitmap(foreFroundDrawable!!, size, size), null, circleRect, paint)

        }
    }

    private fun getPaintColorBasedOnBMIState() : Int = context.getPaintColorBasedOnBMIState(bmiLevel.colorCode, BmiState.getBMIState(bmi))

    /**
     * Chooses the text under the value from the current state.
     */
    private fun getWeightStateLabel() = context.getString( when (BmiState.getBMIState(bmi)) {
        BmiState.Under -> R.string.under_weight
        BmiState.Normal -> R.string.normal_weight
        BmiState.Over -> R.string.overweight
    })
}
