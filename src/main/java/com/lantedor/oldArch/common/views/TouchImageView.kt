/*
 * Keeps a single matrix as the image transform and pushes it to the view as imageMatrix after each
 * change. A new drawable or a new view size refits the image. Pinches scale it about the fingers
 * and one-finger moves pan it, and both then pass through keepInBounds.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that fits its image in the view and lets the user pinch to zoom (between [minZoom]
 * and [maxZoom] times the fitted size) and drag the zoomed image. The image is never dragged past
 * its edges.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * onScale clamps currentZoom to these bounds and reads them on each scale step.
     */
    var minZoom = 1f
    var maxZoom = 3f

    /** Zoom relative to the fitted image; 1 is the fitted size. */
    var currentZoom = 1f
        private set

    private val drawMatrix = Matrix()
    private val last = PointF()
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The zoom is clamped first, and then the matrix is scaled by the ratio actually
            // allowed: at zoom 2.8 with scaleFactor 1.5 the target is 3, so the factor is 3 / 2.8,
            // about 1.07.
            val target = (currentZoom * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            val factor = target / currentZoom
            currentZoom = target
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInBounds()
            imageMatrix = drawMatrix
            return true
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Scales the image to fit the view, centred, and resets the zoom. */
    private fun fitImage() {
        val d = drawable ?: return
        // Before layout the size is 0, and some drawables report an intrinsic size of -1; either
        // would give a bad scale, so fitting waits for a later call.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller ratio makes the whole image fit: a 2000x1000 image in a 1000x1000 view
        // scales by 0.5 and moves down (1000 - 500) / 2 = 250.
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(
            (width - d.intrinsicWidth * scale) / 2f,
            (height - d.intrinsicHeight * scale) / 2f
        )
        currentZoom = 1f
        imageMatrix = drawMatrix
    }

    private fun imageBounds(): RectF? {
        val d = drawable ?: return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        return rect
    }

    /** Centres the image on an axis where it is smaller than the view, else closes any gap at an edge. */
    private fun keepInBounds() {
        val rect = imageBounds() ?: return
        // In a view 1000 wide, an image 1500 wide at left 100 gets dx -100 and meets the left
        // edge, while one 800 wide at left 0 gets dx 100, which centres it.
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2f - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2f - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        val rect = imageBounds() ?: return false
        // The one-pixel margin treats an image within a pixel of an edge as at that edge, so a
        // parent pager can take over the swipe.
        return if (direction < 0) rect.left < -1f else rect.right > width + 1f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.x, event.y)
                dragging = true
                // The parent loses the right to intercept only while the image is zoomed in, so at
                // fitted size swipes still reach the parent.
                parent?.requestDisallowInterceptTouchEvent(currentZoom > 1f)
            }
            // Panning stops when any finger lifts and starts again only on a new first touch,
            // since last is reset only on ACTION_DOWN.
            MotionEvent.ACTION_MOVE -> if (dragging && !scaleDetector.isInProgress && event.pointerCount == 1) {
                drawMatrix.postTranslate(event.x - last.x, event.y - last.y)
                keepInBounds()
                imageMatrix = drawMatrix
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> dragging = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }
}
