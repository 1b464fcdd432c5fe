package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse

import kotlinx.coroutines.flow.FlowCollector

class UploadResultCollector(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Resource<HealthDataEntrySummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {

        // Loading is cleared whatever the outcome; failures emit no event.
        viewModel._uiState.emit(UiState(false))

        if (value is Resource.Success) {
            // The warning may be null when the response has no data or meta.
            val warning = value.data?.meta?.warning
            viewModel._uiEvent.emit(
                UiEvent.UploadSuccess(warning)
            )
        }
    }
}
