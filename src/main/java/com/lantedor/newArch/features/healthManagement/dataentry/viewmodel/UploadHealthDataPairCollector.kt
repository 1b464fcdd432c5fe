/*
 * Takes a pair of results, the health data entry and the challenge metrics submission, and first
 * resets the view model's UI state to not loading. It then raises an upload success event only
 * when both halves succeeded, passing along the entry's meta warning.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UploadHealthDataPairCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        // Loading is cleared for every pair, success or not, so the progress state ends even when
        // no event follows.
        viewModel._uiState.emit(
            UiState(
                loading = false
            )
        )
        // If either half is not Success, no event is emitted. For example, a successful entry with
        // a failed metrics submission only resets loading. The warning comes from the first result
        // only and may be null.
        if (value.first is Resource.Success && value.second is Resource.Success) {
            viewModel._uiEvent.emit(UiEvent.UploadSuccess(warning = (value.first as Resource.Success<HealthDataEntrySummaryResponse>).data?.meta?.warning))
        }
    }
}
