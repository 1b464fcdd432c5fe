/*
 * Takes the paired systolic and diastolic upload results and turns them into UI state and event
 * emissions on the view model.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stops loading and reports an upload success once both the systolic and diastolic uploads succeeded.
 */
internal class UploadPairCollector(private val viewModel: HealthDataEntryViewModel) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>>> {
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>>) {
        val (first, second) = value
        // Loading is cleared for every outcome, and a failure emits no event here.
        viewModel._uiState.emit(UiState(loading = false))
        if (first is Resource.Success && second is Resource.Success) {
            // The systolic response's warning wins, and the diastolic one is used only when the
            // first is null.
            val warning = first.data?.meta?.warning ?: second.data?.meta?.warning
            viewModel._uiEvent.emit(UiEvent.UploadSuccess(warning))
        }
    }
}
