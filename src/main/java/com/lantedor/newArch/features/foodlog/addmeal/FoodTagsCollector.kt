/*
 * Shows the food tags in a staggered grid and sets the span count from the number of tags before
 * submitting the list.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.flow.FlowCollector

internal class FoodTagsCollector(
    private val fragment: UpdateMealFragment,
    private val tagAdapter: FoodTagAdapter
) : FlowCollector<List<FoodTagItem>> {
    /**
     * Two tags give one span, five give two, eight give three, and ten or more give four. The cast
     * fails if the layout manager is not staggered.
     */
    override suspend fun emit(value: List<FoodTagItem>) {
        (fragment.binding.rvTags.layoutManager as StaggeredGridLayoutManager).spanCount =
            when (value.size) {
                in 0..3 -> 1
                in 4..6 -> 2
                in 7..9 -> 3
                else -> 4
            }
        tagAdapter.submitList(value)
    }
}
