package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse

import kotlinx.coroutines.flow.FlowCollector

private class UploadResourceCollector<T>(private val viewModel: HealthDataEntryViewModel) :
    FlowCollector<Resource<HealthDataEntrySummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        // Loading is cleared before checking the result, so an error still hides it.
        viewModel._uiState.emit(UiState(false))
        // Non-success results emit no event.
        if (value is Resource.Success)
            viewModel._uiEvent.emit(UiEvent.UploadSuccess(value.data?.meta?.warning))
    }
}
