/*
 * A text view that forces its left compound drawable to a fixed size taken from XML. The init
 * block reads drawableStartWidth and drawableStartHeight from the styled attributes into fields.
 * setCompoundDrawables then stamps those bounds on the left drawable before handing all four
 * drawables to the superclass.
 */
package com.lantedor.bookdoc.newArch.ui.customComponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.lantedor.bookdoc.R

/**
 * Text view that sizes its left drawable from the drawableStartWidth and drawableStartHeight attributes
 */
class PetronasTextView(ctx: Context, attrs: AttributeSet) : AppCompatTextView(ctx, attrs) {

    /**
     * Both fields stay 0 when the attribute is missing, and 0 gives the left drawable empty
     * bounds.
     */
    private var drawableStartWidth: Int = 0
    private var drawableStartHeight: Int = 0
    val attrs: AttributeSet

    init {
        this.attrs = attrs
        readArguments()
    }

    private fun readArguments() {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PetronasTextView)
        // getDimensionPixelSize turns the dimension into pixels, so 24dp on a density-2 screen
        // gives 48.
        drawableStartWidth = array.getDimensionPixelSize(
            R.styleable.PetronasTextView_drawableStartWidth, 0
        )
        drawableStartHeight = array.getDimensionPixelSize(
            R.styleable.PetronasTextView_drawableStartHeight, 0
        )
        // The values are already copied into fields, so the TypedArray can go back to the pool.
        array.recycle()
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Only the left drawable is resized; top, right and bottom keep the bounds the caller gave
        // them.
        left?.setBounds(0, 0, drawableStartWidth, drawableStartHeight)
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
