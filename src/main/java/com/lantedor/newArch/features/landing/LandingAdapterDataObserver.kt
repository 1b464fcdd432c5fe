/*
 * Keeps the header list visible only while the header adapter has items, by setting rvHeader's
 * visibility from adapter change notifications.
 */
package com.lantedor.newArch.features.landing

import androidx.recyclerview.widget.RecyclerView

class LandingAdapterDataObserver(private val fragment: LandingFragment) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        // A full data change re-reads the item count, so it can either show or hide the list.
        if (fragment.headerAdapter.itemCount > 0) {
            fragment.binding.rvHeader.visibility = android.view.View.VISIBLE
        } else {
            fragment.binding.rvHeader.visibility = android.view.View.GONE
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // An insert means at least one item now exists, so the list is shown without checking the
        // count.
        if (fragment.binding.rvHeader.visibility == android.view.View.GONE) {
            fragment.binding.rvHeader.visibility = android.view.View.VISIBLE
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        // Removals hide the list only once the count reaches zero. Notifications not overridden
        // here leave visibility unchanged.
        if (fragment.headerAdapter.itemCount == 0) {
            if (fragment.binding.rvHeader.visibility == android.view.View.VISIBLE) {
                fragment.binding.rvHeader.visibility = android.view.View.GONE
            }
        }
    }
}
