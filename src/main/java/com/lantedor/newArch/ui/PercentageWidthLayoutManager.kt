/*
 * Lays out a RecyclerView's children so that each one is a fixed fraction of the list's own width.
 * That fraction is widthPercent when the adapter holds more than one item, otherwise
 * oneItemWidthPercent.
 */
package com.lantedor.newArch.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PercentageWidthLayoutManager constructor(
    context: Context,
    private val adapter: RecyclerView.Adapter<*>,
    private val widthPercent: Float = 0.85F,
    private val oneItemWidthPercent: Float = 0.93F,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        val percent = if (adapter.itemCount > 1) {
            widthPercent
        } else {
            oneItemWidthPercent
        }
        // The width is overwritten as a side effect of the check, before the superclass decides
        // validity.
        lp?.width = (width * percent).toInt()
        return super.checkLayoutParams(lp)
    }
}
