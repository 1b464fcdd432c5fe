/*
 * Draws each set cell of a zxing BitMatrix as a filled rectangle in one colour, stretched over the
 * drawable's bounds. A single Paint is shared by draw, setAlpha and setColorFilter, so alpha and
 * filter changes take effect on the next draw through invalidateSelf.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.google.zxing.common.BitMatrix

/**
 * Draws the set cells of a BitMatrix as squares in squareColor, scaled to the drawable's bounds.
 */
class BitMatrixDrawable(
    private val matrix: BitMatrix,
    squareColor: Int,
) : Drawable() {

    private val paint = Paint().apply {
        color = squareColor
        style = Paint.Style.FILL
        // With anti-aliasing off, adjacent cells meet with hard edges and no blended seams.
        isAntiAlias = false
    }

    override fun draw(canvas: Canvas) {
        // Cells can be fractional and non-square: bounds 300 wide over a 25-wide matrix give 12 px
        // per cell, and 310 wide give 12.4 px.
        val cellWidth = bounds.width().toFloat() / matrix.width
        val cellHeight = bounds.height().toFloat() / matrix.height
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    val left = bounds.left + x * cellWidth
                    val top = bounds.top + y * cellHeight
                    canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint)
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reports TRANSLUCENT because unset cells are not drawn and whatever lies behind shows
     * through.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
