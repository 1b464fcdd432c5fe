/*
 * Snaps a paged RecyclerView so inner items land centered, while the first and last items keep
 * PagerSnapHelper's own snap distance.
 */
package com.lantedor.newArch.features.landing

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class LandingSnapHelper(val recyclerView: RecyclerView) : PagerSnapHelper() {
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {

        val position = recyclerView.getChildAdapterPosition(targetView)
        // The cast requires a LinearLayoutManager; any other layout manager throws here.
        if (position == 0 || position == ((layoutManager as LinearLayoutManager).itemCount - 1)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
        // Inner items snap so that their center lines up with the center of the list
        val partialLeft = targetView.left + targetView.width / 2
        val center = recyclerView.width / 2
        // Example: an item with left 300 and width 200 has its center at 400. In a 600-wide list
        // the center is 300, so dx is 100 and the list scrolls 100 pixels forward.
        val dx = partialLeft - center
        return intArrayOf(dx, 0)
    }
}
