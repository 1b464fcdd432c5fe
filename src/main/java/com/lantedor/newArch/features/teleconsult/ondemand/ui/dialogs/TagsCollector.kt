package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the [OnDemandModalBookingDialog] view-model's tags. This class submits
 * the collected tags to the [OnDemandModalBookingDialog.tagsAdapter] and adjusts the
 * suggestion grid's span count to the number of tags.
 */
internal class TagsCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        // Submitting the list first means the adapter receives the same tags that the span count
        // is then based on.
        dialog.tagsAdapter.submitList(value)
        (dialog.binding.rvSuggestions.layoutManager as StaggeredGridLayoutManager)
            .spanCount = when {
                // Span count grows with tag count: 0–3 tags give 1 span, 4–6 give 2, 7–9 give 3,
                // and 10 or more give 4. For example, 5 tags give 2 spans.
                value.size < 10 -> when {
                    value.size >= 7 -> 3
                    value.size >= 4 -> 2
                    else -> 1
                }
                else -> 4
            }
    }
}
