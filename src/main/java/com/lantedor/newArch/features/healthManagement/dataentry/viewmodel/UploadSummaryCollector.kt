/*
 * Handles a pair of upload results, an entry summary and a challenge-metrics response, as one
 * outcome. The loading state is switched off for every pair. An UploadSuccess event goes out only
 * when both halves are Success.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import kotlinx.coroutines.flow.FlowCollector

private class UploadSummaryCollector(
    private val model: HealthDataEntryViewModel,
) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {

    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        val (first, second) = value
        // Loading is cleared before the success check, so a failed pair still stops the loading
        // state.
        model._uiState.emit(UiState(false))

        // If either result is not Success, no event is sent. For example, a Success entry with a
        // failed challenge submission sends nothing.
        if (first is Resource.Success && second is Resource.Success) {
            model._uiEvent.emit(
                UiEvent.UploadSuccess(
                    (first.data)?.meta?.warning
                )
            )
        }
    }
}
