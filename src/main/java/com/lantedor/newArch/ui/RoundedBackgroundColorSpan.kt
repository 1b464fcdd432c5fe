/*
 * Draws a span's text on top of a filled shape, either a rounded rectangle or a circle, instead of
 * the plain text. getSize reserves the text width plus padding on each side. draw fills the shape
 * in backgroundColor and then writes the text in textColor, shifted right by padding, using the
 * one paint it is given. chooseHeight leaves the line metrics as they are.
 */
package com.lantedor.newArch.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class RoundedBackgroundColorSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val padding: Int = 16,
    // if set, background is drawn as a round rect with this corner radius, else as a circle
    private val radius: Float? = null
) : ReplacementSpan(), LineHeightSpan {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // For example, with padding 16 and text 50 px wide, this reserves 16 + 50 + 16 = 82 px.
        return (padding + paint.measureText(text, start, end) + padding).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.color = backgroundColor
        val textWidth = paint.measureText(text, start, end)
        val textHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent)
        // Circle diameter is the font height plus both paddings; a 20 px font with padding 16
        // gives 52, so the radius is 26.
        val paddingOffset = textHeight + padding * 2
        if (radius != null) {
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + textWidth + padding * 2, bottom.toFloat()), radius, radius, paint)
        } else {
            // The circle is centred on the reserved width and halfway between top and bottom.
            canvas.drawCircle(
                (textWidth + padding * 2) / 2 + x,
                (top + (bottom - top) / 2).toFloat(),
                paddingOffset / 2,
                paint
            )
        }

        // The color is switched only after the background is filled, so the text draws over it in
        // its own color.
        paint.color = textColor
        canvas.drawText(
            text!!,
            start,
            end,
            x + padding,
            y.toFloat(),
            paint
        )
    }

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt?) {
    }
}
