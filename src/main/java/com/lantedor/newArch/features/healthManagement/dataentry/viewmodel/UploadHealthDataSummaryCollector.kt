/*
 * Consumes pairs made of a health entry upload result and a challenge metrics upload result and
 * reports them to the view model. It emits UiState(false) for every pair, then raises
 * UploadSuccess with the entry's warning only when both results are Success.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * This summary collector for Upload health data API call, it will be called once we get value from FLOW
 */

internal class UploadHealthDataSummaryCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) : FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {

    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        val (uploadBodyMeasureEntryResponse, uploadBodyMetricsEntryResponse) = value
        // Emitted before the outcome check, so a failed or unfinished pair still updates the UI
        // state.
        viewModel._uiState.emit(UiState(false))
        // If either result is not Success, no event is raised.
        if (uploadBodyMeasureEntryResponse !is Resource.Success || uploadBodyMetricsEntryResponse !is Resource.Success)
            return

        // The warning is null when data, meta or warning is missing.
        viewModel._uiEvent.emit(UiEvent.UploadSuccess(uploadBodyMeasureEntryResponse.data?.meta?.warning))
    }


}
