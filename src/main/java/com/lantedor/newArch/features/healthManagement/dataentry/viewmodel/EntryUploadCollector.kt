/*
 * Handles each result of a single health entry upload: every value first emits UiState(false), and
 * only a Resource.Success also raises UploadSuccess with the response's meta warning, which may be
 * null.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EntryUploadCollector(private val model: HealthDataEntryViewModel) :
    FlowCollector<Resource<HealthDataEntrySummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataEntrySummaryResponse>) {
        model._uiState.emit(UiState(false))
        when (value) {
            is Resource.Success -> {
                val warning = value.data?.meta?.warning
                model._uiEvent.emit(UiEvent.UploadSuccess(warning))
            }

            else -> {}
        }
    }
}
