/*
 * Handles the combined systolic, diastolic and challenge-metrics results by writing to the view
 * model's state and event streams. It works like UploadPairCollector, except that a third result
 * must also succeed.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stops loading and reports an upload success once the systolic, diastolic and challenge metrics uploads all succeeded.
 */
internal class UploadTripleCollector(private val viewModel: HealthDataEntryViewModel) : FlowCollector<Triple<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {
    override suspend fun emit(value: Triple<Resource<HealthDataEntrySummaryResponse>, Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        val (value1, value2, value3) = value
        // Loading stops whatever the outcome, so a failed upload ends with no event from this
        // collector.
        viewModel._uiState.emit(UiState(loading = false))
        if (value1 is Resource.Success && value2 is Resource.Success && value3 is Resource.Success) {
            // The warning comes only from the two entry responses, with the first preferred. The
            // challenge response's content is never read.
            val warning = value1.data?.meta?.warning ?: value2.data?.meta?.warning
            viewModel._uiEvent.emit(UiEvent.UploadSuccess(warning))
        }
    }
}
