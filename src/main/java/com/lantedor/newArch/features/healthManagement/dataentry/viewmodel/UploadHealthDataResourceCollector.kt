/*
 * Handles a single health data entry result by setting the view model's UI state to not loading.
 * On Success it also emits an upload success event carrying the response's meta warning, which may
 * be null.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UploadHealthDataResourceCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Resource<HealthDataEntrySummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        // This runs for any result so loading ends even on failure. A non-Success value produces
        // no event.
        viewModel._uiState.emit(
            UiState(
                loading = false
            )
        )
        if (value is Resource.Success) {
            viewModel._uiEvent.emit(UiEvent.UploadSuccess(warning = value.data?.meta?.warning))
        }
    }
}
