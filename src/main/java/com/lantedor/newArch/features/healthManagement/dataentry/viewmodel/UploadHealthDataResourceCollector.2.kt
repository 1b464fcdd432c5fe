package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * This resource collector for Upload health data API call, it will be called once we get value from FLOW
 */

internal class UploadHealthDataResourceCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Resource<HealthDataEntrySummaryResponse>> {

    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        // Loading is turned off before checking the result, so failures also end the loading
        // state.
        viewModel._uiState.emit(UiState(false))
        if (value !is Resource.Success)
            return

        // A missing data, meta or warning yields a null warning, still reported as success.
        viewModel._uiEvent.emit(UiEvent.UploadSuccess(value.data?.meta?.warning))
    }


}
