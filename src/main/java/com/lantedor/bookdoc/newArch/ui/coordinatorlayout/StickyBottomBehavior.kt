package com.lantedor.bookdoc.newArch.ui.coordinatorlayout

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Custom behaviour to be used in a coordinator layout
 * i.e. If you are trying to implement a bottomsheet or bottombar.
 * In specific apply this to the specific view that you need to be sticky on the bottom of the
 * coordinator layout.
 * If you need to apply this along with the [AppBarLayout] please make sure to name the Id of the app
 * bar is passed in [mAnchorId].
 * If you choose to use the behaviour with [CoordinatorLayout],
 * you need to pass the id of the anchor for the scroll acticity.
 * If you choose to use the behaviour with the scrollview,
 * you can use this using the [NestedScrollView] as an anchor.
 * @param mAnchorId the id of a [AppBarLayout] or [NestedScrollView],
 * @param btnSectionTop is the Id of a optional [LinearLayout] that represents the bottom pin button
 * @param insetMargin is the top or bottom margin of the system inset
 * */
class StickyBottomBehavior(
    private val mAnchorId: Int = 0,
    private val btnSectionTop: Int = 0,
    private val insetMargin: Int = 0
) : CoordinatorLayout.Behavior<View>() {

    /**
     * Repositions the child on every vertical pre-scroll without consuming any of the scroll.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The anchor id must resolve to a view inside the coordinator; its lookup is used without a
        // null check. The button bar is optional.
        val bottomLayout: LinearLayout? = coordinatorLayout.findViewById(btnSectionTop)
        val appBarLayout = coordinatorLayout.findViewById<View>(mAnchorId)

        val location = IntArray(2)
        appBarLayout.getLocationInWindow(location)

        val bottomLocation = IntArray(2)
        bottomLayout?.getLocationInWindow(bottomLocation)

        val bottomLayoutAnchor = coordinatorLayout.bottom
        // E.g. anchor at window y 1500, height 300, inset 50 gives 1150.
        val detailLayoutAnchor = location[1] - appBarLayout.height - insetMargin
        var anchor = bottomLayoutAnchor - child.height

        val floatingButtonBottomMargin =
            if (bottomLayout?.visibility == View.VISIBLE) bottomLayout.height else 0

        // The child takes the higher of the two positions: e.g. bottom 2000, child 200, visible
        // button bar 100 gives 1700, so min(1150, 1700) puts it at 1150.
        anchor = minOf(detailLayoutAnchor, anchor - floatingButtonBottomMargin)

        child.y = anchor.toFloat()
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only a purely vertical scroll is accepted; otherwise onNestedPreScroll is not called for
        // that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
