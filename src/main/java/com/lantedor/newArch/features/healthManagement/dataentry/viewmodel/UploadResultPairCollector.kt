/*
 * Receives the paired results of the entry upload and the challenge metrics request, clears the
 * loading state through the view model's UI state flow, then posts an upload-success event
 * carrying any server warning.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse

import kotlinx.coroutines.flow.FlowCollector

class UploadResultPairCollector(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {

    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        val (entryResult, metricsResult) = value

        // Loading is cleared before the results are checked, so it is reset even when an upload
        // fails; no failure event is emitted here.
        viewModel._uiState.emit(UiState(false))

        // Success is only reported when both uploads succeeded
        if (entryResult is Resource.Success && metricsResult is Resource.Success) {
            val warning = entryResult.data?.meta?.warning
            viewModel._uiEvent.emit(
                UiEvent.UploadSuccess(warning)
            )
        }
    }
}
