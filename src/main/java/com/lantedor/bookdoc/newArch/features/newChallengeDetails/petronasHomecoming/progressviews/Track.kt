package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.progressviews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * A Drawable consisting of Path.
 */
class Track(
    private val trackPath: Path,
    private val centerPath: Path,
    private val trackWidth: Float = 10.0f
) : Drawable() {

    override fun draw(canvas: Canvas) {
        // The paths are laid out on a 400 x 370 area.
        // Scale so that the drawing takes up the entire View size
        // regardless of screen density.
        val paint = Paint()
        // The stroke is fixed at 3 and trackWidth is never read, so changing it has no effect on
        // the drawing.
        paint.strokeWidth = 3F
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE


        val maxWidth = bounds.width()
        val maxHeight = bounds.height()

        // Example: bounds of 800 x 555 give scaleX 2.0 and scaleY 1.5, so the paths are drawn at
        // 1.5x.
        val scaleX = maxWidth / 400f
        val scaleY = maxHeight / 370f
        // Use the smallest dimension to ensure that the drawing doesn't
        // overflow its bounds.
        val scale = min(scaleX, scaleY)
        // Saving before scaling lets restoreToCount in finally undo the scale even if drawing
        // throws, so the caller's canvas is left unchanged.
        val saveCount = canvas.save()
        canvas.scale(scale, scale, 0f, 0f)
        try {
            // The row's track
            canvas.drawPath(trackPath, paint)
            // The track's center line
            canvas.drawPath(centerPath, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        // No-op, set alpha on the paints if implemented
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No-op, set color filters on the paints if implemented
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
