/*
 * Adds horizontal gaps between RecyclerView items through left and right item offsets, after
 * passing betweenItems and startEnd through ViewUtils.convertDpToPx. Without startEnd, every item
 * but the first gets betweenItems on its left. With startEnd, the first item gets startEnd on the
 * left, and the last gets betweenItems on the left plus startEnd on the right.
 */
package com.lantedor.newArch.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.oldArch.common.utils.ViewUtils

class HorizontalMarginItemDecorator @JvmOverloads constructor(
    val betweenItems: Int,
    val startEnd: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildLayoutPosition(view)
        // This counts adapter items, not attached child views, so the "last item" check compares
        // against the whole list.
        val itemCount = state.itemCount
        val spaceBetweenInPx = ViewUtils.convertDpToPx(betweenItems)

        if(startEnd != null) {
            val startEnd = ViewUtils.convertDpToPx(startEnd)
            when {
                (itemPosition == 0 && itemCount > 1) -> {
                    outRect.left = startEnd
                }
                (itemPosition == itemCount - 1) -> {
                    outRect.left = spaceBetweenInPx
                    outRect.right = startEnd
                }
                else -> {
                    outRect.left = spaceBetweenInPx
                }
            }
        } else {
            outRect.left = if(itemPosition == 0) 0 else spaceBetweenInPx
        }
    }
}
