package com.lantedor.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/* NestedScrollView that measures a child containing a RecyclerView with a height
 * limited to the parent's available height, less the child's vertical margins.
 * */
open class SmartNestedScrollView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    NestedScrollView(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    override fun measureChildWithMargins(
        child: View?, parentWidthMeasureSpec: Int, widthUsed: Int,
        parentHeightMeasureSpec: Int, heightUsed: Int
    ) {
        // Any descendant RecyclerView switches this child to the height-limited measurement.
        if (findNestedRecyclerView(child) != null) {
            val lp = child!!.layoutParams as MarginLayoutParams
            // The height limit is the parent height spec size minus this view's padding, the
            // child's top and bottom margins and heightUsed.
            val usedTotal = paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(parentHeightMeasureSpec) - usedTotal).coerceAtLeast(0),
                MeasureSpec.AT_MOST
            )
            // Width is passed on unchanged; the horizontal margins and widthUsed are not
            // subtracted.
            child.measure(parentWidthMeasureSpec, childHeightMeasureSpec)
        } else
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed
            )
    }

    /**
     * Depth-first search that returns the first RecyclerView found, including the view itself.
     */
    private fun findNestedRecyclerView(view: View?): RecyclerView? {
        return when (view) {
            is RecyclerView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull {
                findNestedRecyclerView(view.getChildAt(it))
            }
            else -> null
        }
    }
}
