/*
 * Forwards each emitted day-item list to the activity's adapter.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import com.lantedor.newArch.features.healthManagement.dataentry.viewmodel.DayItem

import kotlinx.coroutines.flow.FlowCollector

internal class DayItemsCollector(private val activity: HealthDataEntryActivity) :
    FlowCollector<List<DayItem>> {
    override suspend fun emit(value: List<DayItem>) {
        // When no adapter is set, the list is dropped.
        activity.adapter?.submitList(value)
    }
}
