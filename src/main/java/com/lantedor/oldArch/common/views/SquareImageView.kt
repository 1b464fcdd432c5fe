/*
 * Runs the normal measure, then replaces the height with the measured width, so the view comes out
 * square whatever height the layout offers.
 */
package com.lantedor.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose height always equals its measured width. */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is read after super has measured it; for example, 120 by 80 becomes 120 by
        // 120.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
