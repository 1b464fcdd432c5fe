/*
 * Forwards the health data summary from a successful create-summary response into the view model's
 * summary flow and drops every other state.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateSummaryCollector(
    private val viewModel: HealthManagementHomeViewModel
) : FlowCollector<Resource<HealthDataSummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataSummaryResponse>) {
        when (value) {
            is Resource.Success -> {
                // If either data or healthDataSummary is null, nothing is emitted and subscribers
                // get no new value.
                value.data?.healthDataSummary?.let { viewModel._summaryResultFlow.emit(it) }
            }
            else -> {}
        }
    }
}
