package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Responsible for hiding the loading screen and emitting [UiEvent.UploadSuccess]
 * along with the warning from the health data api's metadata
 */
private class UploadResultCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) :
    FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {
    /**
     * Expects the health data result and the user challenge result as a pair.
     */
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        val (healthDataResource, userChallengeResource) = value
        // The loading state is cleared on every result, so failures also hide the loading screen.
        viewModel._uiState.emit(UiState(false))
        // Success is emitted only when both uploads succeed; the warning comes only from the
        // health data response and may be null.
        if (healthDataResource is Resource.Success && userChallengeResource is Resource.Success)
            viewModel._uiEvent.emit(
                UiEvent.UploadSuccess(
                    (healthDataResource.data as HealthDataEntrySummaryResponse?)?.meta?.warning
                )
            )

    }

}
