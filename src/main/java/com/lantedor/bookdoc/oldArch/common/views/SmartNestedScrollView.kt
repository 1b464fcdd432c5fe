package com.lantedor.bookdoc.oldArch.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll view that measures any child holding a RecyclerView with a height cap of the parent's
 * available height minus its own vertical margins, instead of the default unbounded height.
 */
open class SmartNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {

        // Searches the whole subtree of the child, so a RecyclerView nested at any depth triggers
        // the capped measure.
        if (findNestedRecyclerView(child) != null) {

            // Fails with a cast exception when the child's layout params are not margin params,
            // and the non-null cast also fails on a null child.
            val marginParams = child?.layoutParams as ViewGroup.MarginLayoutParams

            val insetsVertical = marginParams.topMargin + marginParams.bottomMargin

            // The AT_MOST size is the parent height minus topMargin + bottomMargin, e.g. a parent
            // of 100 with margins 8 and 16 gives a cap of 76; widthUsed and heightUsed are ignored.
            child.measure(
                parentWidthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(parentHeightMeasureSpec) - insetsVertical).coerceAtLeast(0),
                    MeasureSpec.AT_MOST
                )
            )
        } else {

            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }

    }


    /**
     * Depth-first search returning the first RecyclerView found, or null when the view is null or
     * holds none.
     */
    private fun findNestedRecyclerView(view: View?): RecyclerView? {

        if (view is RecyclerView) {
            return view
        } else if (view is ViewGroup) {

            for (i in 0 until view.childCount) {

                val child = view.getChildAt(i)

                val recyclerView = findNestedRecyclerView(child)

                if (recyclerView != null) {
                    return recyclerView
                }
            }
        }

        return null
    }

}
