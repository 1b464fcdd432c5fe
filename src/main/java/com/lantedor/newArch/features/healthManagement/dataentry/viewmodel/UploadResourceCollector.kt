/*
 * Handles the result of a single entry upload. It switches the loading state off, and only on
 * success sends an UploadSuccess event carrying any server warning.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import kotlinx.coroutines.flow.FlowCollector

private class UploadResourceCollector(
    private val model: HealthDataEntryViewModel,
) : FlowCollector<Resource<HealthDataEntrySummaryResponse>> {

    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        // Loading is cleared for every result, failures included, before any event is sent.
        model._uiState.emit(UiState(false))

        // Non-success results send no event. The warning is null when data or meta is absent.
        if (value is Resource.Success) {
            model._uiEvent.emit(
                UiEvent.UploadSuccess(
                    (value.data)?.meta?.warning
                )
            )
        }
    }

}
