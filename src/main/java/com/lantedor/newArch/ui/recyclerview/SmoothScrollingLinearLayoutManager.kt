/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls with a LinearSmoothScroller that
 * snaps the target item to the start, which is the top edge in vertical lists. The constructors
 * pass straight through to LinearLayoutManager, and the context-only one uses a vertical,
 * non-reversed layout.
 */
package com.lantedor.newArch.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollingLinearLayoutManager : LinearLayoutManager {

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
    }

    constructor(context: Context) : super(
        context,
        RecyclerView.VERTICAL,
        false
    ) {
    }

    /**
     * This is the constructor form used when the layout manager is inflated from XML attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(
                recyclerView?.context
            ) {
                // Only vertical snapping is changed; horizontal scrolls keep
                // LinearSmoothScroller's default preference.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
