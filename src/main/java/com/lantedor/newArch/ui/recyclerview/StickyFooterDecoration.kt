/*
 * Draws a copy of a footer row over the RecyclerView's items at its top edge, and pushes it upward
 * when another footer row reaches it. On each frame, onDrawOver picks the footer for the last
 * attached child through the StickyFooterInterface listener. It then inflates and binds a new
 * view, measures it and lays it out at the origin, and checks which child straddles its top edge.
 * fixLayoutSize stores the measured height in mStickyFooterHeight, which getChildInContact reads,
 * so fixLayoutSize must run first.
 */
package com.lantedor.newArch.ui.recyclerview

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class StickyFooterDecoration(private val listener: StickyFooterInterface) :
    RecyclerView.ItemDecoration() {
    /**
     * Holds the height in px of the most recently measured sticky footer; it stays zero until the
     * first fixLayoutSize call.
     */
    private var mStickyFooterHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val group = parent as ViewGroup
        // With no attached children nothing is drawn; the last attached child, not the first,
        // decides which footer is shown.
        val currentItem = parent.children.lastOrNull() ?: return
        val itemPosition = parent.getChildAdapterPosition(currentItem)
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentFooterPos: Int = listener.getFooterPositionForItem(itemPosition)
        val currentFooter = getFooterViewForItem(currentFooterPos, parent)
        fixLayoutSize(group, currentFooter)
        // After the layout at (0, 0) this top is 0, so contact is tested against the
        // RecyclerView's top edge.
        val contactPoint: Int = currentFooter.top
        val childInContact: View? = getChildInContact(parent, contactPoint, currentFooterPos)
        if (childInContact == null) {
            drawFooter(c, currentFooter)
            return
        }
        if (listener.isFooter(parent.getChildAdapterPosition(childInContact))) {
            moveFooter(c, currentFooter, childInContact)
            return
        }
        drawFooter(c, currentFooter)
    }

    private fun getFooterViewForItem(footerPosition: Int, parent: RecyclerView): View {
        val layoutResId: Int = listener.getFooterLayout(footerPosition)
        // Inflating against the parent without attaching gives the view layout params, which
        // fixLayoutSize reads. A new view is inflated and bound on every draw.
        val footerView: View =
            LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent as ViewGroup, false)
        listener.bindFooterData(footerView, footerPosition)
        return footerView
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec: Int =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the footer take its own wanted height, while its width is
        // exact to the RecyclerView minus its padding.
        val heightSpec: Int =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (footers)
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        mStickyFooterHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentFooterPos: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            var heightTolerance = 0
            val child: View = parent.getChildAt(i)

            if (currentFooterPos != i) {
                if(listener.isFooter(parent.getChildAdapterPosition(child))) {
                    // Shifts a footer row's bottom by the height difference to the sticky footer,
                    // e.g. 48 px sticky over a 40 px row adds 8 px.
                    heightTolerance = mStickyFooterHeight - child.height
                }
            }

            var childBottomPosition: Int
            childBottomPosition = if (child.top > 0) {
                child.bottom + heightTolerance
            } else {
                child.bottom
            }

            // A child counts as in contact when its adjusted bottom is below the contact point but
            // its top is at or above it.
            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }

        return childInContact
    }

    private fun moveFooter(c: Canvas, currentFooter: View, nextFooter: View) {
        c.save()
        // Shifts the footer so its bottom meets the next footer's top. For example, a next top of
        // 30 px and a footer height of 48 px draws it at -18 px, partly off screen.
        c.translate(0f, (nextFooter.top - currentFooter.height).toFloat())
        currentFooter.draw(c)
        c.restore()
    }

    private fun drawFooter(c: Canvas, footer: View) {
        c.save()
        c.translate(0f, 0f)
        footer.draw(c)
        c.restore()
    }
}
