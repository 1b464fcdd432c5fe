package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the entry result first and the challenge metrics result second.
 */
internal class UploadPairCollector(private val model: HealthDataEntryViewModel) :
    FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse?>>> {
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse?>>) {

        val entryResult = value.first
        val metricsResult = value.second

        // Loading is cleared for every pair, including failures, so the screen never stays busy.
        model._uiState.emit(UiState(false))
        // Success is reported only when both the entry and the challenge metrics uploads succeeded
        when {
            entryResult is Resource.Success && metricsResult is Resource.Success -> {
                // Only the entry response supplies the warning; the metrics response body is not
                // read.
                val warning = entryResult.data?.meta?.warning
                model._uiEvent.emit(UiEvent.UploadSuccess(warning))
            }

            else -> {}
        }
    }
}
