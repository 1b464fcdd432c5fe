/*
 * Starts four coroutines in the receiver scope, each feeding one view-model flow into its matching
 * collector.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeViewModelState(activity: HealthDataEntryActivity) {
    // Each collect suspends while its flow runs, so one shared coroutine would block the
    // collectors after it.
    launch {
        activity.viewModel.uiState.collect(ProgressCollector(activity))
    }

    launch {
        activity.viewModel.uiEvent.collect(UiEventCollector(activity))
    }

    launch {
        activity.viewModel.shownDates.collect(DayItemsCollector(activity))
    }

    launch {
        activity.viewModel.selectedDate.collect(DateCollector(activity))
    }
}
