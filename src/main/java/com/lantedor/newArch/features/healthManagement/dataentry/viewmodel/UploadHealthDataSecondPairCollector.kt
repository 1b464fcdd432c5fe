/*
 * Handles a pair made of an entry result and a challenge metrics result, the same way as the pair
 * collector. It always resets the view model's UI state to not loading, and emits an upload
 * success event only if both results are Success.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UploadHealthDataSecondPairCollector<T>(
    private val viewModel: HealthDataEntryViewModel
) :
    FlowCollector<Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>> {
    override suspend fun emit(value: Pair<Resource<HealthDataEntrySummaryResponse>, Resource<UserChallengeHealthMetricsResponse>>) {
        // Loading is cleared before the results are checked, so a failed pair still leaves the
        // screen out of its loading state.
        viewModel._uiState.emit(
            UiState(
                loading = false
            )
        )
        // The cast is safe because the check just above confirmed that first is a Success. The
        // warning is taken from the entry response's meta and may be null.
        if (value.first is Resource.Success && value.second is Resource.Success) { viewModel._uiEvent.emit(
            UiEvent.UploadSuccess(warning = (value.first as Resource.Success<HealthDataEntrySummaryResponse>).data?.meta?.warning)
        ) }
    }
}
