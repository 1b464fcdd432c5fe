/*
 * An EditText that reports taps on its compound drawables to a listener, passing the side index 0
 * to 3 in left, top, right, bottom order. On finger lift, the sides are tested in that order and
 * only the first matching side fires. The normal EditText touch handling still runs afterwards.
 * Without a listener, it behaves like a plain AppCompatEditText.
 */
package com.lantedor.newArch.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class EdittextDrawableAware(
    context: Context,
    attrs: AttributeSet,
) : AppCompatEditText(context, attrs) {
    private var onDrawableClickListener: ((Int) -> Unit)? = null

    fun setDrawableClickListener(drawableClickListener: (drawableIndex: Int) -> Unit) {
        this.onDrawableClickListener = drawableClickListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        onDrawableClickListener?.let { listener ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The left zone runs up to the view's left edge plus the drawable's bounds.right.
                // With left 0 and bounds.right 48, a rawX of 48 or less counts.
                if (getCompoundAvailability(DrawableIndex.DRAWABLE_LEFT) && event.rawX <= left + compoundDrawables[DrawableIndex.DRAWABLE_LEFT.ordinal].bounds.right)
                    listener.invoke(DrawableIndex.DRAWABLE_LEFT.ordinal)
                else if (getCompoundAvailability(DrawableIndex.DRAWABLE_TOP) && event.rawY <= top + compoundDrawables[DrawableIndex.DRAWABLE_TOP.ordinal].bounds.bottom)
                    listener.invoke(DrawableIndex.DRAWABLE_TOP.ordinal)
                else if (getCompoundAvailability(DrawableIndex.DRAWABLE_RIGHT) && event.rawX >= right - compoundDrawables[DrawableIndex.DRAWABLE_RIGHT.ordinal].bounds.right) {
                    listener.invoke(DrawableIndex.DRAWABLE_RIGHT.ordinal)
                }
                else if (getCompoundAvailability(DrawableIndex.DRAWABLE_BOTTOM) && event.rawY >= top + compoundDrawables[DrawableIndex.DRAWABLE_BOTTOM.ordinal].bounds.bottom)
                    listener.invoke(DrawableIndex.DRAWABLE_BOTTOM.ordinal)
                else super.onTouchEvent(event)
            }
        }
        // Runs even after a drawable tap, so cursor and focus handling still happen, and its
        // result is returned.
        return super.onTouchEvent(event)
    }

    /**
     * A null slot means that side has no drawable. Checking it first keeps the bounds lookups from
     * touching null.
     */
    private fun getCompoundAvailability(drawableDirection: DrawableIndex) =
        compoundDrawables[drawableDirection.ordinal] != null

    /**
     * Ordinals match the slot order of compoundDrawables, so each ordinal serves both as the array
     * index and as the value passed to the listener.
     */
    private enum class DrawableIndex {
        DRAWABLE_LEFT,
        DRAWABLE_TOP,
        DRAWABLE_RIGHT,
        DRAWABLE_BOTTOM,
    }
}
