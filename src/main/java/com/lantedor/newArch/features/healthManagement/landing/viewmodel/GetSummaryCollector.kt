/*
 * Handles the get-summary response: success forwards the summary into the view model's summary
 * flow, and failure falls back to asking the view model to create one.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetSummaryCollector(
    private val viewModel: HealthManagementHomeViewModel
) : FlowCollector<Resource<HealthDataSummaryResponse>> {
    override suspend fun emit(value: Resource<HealthDataSummaryResponse>) {
        when (value) {
            is Resource.Success -> {
                value.data?.healthDataSummary?.let { viewModel._summaryResultFlow.emit(it) }
            }
            is Resource.Failure -> {
                // A failed fetch leads to createSummary, and any other state reaches the else
                // branch and does nothing.
                viewModel.createSummary()
            }
            else -> {}
        }
    }
}
