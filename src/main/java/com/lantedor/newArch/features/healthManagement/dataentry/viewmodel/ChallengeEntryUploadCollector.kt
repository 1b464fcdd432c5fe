/*
 * Handles each upload result for a challenge entry: every value first emits UiState(false) to the
 * view model, and only a Resource.Success also raises an UploadSuccess event carrying the
 * response's meta warning.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeEntryUploadCollector(private val model:HealthDataEntryViewModel) :
    FlowCollector<Resource<HealthDataEntrySummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        model._uiState.emit(UiState(false))
        when (value) {
            is Resource.Success -> {
                // The warning is null when data or meta is absent, and non-Success results raise
                // no event.
                val warning = value.data?.meta?.warning
                model._uiEvent.emit(UiEvent.UploadSuccess(warning))
            }

            else -> {}
        }
    }
}
