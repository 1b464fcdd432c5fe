/*
 * Adds a tap callback for the compound drawables of an edit text. When a listener is set and a
 * finger lifts, onTouchEvent checks the left, top, right and bottom sides in that order, using
 * getCompoundAvailability to skip sides with no drawable. It calls the listener with a
 * DrawableIndex ordinal for the first side that matches.
 */
package com.lantedor.bookdoc.newArch.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * The edittext with more drawable click listener
 */
class EdittextDrawableAware(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Null until setDrawableClickListener is called, and while null every touch goes straight to
     * the superclass.
     */
    private var onDrawableClickListener: ((Int) -> Unit)? = null

    fun setDrawableClickListener(drawableClickListener: (Int) -> Unit) {
        onDrawableClickListener = drawableClickListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        onDrawableClickListener?.let {
            if (event.action == MotionEvent.ACTION_UP) {
                when {
                    // A side with no drawable is skipped before its bounds are read, and only the
                    // first side that matches fires.
                    getCompoundAvailability(DrawableIndex.DRAWABLE_LEFT) && event.rawX <= left + (compoundDrawables[DrawableIndex.DRAWABLE_LEFT.ordinal]?.bounds?.left ?: 0) -> it(DrawableIndex.DRAWABLE_LEFT.ordinal)
                    getCompoundAvailability(DrawableIndex.DRAWABLE_TOP) && event.rawY <= top + (compoundDrawables[DrawableIndex.DRAWABLE_TOP.ordinal]?.bounds?.top ?: 0) -> it(DrawableIndex.DRAWABLE_RIGHT.ordinal)
                    // Example: with right at 500 and drawable bounds right at 40, a lift at rawX
                    // 470 passes (470 >= 460) and fires with ordinal 2.
                    getCompoundAvailability(DrawableIndex.DRAWABLE_RIGHT) && event.rawX >= right - (compoundDrawables[DrawableIndex.DRAWABLE_RIGHT.ordinal]?.bounds?.right ?: 0) -> it(DrawableIndex.DRAWABLE_RIGHT.ordinal)
                    getCompoundAvailability(DrawableIndex.DRAWABLE_BOTTOM) && event.rawY >= top + (compoundDrawables[DrawableIndex.DRAWABLE_BOTTOM.ordinal]?.bounds?.bottom ?: 0) -> it(DrawableIndex.DRAWABLE_BOTTOM.ordinal)
                    else -> super.onTouchEvent(event)
                }
            }
        }
        // The event always reaches the superclass here, so normal cursor and text handling still
        // run after the listener.
        return super.onTouchEvent(event)
    }

    private fun getCompoundAvailability(drawableDirection: DrawableIndex): Boolean {
        return compoundDrawables[drawableDirection.ordinal] != null
    }

    /**
     * The ordinals 0 to 3 follow the left, top, right, bottom order of getCompoundDrawables, so
     * each ordinal is used directly as the array index.
     */
    private enum class DrawableIndex {
        DRAWABLE_LEFT, DRAWABLE_TOP, DRAWABLE_RIGHT, DRAWABLE_BOTTOM
    }
}
