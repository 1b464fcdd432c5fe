/*
 * A CoordinatorLayout behavior that moves its child on every vertical nested scroll step. The
 * child sits a fixed distance above an anchor view, but never lower than the bottom of the parent
 * minus a bottom section's height. Views are looked up by ID on each step, and no scroll distance
 * is consumed.
 */
package com.lantedor.newArch.ui.coordinatorlayout

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class StickyBottomBehavior(
    private val mAnchorId: Int = 0,
    private val btnSectionTop: Int = 0,
    private val insetMargin: Int = 0,
) : CoordinatorLayout.Behavior<View>() {
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        val linearLayoutBottom = (coordinatorLayout.findViewById<LinearLayout>(btnSectionTop))
        val anchor = coordinatorLayout.findViewById<View>(mAnchorId)
        val coords = IntArray(2)
        anchor.getLocationInWindow(coords)

        val coordsLL = IntArray(2)
        linearLayoutBottom.getLocationInWindow(coordsLL)

        val parentBottom = coordinatorLayout.bottom
        // One anchor height plus insetMargin above the anchor's top in the window. For example, an
        // anchor at y 800 with height 100 and inset 20 gives 680.
        val anchorBottom = coords[1] - anchor.height - insetMargin
        //Height of the bottom section when visible, otherwise 0
        val linearLayoutHeight =
            if (linearLayoutBottom.visibility == View.VISIBLE) linearLayoutBottom.height else 0
        val childBottom = parentBottom - child.height
        // minOf keeps the child at the higher of the two positions. With parent bottom 2000, child
        // height 150 and a 200-high section, the floor is 1650, so 680 wins.
        child.y = minOf(anchorBottom.toFloat(), (childBottom - linearLayoutHeight).toFloat())

    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Only vertical scrolls start tracking, so horizontal scrolls never move the child.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}
