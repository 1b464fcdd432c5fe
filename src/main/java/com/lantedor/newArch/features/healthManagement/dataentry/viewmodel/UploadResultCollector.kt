/*
 * Turns each pair of systolic and diastolic upload results into view model updates: every pair
 * resets the UI state, and only a fully successful pair raises an upload-success event.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

/**
 * Upload result collector.
 *
 */
internal class UploadResultCollector(
    private val viewModel: HealthDataEntryViewModel,
) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>>> {
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>>) {
        val (systolicResponse, diastolicResponse) = value
        with(viewModel) {
            // Resets the UI state to a fresh one with only the first flag set to false
            _uiState.emit(UiState(false))
            when {
                // If either upload is not a Success, nothing beyond the state reset is emitted.
                systolicResponse !is Resource.Success || diastolicResponse !is Resource.Success -> Unit
                else -> {
                    // The systolic warning wins; if it is null, the diastolic warning is used, and
                    // if both are null, the event carries a null warning.
                    val message = systolicResponse.data?.meta?.warning
                        ?: diastolicResponse.data?.meta?.warning
                    _uiEvent.emit(UiEvent.UploadSuccess(warning = message))
                }
            }
        }
    }
}
